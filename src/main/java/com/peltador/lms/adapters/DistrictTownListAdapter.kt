/*
 * Backs the district list of a searchable dialog, where each row shows a Townlist's district and a
 * tap calls onItemClick with its index and item. Search never rebuilds the list: the filter hides
 * and shows rows by index through hideItem and showHideItem, which change only the hidden set.
 * updateSearchFilter gives the filter the same list, so indices from the filter match adapter
 * positions. Replacing the list through updateList clears the hidden set, because old indices
 * would point at the wrong rows.
 */
package com.peltador.lms.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.Townlist

/**
 * District rows of the branch dialog; a tap hands the position and the row to onItemClick. Rows
 * can be hidden by index (search filter) without changing the list, so positions stay the list's
 * indices.
 */
class DistrictTownListAdapter(
    var mContext: Activity,
    var list: ArrayList<Townlist>,
    var onItemClick: (Int, Townlist) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions in list that are currently collapsed. This is valid only for the current list,
     * which is why updateList clears it.
     */
    private val hidden = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Visibility and layout params are set on both branches, because recycled views may carry the
     * other state from an earlier row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = list[position]
        holder.title.text = item.district
        // A hidden row keeps its place but takes no space.
        if (hidden.contains(position)) {
            holder.itemView.visibility = View.GONE
            // GONE alone is not enough inside a RecyclerView, so zero-size params make the row
            // take no height.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The position is captured at bind time. This holds because rows are only hidden or shown
        // with notifyItemChanged and never inserted or removed.
        holder.itemView.setOnClickListener { onItemClick(position, item) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: ArrayList<Townlist>) {
        this.list = list
        hidden.clear()
        notifyDataSetChanged()
    }

    /**
     * Shows the row at index i again.
     */
    fun showHideItem(i: Int) {
        // HashSet.remove returns false when the row was not hidden, so a repeat call sends no
        // redraw.
        if (hidden.remove(i)) notifyItemChanged(i)
    }

    fun hideItem(i: Int) {
        // A row that is already hidden is not redrawn again, because add returns false for
        // duplicates.
        if (hidden.add(i)) notifyItemChanged(i)
    }

    /**
     * The entries the search filter runs over, in adapter order.
     */
    fun updateSearchFilter(): ArrayList<Townlist> {
        // Returns the adapter's own list, not a copy, so its indices are exactly the ones hideItem
        // and showHideItem expect.
        return list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<TextView>(R.id.text_spinner)!!
    }
}
