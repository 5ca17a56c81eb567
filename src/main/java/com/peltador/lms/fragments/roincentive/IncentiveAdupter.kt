/*
 * Shows one card per DataObject with the customer name (mText1) and amount (mText2), and opens
 * RoIncentiveLoanDetails when the card's details icon is tapped. The tap handler copies every
 * other mText field of that row into the Intent as string-keyed extras, so the detail screen gets
 * its data from the extras rather than from this adapter.
 */
package com.peltador.lms.fragments.roincentive

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.LoanLeads.DataObject

/**
 * context is used only to start the detail activity; IncentiveScreen passes requireActivity(), so
 * startActivity needs no new-task flag.
 */
class IncentiveAdupter(private val mList: List<DataObject>, private val context: Context) :
    RecyclerView.Adapter<IncentiveAdupter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the card layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.loanwise_details_card, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions map one-to-one onto mList, which matches getItemCount returning mList.size.
        val ItemsViewModel = mList[position]

        // sets the text to the textview from our itemHolder class
        holder.customerName.text = ItemsViewModel.mText1
        holder.customerLoanAmout.text = ItemsViewModel.mText2


        // The listener is set again on every bind and captures this position's item, so a recycled
        // holder always opens the row it currently shows.
        holder.detailsBtn.setOnClickListener {

            // Extras are looked up by exact key, so the receiving activity must use these same
            // strings, including the capital F in "Fixed".
            val i = Intent(context, RoIncentiveLoanDetails::class.java)
            i.putExtra("name",ItemsViewModel.mText1)
            i.putExtra("loan_no",ItemsViewModel.mText3)
            i.putExtra("product",ItemsViewModel.mText4)
            i.putExtra("status",ItemsViewModel.mText5)
            i.putExtra("sanction",ItemsViewModel.mText6)
            i.putExtra("considered",ItemsViewModel.mText7)
            i.putExtra("normal",ItemsViewModel.mText8)
            i.putExtra("mega",ItemsViewModel.mText9)
            i.putExtra("actual",ItemsViewModel.mText10)
            i.putExtra("Fixed",ItemsViewModel.mText11)
            i.putExtra("actual_fee",ItemsViewModel.mText12)
            i.putExtra("ro_normal",ItemsViewModel.mText13)
            i.putExtra("ro_mega",ItemsViewModel.mText14)
            i.putExtra("fifty_percent",ItemsViewModel.mText15)

            Log.d("Actual fee",ItemsViewModel.mText12.toString())
            context.startActivity(i)
        }


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * findViewById returns null when the id is not in loanwise_details_card; the !! then
         * throws while the holder is being created, not later during binding.
         */
        val customerName: TextView = itemView.findViewById(R.id.CustomerName)!!
        val customerLoanAmout: TextView = itemView.findViewById(R.id.CustomerLoanAmout)!!
        val detailsBtn: ImageView = itemView.findViewById(R.id.DetailsBtn)!!

    }
}
