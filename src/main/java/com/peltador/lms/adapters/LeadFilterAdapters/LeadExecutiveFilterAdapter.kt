/*
 * Shows user entries as a list of checkboxes and stores each tick in the isSelected flag of the
 * matching item in LeadEXecutiveFilterArrayList. The caller fills that list before display and
 * reads the flags back afterwards. Binding copies the item's state into the checkbox, and the
 * holder's listener copies checkbox changes back to the item at the holder's adapter position.
 */
package com.peltador.lms.adapters.LeadFilterAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.SerchfilterrawBinding
import com.peltador.lms.models.LeadFilterModels.UserDetail
import java.util.ArrayList

class LeadExecutiveFilterAdapter(val context: Context) : RecyclerView.Adapter<LeadExecutiveFilterAdapter.MyViewHolder>()  {
    /**
     * Items are edited in place by the check listener. A caller that replaces or resizes this list
     * must notify the adapter itself.
     */
    var LeadEXecutiveFilterArrayList = ArrayList<UserDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadExecutiveFilterAdapter.MyViewHolder {
      val binding: SerchfilterrawBinding = SerchfilterrawBinding.inflate(LayoutInflater.from(context), parent, false)
      return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return LeadEXecutiveFilterArrayList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = LeadEXecutiveFilterArrayList[position]
        if (list != null) {
           // The label joins the name and code, so firstName X with empCode 7 shows as X(7).
           holder.binding.CheckBoxList.text =list.firstName+"("+list.empCode+")"
           holder.binding.CheckBoxList.isChecked = list.isSelected
           holder.binding.CheckBoxList.tag = position
        }
    }
    inner class MyViewHolder(val binding: SerchfilterrawBinding) : RecyclerView.ViewHolder(binding.root) , CompoundButton.OnCheckedChangeListener {
      init {
       binding.CheckBoxList.setOnCheckedChangeListener(this)
      }
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Writing to the item rather than the view keeps the selection correct when the row is
            // recycled for another position.
            LeadEXecutiveFilterArrayList[getAdapterPosition()].isSelected = isChecked
        }
    }
}
