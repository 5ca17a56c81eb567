/*
 * Shows loan product names as buttons in a single-choice list. A tap reports the position and item
 * to OnCLickProdItem, stores the position in rowIndex and redraws every row. Only the row at
 * rowIndex gets the selected drawable and white text. An OnCLickProdItem must be set through
 * addInterface before the first tap, because the click path uses !!.
 */
package com.peltador.lms.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.ProdItemDeatils

class SelectLoanProducate(var mContext: Context, var videos: ArrayList<ProdItemDeatils>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onCLickCustom: OnCLickProdItem? = null
    /**
     * A value of -1 means no row is selected. Any value that matches a bound position highlights
     * that row.
     */
    var rowIndex = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val thumbNail = LayoutInflater.from(parent.context).inflate(R.layout.loan_producate_item, parent, false)

        return ViewHolder(thumbNail)
    }

    fun addInterface(onCLickCustom: OnCLickProdItem) {
        this.onCLickCustom = onCLickCustom
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder)
        val deatils = videos[position]
        holder.itemButton.text = deatils.product
        (holder.itemView).setOnClickListener {

            onCLickCustom!!.ClickItem(position, deatils)
            rowIndex = position
            // A full redraw is needed so the earlier selection turns plain again: going from
            // rowIndex 2 to a tap on 4 redraws both rows.
            notifyDataSetChanged()
        }

        // Both branches set the background and text color because holders are reused between rows.
        if (rowIndex == position) {
            holder.itemButton.background = mContext.getDrawable(R.drawable.checkbox_selected_center)
            holder.itemButton.setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            holder.itemButton.background = mContext.getDrawable(R.drawable.checkbox_center)
            holder.itemButton.setTextColor(mContext.resources.getColor(R.color.grey_color))

        }


    }

    /**
     * rowIndex is kept as is, so the same index stays highlighted in the new list.
     */
    fun updateList(list: ArrayList<ProdItemDeatils>) {
        this.videos = list;
        notifyDataSetChanged();
    }

    override fun getItemCount(): Int {
        return videos.size;
    }

    interface OnCLickProdItem {
        fun ClickItem(pos: Int, video: ProdItemDeatils);
    }

    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var itemButton: TextView = itemView.findViewById<TextView>(R.id.itemButton)!!;


    }
}
