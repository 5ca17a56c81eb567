/*
 * Backs a spinner of Result entries and shows each displayName in both the closed spinner and its
 * drop-down list.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.peltador.lms.aavaslms.databinding.SpinnerItemBinding
import com.peltador.lms.models.Incentive.Result

class IncentiveMonthAdapter(context : Context, var list: ArrayList<Result>) : ArrayAdapter<Result>(context,0,list) {

    @Override
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new spinner item row.
        val bind = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        bind.textSpinner.text = "${list[position].displayName}"
        return bind.root
    }

    @Override
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This renders the same way as the drop-down, so the selected entry looks identical to its
        // list row.
        val bind = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        bind.textSpinner.text = "${list[position].displayName}"
        return bind.root
    }

}
