/*
 * Shows pending incentive entries as cards in a RecyclerView, with one card for each DataObject in
 * the list it is given. onCreateViewHolder inflates pending_card_incentive, and ViewHolder looks
 * up its five text views once per card. onBindViewHolder writes mText1 and mText2 as they are and
 * puts mText3 through mText5 after fixed labels. The adapter keeps the list reference it was given
 * and reads it on every bind and count, so changes to that list appear only after the adapter is
 * notified or replaced.
 */
package com.peltador.lms.fragments.roincentive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.LoanLeads.DataObject

class PendingIncentiveAdupter(private val mList: List<DataObject>) :
    RecyclerView.Adapter<PendingIncentiveAdupter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the pending_card_incentive view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pending_card_incentive, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //`position` is index of the list

        val ItemsViewModel = mList[position]


        // Unlike the three fields below, these two are shown without any label prefix.
        holder.UserName.text = ItemsViewModel.mText1
        holder.UserLoanNumber.text = ItemsViewModel.mText2

        // The labels are joined to the fields by string concatenation, so a null field appears as
        // the text "null" after its label.
        holder.Loan_Cheque_Status.text = "Cheque Revised Final Status: "+ItemsViewModel.mText3

        holder.Final_Status.text = "Final Status: "+ItemsViewModel.mText4

        holder.Loan_Status_Reason.text = "Reason: "+ItemsViewModel.mText5


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
      return mList.size
    }

    // Holds the text views of one pending incentive card
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        /**
         * The !! calls throw as soon as a holder is built if pending_card_incentive lacks any of
         * these ids, so the layout and these ids have to change together.
         */
        val UserName: TextView = itemView.findViewById(R.id.UserName)!!
        val UserLoanNumber: TextView = itemView.findViewById(R.id.UserLoanNumber)!!
        val Loan_Cheque_Status: TextView = itemView.findViewById(R.id.Loan_Cheque_Status)!!
        val Final_Status: TextView = itemView.findViewById(R.id.Final_Status)!!
        val Loan_Status_Reason: TextView = itemView.findViewById(R.id.Loan_Status_Reason)!!
    }
}
