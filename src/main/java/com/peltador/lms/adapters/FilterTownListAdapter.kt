/*
 * Backs the town list of a picker dialog: each row shows a Townlist's town, and a tap hands
 * onItemClick the row's index and item. Filtering happens outside the adapter, which swaps in a
 * new list through updateList and redraws everything.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.Townlist

/**
 * Town rows of the town dialog; a tap hands the position and the row to onItemClick.
 */
class FilterTownListAdapter(
    var mContext: Context,
    var list: ArrayList<Townlist>,
    var onItemClick: (Int, Townlist) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * No row-level state is kept, so a recycled view only needs its text and click listener set
     * again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = list[position]
        holder.title.text = item.town
        // The position and item are fixed when the row is bound, and updateList redraws every row,
        // so they stay current after a swap.
        holder.itemView.setOnClickListener { onItemClick(position, item) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: ArrayList<Townlist>) {
        this.list = list
        // Full redraw, because the new list may differ from the old one anywhere.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<TextView>(R.id.text_spinner)!!
    }
}
