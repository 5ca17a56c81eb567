/*
 * Lists pre-EMI rows with customer name, loan number, formatted overdue, tranche and pending
 * amounts, address and mobile number. Rows with status 1 show a cross or a tick, depending on
 * whether the collected amount falls short of the overdue amount. The call and address sections
 * hide when there is no number or address. The owning screen registers an OnClickTask through
 * addInterface, and each row's holder passes locate, call and update taps to it with that row's
 * model. AddList appends rows and clear empties the list, and both redraw the whole list.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.PreEmiRowBinding
import com.peltador.lms.models.PreEmiModel
import com.peltador.lms.utilities.priceFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PreEmiListAdapter(internal var context: Context) : RecyclerView.Adapter<PreEmiListAdapter.ViewHolder>() {

    /**
     * This stays null until addInterface is called. A tap before then throws at the !! in onClick,
     * and that catch records it.
     */
    var onClickTask: OnClickTask? = null
    internal var preEmiArrayList: ArrayList<PreEmiModel> = ArrayList();

    fun addInterface(onClickTask: OnClickTask) {
        this.onClickTask = onClickTask
    }

    /**
     * Rows are appended, not replaced: 10 existing plus 5 new gives 15. Calling clear first
     * reloads the list without duplicating rows.
     */
    fun AddList(preEmiArrayList: ArrayList<PreEmiModel>) {
        Log.e("Add first", "first ${preEmiArrayList.size}")
        this.preEmiArrayList.addAll(preEmiArrayList)
        notifyDataSetChanged()
    }

    /**
     * After this getItemCount returns 0, and taps are ignored by the size check in onClick.
     */
    fun clear() {
        this.preEmiArrayList = ArrayList()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PreEmiRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return preEmiArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row is read before the try, so only the binding steps below are guarded.
        val model = preEmiArrayList.get(position)
        try {

            holder.binding.namePre.text = model.customerName
            holder.binding.loanTextPre.text = model.loanNo
            // Each amount goes through a string template first, so a null amount reaches
            // priceFormatter as the text "null".
            holder.binding.emiDueText.setText("${model.overdueAmount}".priceFormatter())
            holder.binding.trancheText.setText("${model.tranche}".priceFormatter())
            holder.binding.penidngAmountText.setText("${model.pendingAmount}".priceFormatter())
            holder.binding.addressTextPre.text = model.address
            holder.binding.phoneNumberPre.text = "${model.mobileNo}"
            Log.e("phone", "--->>>>>${model.mobileNo}")
            // Only status 1 shows a result icon; every other status hides both icons.
            if (model.status == 1) {
                Log.e("amount ", "---->>>${model.amountCollected}")
                Log.e("amount2222 ", "---->>>${model.overdueAmount}")
                // Both amounts are compared as numbers. The cancel icon shows only when the
                // collected amount is strictly less than the overdue amount.
                val collected = "${model.amountCollected}".toDoubleOrNull()
                val overdue = "${model.overdueAmount}".toDoubleOrNull()
                // Collected 500 against overdue 1200 shows the cross. Collected 1200 or more shows
                // the tick, and so does an amount that does not parse as a number.
                if (collected != null && overdue != null && collected < overdue) {
                    Log.e("wrong", "---->>>")
                    holder.binding.cancel.visibility = View.VISIBLE
                    holder.binding.Right.visibility = View.GONE
                } else {
                    holder.binding.Right.visibility = View.VISIBLE
                    holder.binding.cancel.visibility = View.GONE
                }
                // This listener is only attached when status is 1; other rows hide both icons.
                holder.binding.cancel.setOnClickListener {
                    Toast.makeText(context, "Due Amount Pending", Toast.LENGTH_SHORT).show()
                }
            } else {
                holder.binding.cancel.visibility = View.GONE
                holder.binding.Right.visibility = View.GONE
            }
            // The number is compared as text, so only "0" hides the call button. A null number
            // becomes "null" and leaves it visible.
            if ("${model.mobileNo}" == "0") {
                holder.binding.callPreEmi.visibility = View.GONE
                holder.binding.phoneView.visibility = View.GONE
            } else {
                holder.binding.callPreEmi.visibility = View.VISIBLE
                holder.binding.phoneView.visibility = View.VISIBLE
            }

            // A null or empty address hides both the address row and the locate button.
            if (model.address != null && model.address!!.isNotEmpty()) {
                holder.binding.addressView.visibility = View.VISIBLE
                holder.binding.locatePre.visibility = View.VISIBLE
            } else {
                holder.binding.addressView.visibility = View.GONE
                holder.binding.locatePre.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", "---->>>$e")
        }
    }

    /**
     * The holder is the click listener for three buttons. These are attached once when the holder
     * is created and stay in place as the holder is reused.
     */
    inner class ViewHolder(val binding: PreEmiRowBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        init {
            binding.locatePre.setOnClickListener(this)
            binding.callPreEmi.setOnClickListener(this)
            binding.updatePre.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            try {
                if (preEmiArrayList.size > 0) {
                    // The position is read at tap time, so the model matches the row the holder
                    // currently shows.
                    val model = preEmiArrayList.get(adapterPosition);
                    // The button id chooses the callback; any other id does nothing.
                    when (v!!.id) {

                        R.id.update_pre ->
                            onClickTask!!.OnClickupdate(model)
                        R.id.call_pre_emi ->
                            onClickTask!!.OnClickCall(model)
                        R.id.locate_pre ->
                            onClickTask!!.OnCLickLocate(model)

                    }
                } else {
                    Log.e("size of ", "collectionArrayList -> " + preEmiArrayList.size)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    /**
     * Each callback receives the model of the row whose button was tapped.
     */
    interface OnClickTask {

        fun OnCLickLocate(t: PreEmiModel)
        fun OnClickCall(t: PreEmiModel)
        fun OnClickupdate(t: PreEmiModel)

    }

}
