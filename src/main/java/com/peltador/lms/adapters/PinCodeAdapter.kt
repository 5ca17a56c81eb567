/*
 * Adapts a list of locality results to rows that show only the pin code. getCount, getItem and
 * getItemId read the items list passed in rather than the ArrayAdapter's own storage, which the
 * constructor leaves empty, so rows reflect items alone.
 */
package com.peltador.lms.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.Task.CreateTaskFragment
import com.peltador.lms.models.response.LocalityResponseItem

class PinCodeAdapter(
    private val activity: Activity,
    private val items: ArrayList<LocalityResponseItem>,
    context: Context,
    resource: Int
) : ArrayAdapter<LocalityResponseItem>(context, resource) {

    /**
     * Inflates a row only when convertView is null and caches its view lookups in a ViewHolder
     * stored as the view's tag; recycled rows reuse that holder.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View
        val holder: ViewHolder

        if (convertView == null) {

            val inflater = (context as CreateTaskFragment).layoutInflater
            rowView = inflater.inflate(R.layout.row_pincode, null)

            holder = ViewHolder(rowView)

            rowView.tag = holder
        } else {
            rowView = convertView
            holder = convertView.tag as ViewHolder
        }

        val item = items[position]
        holder.textViewItem?.setText(item.pincode)


        holder.autoCompleteParent?.setOnClickListener {
        }

        return rowView
    }

    /**
     * An index outside 0 until items.size throws instead of returning null.
     */
    override fun getItem(i: Int): LocalityResponseItem? {
        return items[i]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * The id is just the position, so ids change when the list changes.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Both lookups are null-safe, so a row lacking either id leaves that field null and the
     * matching call in getView is skipped.
     */
    private class ViewHolder(row: View?) {
        val edit_city: TextView? = null
        var textViewItem: TextView? = null
        var autoCompleteParent: RelativeLayout? = null

        init {

            textViewItem = row?.findViewById(R.id.textViewItem)
            autoCompleteParent = row?.findViewById(R.id.autoCompleteParent)
        }
    }


}
