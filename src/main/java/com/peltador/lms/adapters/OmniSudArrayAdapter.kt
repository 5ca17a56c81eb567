/*
 * Shows each Supwiplist entry in its own row with the name above the deal number.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.peltador.lms.aavaslms.databinding.MultilineRowBinding
import com.peltador.lms.models.LeadFilterModels.Supwiplist

class OmniSudArrayAdapter(context: Context, var resource: Int, var objects: List<Supwiplist>) :
        ArrayAdapter<Supwiplist>(context, resource, objects) {

    /**
     * A new row is inflated on every call and convertView is ignored. getDropDownView is not
     * overridden, so drop-down rows come from ArrayAdapter using resource.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowBinding = MultilineRowBinding.inflate(LayoutInflater.from(context), parent, false)
        rowBinding.mtrlListItemText.text = objects[position].name
        rowBinding.mtrlListItemSecondaryText.text = objects[position].dealnumber
        return rowBinding.root
    }
}
