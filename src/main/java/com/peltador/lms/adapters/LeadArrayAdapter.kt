/*
 * Feeds a spinner of leads and shows each item's name and lead number on two lines, both in the
 * closed spinner and in its drop-down list.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.peltador.lms.aavaslms.databinding.SpinnerItemBinding
import com.peltador.lms.aavaslms.databinding.SpinnerItemViewBinding
import com.peltador.lms.models.LeadStatusItem

class LeadArrayAdapter(context: Context, var list: ArrayList<LeadStatusItem>) : ArrayAdapter<LeadStatusItem>(context, 0, list) {


    /**
     * A fresh drop-down row is inflated on every call and convertView is ignored. No parent is
     * passed, so the layout's root layout params are not applied.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(context))
        binding.textSpinner.setText(list[position].name + "\n" + list[position].lead_number)
        return binding.root
    }


    /**
     * The closed spinner uses a different layout from the drop-down, but it shows the same
     * two-line text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemViewBinding.inflate(LayoutInflater.from(context))
        binding.textSpinner1.setText(list[position].name + "\n" + list[position].lead_number)
        return binding.root
    }

}
