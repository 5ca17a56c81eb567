/*
 * Lists zone entries as checkboxes whose ticks live in the isSelected flags of
 * LeadZoneFilterArrayList. The caller fills the list. Binding shows zoneName and the stored flag.
 * The holder's listener writes each toggle back to the item at the holder's adapter position,
 * leaving the list as the single record of which zones are chosen.
 */
package com.peltador.lms.adapters.LeadFilterAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.SerchfilterrawBinding
import com.peltador.lms.models.LeadFilterModels.ZoneDetail
import java.util.ArrayList

class LeadZoneFilterAdapter (var context: Context): RecyclerView.Adapter<LeadZoneFilterAdapter.MyViewHolder>(){
    /**
     * Whoever swaps or edits this list from outside must notify the adapter, since assignment
     * alone does not refresh the rows.
     */
    var LeadZoneFilterArrayList = ArrayList<ZoneDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SerchfilterrawBinding = SerchfilterrawBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return LeadZoneFilterArrayList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = LeadZoneFilterArrayList[position]
        if (list != null) {
            holder.binding.CheckBoxList.text =list.zoneName
            // The tick is always set from the item, so recycled rows do not show stale ticks.
            holder.binding.CheckBoxList.isChecked = list.isSelected
            holder.binding.CheckBoxList.tag = position
        }
    }
    inner class MyViewHolder(val binding: SerchfilterrawBinding) : RecyclerView.ViewHolder(binding.root) , CompoundButton.OnCheckedChangeListener {
        init {
            binding.CheckBoxList.setOnCheckedChangeListener(this)
        }
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Storing the flag in the item keeps it intact when the row scrolls away and is
            // reused.
            LeadZoneFilterArrayList[getAdapterPosition()].isSelected = isChecked
        }
    }

}
