/*
 * Keeps a paged list of tasks in which a trailing null stands for a loading row. AddList appends
 * each batch and adds, keeps or drops that loader depending on isLast and on whether the list is
 * empty. getItemViewType turns null entries into LOADER and everything else into ITEM, and
 * onCreateViewHolder inflates a matching layout for each. onBindViewHolder writes nothing into the
 * rows.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.Task

class CompletedAdapterold(internal var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // a trailing null entry stands for the loader row
    internal var taskArrayList: ArrayList<Task?>

    inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var heading: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    inner class ViewHolderLoader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViews: Array<TextView>? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * The case depends on the current state: an empty list, a trailing loader with more pages to
     * come, or anything else.
     */
    fun AddList(tasks: ArrayList<Task>, isLast: Boolean) {
        when {
            taskArrayList.size == 0 -> {
                Log.e("Add first", "first")
                taskArrayList.addAll(tasks)
                // A loader row is appended only when more pages follow.
                if (!isLast) taskArrayList.add(null)
                notifyDataSetChanged()
            }
            // This case replaces the loader with the new batch and appends a fresh loader. For
            // example, with 11 entries (10 tasks plus the loader), a batch of 10 gives 21 entries:
            // the loader at index 10 is removed and 11 rows are inserted there.
            taskArrayList[taskArrayList.size - 1] == null && !isLast -> {
                Log.e("Add medium", "medium")
                val result = taskArrayList.size - 1
                taskArrayList.removeAt(taskArrayList.size - 1)
                taskArrayList.addAll(tasks)
                taskArrayList.add(null)
                // result is the old loader index. Removing it and inserting the batch plus the new
                // loader there lets the list update those rows alone.
                notifyItemRemoved(result)
                notifyItemRangeInserted(result, tasks.size + 1)
            }
            else -> {
                val res = taskArrayList.size - 1
                Log.e("Add last", "last")
                taskArrayList.removeAt(taskArrayList.size - 1)
                taskArrayList.addAll(tasks)
                notifyItemRemoved(res)
                notifyItemRangeInserted(res, tasks.size)
            }
        }
    }

    /**
     * A fresh empty list means the next AddList takes the first case again.
     */
    fun clear() {
        taskArrayList = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (taskArrayList[position] == null) LOADER else ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM or HEADER, including LOADER, gets the loader layout.
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM) {
            val v = LayoutInflater.from(context).inflate(R.layout.row_home, parent, false)
            viewHolder = ViewHolder(v)
        } else if (viewType == HEADER) {
            val v1 = LayoutInflater.from(context).inflate(R.layout.header_home, parent, false)
            viewHolder = ViewHolderHeader(v1)
        } else {
            val v2 = LayoutInflater.from(context).inflate(R.layout.loader_home, parent, false)
            viewHolder = ViewHolderLoader(v2)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
        } else if (holder is ViewHolderHeader) {
        }
    }

    override fun getItemCount(): Int {
        return taskArrayList.size
    }

    companion object {
        private const val ITEM = 0
        private const val HEADER = 1
        private const val LOADER = 2
    }

    init {
        // Starts empty so that the first AddList call takes the size-zero case.
        taskArrayList = ArrayList()
    }
}
