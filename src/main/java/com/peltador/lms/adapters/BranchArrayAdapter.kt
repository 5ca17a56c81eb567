/*
 * Adapts a list of Branch objects for a spinner, showing each branch name both in the closed view
 * and in the drop-down rows.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.peltador.lms.aavaslms.databinding.SpinnerItemBinding
import com.peltador.lms.aavaslms.databinding.SpinnerItemViewBinding
import com.peltador.lms.models.Branch

class BranchArrayAdapter(context: Context, var list: ArrayList<Branch>) :
    ArrayAdapter<Branch>(context, 0, list) {

    /**
     * Inflates a fresh row on every call instead of reusing convertView; the empty-string prefix
     * turns a null branchName into the text null.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.textSpinner.text = "" + list[position].branchName
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.textSpinner1.text = "" + list[position].branchName
        return binding.root
    }
}
