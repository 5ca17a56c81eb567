/*
 * Shows branch entries as a list of checkboxes and writes each tick straight back into the
 * matching item of LeadBranchFilterArrayList. The caller fills that list. The adapter binds each
 * item's branchName and isSelected to a row. The holder's listener then updates isSelected at the
 * row's adapter position, so the caller reads the selections from the same list afterwards.
 */
package com.peltador.lms.adapters.LeadFilterAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.SerchfilterrawBinding
import com.peltador.lms.models.LeadFilterModels.stateBranchDetail
import java.util.ArrayList

class LeadBranchFilterAdapter(var context: Context) : RecyclerView.Adapter<LeadBranchFilterAdapter.MyViewHolder>() {
     /**
      * The caller fills and reads this list. Anyone who changes it must call a notify method
      * themselves, because nothing here does.
      */
     var LeadBranchFilterArrayList = ArrayList<stateBranchDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SerchfilterrawBinding = SerchfilterrawBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return LeadBranchFilterArrayList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = LeadBranchFilterArrayList[position]
                if (list != null) {
                    holder.binding.CheckBoxList.text = list.branchName
                    // The state is reset from the item on every bind, so a recycled row never
                    // keeps the tick of the item it showed before.
                    holder.binding.CheckBoxList.isChecked = list.isSelected
                    holder.binding.CheckBoxList.tag = position
                }
    }


    inner class MyViewHolder(val binding: SerchfilterrawBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        init {
            binding.CheckBoxList.setOnCheckedChangeListener(this)
        }
        override fun onClick(v: View?) {

        }

        /**
         * The change is stored in the item rather than the view, so ticks survive scrolling and
         * recycling.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            LeadBranchFilterArrayList[getAdapterPosition()].isSelected = isChecked
        }

    }
}
