package com.peltador.lms.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.RowIncentiveBinding
import com.peltador.lms.models.IncentiveList

/**
 * One table row per incentive entry; columns one to six are filled in fixed order.
 */
class IncentiveAdapter(private val myDataset: ArrayList<IncentiveList>) :
    RecyclerView.Adapter<IncentiveAdapter.MyViewHolder>() {

    // Provide a reference to the views for each data item
    class MyViewHolder(val binding: RowIncentiveBinding) : RecyclerView.ViewHolder(binding.root)


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view
        LayoutInflater.from(parent.context).inflate(R.layout.row_incentive, parent, false)
        val binding = RowIncentiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        if (position % 2 == 1) {
            holder.binding.tableRow1.setBackgroundColor(Color.parseColor("#FFFFFF"));

        } else {
            holder.binding.tableRow1.setBackgroundColor(Color.parseColor("#e4e4e4"));

        }
        // The first cell stacks the customer name over the loan number.
        holder.binding.one.text = "${myDataset[position].customer_name}\n${myDataset[position].loan_number}"
        holder.binding.two.text = myDataset[position].disbursalstatus
        holder.binding.three.text = myDataset[position].chequedisbursaldate
        // Sanction amount reads N/A for "Part" or "Cancelled" status; the match is exact and
        // case-sensitive.
        holder.binding.four.text = if(myDataset[position].disbursalstatus =="Part" || myDataset[position].disbursalstatus =="Cancelled") "N/A" else "${myDataset[position].totalsanctionamount}"
        holder.binding.five.text = myDataset[position].loanamount.toString()
        holder.binding.six.text = myDataset[position].pf.toString()

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = myDataset.size
}
