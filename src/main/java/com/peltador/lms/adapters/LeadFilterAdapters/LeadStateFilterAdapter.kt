/*
 * Lists state entries as checkboxes and keeps the selection inside the items of
 * LeadStateFilterArrayList. The caller supplies the list. Each bind shows stateName and sets the
 * tick from isSelected. The holder's check listener stores every change back into isSelected at
 * the holder's adapter position, so the list itself always holds the current choices.
 */
package com.peltador.lms.adapters.LeadFilterAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.SerchfilterrawBinding
import com.peltador.lms.models.LeadFilterModels.stateBranchDetail
import java.util.ArrayList

class LeadStateFilterAdapter(var context: Context) : RecyclerView.Adapter<LeadStateFilterAdapter.MyViewHolder>(){
    /**
     * The caller fills this list and reads isSelected from it. Nothing here calls notify when the
     * list is replaced.
     */
    var LeadStateFilterArrayList = ArrayList<stateBranchDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SerchfilterrawBinding = SerchfilterrawBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return LeadStateFilterArrayList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = LeadStateFilterArrayList[position]
        if (list != null) {
            holder.binding.CheckBoxList.text =list.stateName
            // Setting the tick on every bind clears any state left over from the item this
            // recycled row showed before.
            holder.binding.CheckBoxList.isChecked = list.isSelected
            holder.binding.CheckBoxList.tag = position
        }
    }
    inner class MyViewHolder(val binding: SerchfilterrawBinding) : RecyclerView.ViewHolder(binding.root) , CompoundButton.OnCheckedChangeListener {
        init {
            binding.CheckBoxList.setOnCheckedChangeListener(this)
        }
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The selection is kept in the data item, not the checkbox, so it outlasts view
            // recycling.
            LeadStateFilterArrayList[getAdapterPosition()].isSelected = isChecked
        }
    }
}
