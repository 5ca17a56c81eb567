/*
 * Shows EmpDeatilsNHOP entries in a RecyclerView, one emp_list_item row per entry, filling name,
 * phone, joining date and a percentage. empList is read directly on every bind, so changes to it
 * appear only after the owner notifies the adapter.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.nhop.EmpDeatilsNHOP

class EmpListAdapterNHOP(val context: Context,
                         val empList : ArrayList<EmpDeatilsNHOP>) :
    RecyclerView.Adapter<EmpListAdapterNHOP.MyViewHolder>() {

    class MyViewHolder(view : View) : RecyclerView.ViewHolder(view){
        /**
         * The !! makes holder creation fail at once if the row layout lacks any of these four
         * views.
         */
        var name = view.findViewById<TextView>(R.id.emp_NameNHOP)!!
        var mobile = view.findViewById<TextView>(R.id.mobile_NHOP)!!
        var joiningDate = view.findViewById<TextView>(R.id.joining_dateNHOP)!!
        var percentage = view.findViewById<TextView>(R.id.empPercentage)!!

        /**
         * edit is nullable and is never set during binding.
         */
        var edit = view.findViewById<TextView>(R.id.edit_NHOP)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.emp_list_item,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
       return empList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = empList[position]

        holder.name.text = item.employeeName
        holder.mobile.text = item.phoneNumber
        holder.joiningDate.text = item.joiningDate
        // Appends a percent sign to managerCompletion, so 80 shows as 80%.
        holder.percentage.text = item.managerCompletion+"%"

    }
}
