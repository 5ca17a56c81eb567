/*
 * Shows each CollectionMessageMaster's message as a spinner row, inflating the given layout and
 * filling the text view with the given id, and shows the drop-down list with the same rows.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.peltador.lms.models.CollectionMessageMaster

class CollectionArrayAdapter(
    context: Context, var resource: Int, var textViewResourceId: Int,
    var objects: List<CollectionMessageMaster>
) :
    ArrayAdapter<CollectionMessageMaster?>(
        context, resource, textViewResourceId, objects
    ) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val inflater = LayoutInflater.from(context)

        // A fresh row is inflated on every call and convertView is ignored, so each row's text
        // always comes straight from objects at that position.
        val view = inflater.inflate(resource, parent, false)

        val textView = view.findViewById<TextView>(textViewResourceId)!!
        textView.text = objects[position].message
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }


}
