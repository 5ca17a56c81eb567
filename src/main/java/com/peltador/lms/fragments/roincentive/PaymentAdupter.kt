/*
 * Shows payment records as cards in a RecyclerView, with one card for each DataObject in the list
 * it is given. onCreateViewHolder inflates payment_card, and ViewHolder looks up its five text
 * views once per card. onBindViewHolder then writes a fixed label followed by mText1 through
 * mText5 of the item at that position. The adapter keeps the list reference it was given and reads
 * it on every bind and count, so changes to that list appear only after the adapter is notified or
 * replaced.
 */
package com.peltador.lms.fragments.roincentive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.LoanLeads.DataObject

class PaymentAdupter(private val mList: List<DataObject>) :
    RecyclerView.Adapter<PaymentAdupter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the payment_card view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_card, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //`position` is index of the list

        val ItemsViewModel = mList[position]


        // Each label is joined to the field by string concatenation, so a null field appears as
        // the text "null" after its label.
        holder.Payment_Narration.text = "Narration: "+ItemsViewModel.mText1
        holder.Payment_Remarks.text = "Remarks: "+ItemsViewModel.mText2

        holder.Incentive_Type.text = "Incentive Type: "+ItemsViewModel.mText3

        holder.PaymentDate.text = "Payment Processing Date: "+ItemsViewModel.mText4

        holder.netPayable.text = "Net of Advance Payable: "+ItemsViewModel.mText5


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
      return mList.size
    }

    // Holds the text views of one payment card
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        /**
         * The !! calls throw as soon as a holder is built if payment_card lacks any of these ids,
         * so the layout and these ids have to change together.
         */
        val Payment_Narration: TextView = itemView.findViewById(R.id.Payment_Narration)!!
        val Payment_Remarks: TextView = itemView.findViewById(R.id.Payment_Remarks)!!
        val Incentive_Type: TextView = itemView.findViewById(R.id.Incentive_Type)!!
        val PaymentDate: TextView = itemView.findViewById(R.id.PaymentDate)!!
        val netPayable: TextView = itemView.findViewById(R.id.net_payable)!!
    }
}
