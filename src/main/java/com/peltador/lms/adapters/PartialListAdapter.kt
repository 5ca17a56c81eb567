/*
 * Shows partial disbursement records in a RecyclerView, one row per model, and passes row taps
 * back through the OnClickTask callback. Callers register the callback with addInterface and feed
 * rows with AddList, which appends and redraws; clear swaps in an empty list. onBindViewHolder
 * picks one status chip per row from status, techEmpId, bmOrAbove, checked and
 * customerVisitStatus, then splits createdAt into day, month-year and time labels. The ViewHolder
 * reads the same partialArrayList at the tapped position, so binding and clicks share one backing
 * list. Errors in binding and clicking are sent to Crashlytics and logged instead of being thrown.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.PartialDisbursementRowBinding
import com.peltador.lms.models.PartialDisbursementModel
import com.peltador.lms.utilities.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Date

class PartialListAdapter(context: Context) : RecyclerView.Adapter<PartialListAdapter.ViewHolder>() {
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    internal var context: Context
    /**
     * Backing list for both binding and click handling; its index is the adapter position.
     */
    internal var partialArrayList = ArrayList<PartialDisbursementModel>()
    /**
     * Null until addInterface is called; a click before then throws inside onClick, and the catch
     * there only records it.
     */
    var onClickTask: OnClickTask? = null
    var d = ""

    init {
        this.context = context
    }

    fun addInterface(onClickTask: OnClickTask) {
        this.onClickTask = onClickTask
    }

    /**
     * Appends rather than replaces, so adding the same page twice duplicates its rows;
     * notifyDataSetChanged rebinds every visible row.
     */
    fun AddList(partialArrayList: ArrayList<PartialDisbursementModel>) {
        Log.e("Add first", "first " + partialArrayList.size)
        this.partialArrayList.addAll(partialArrayList)
        notifyDataSetChanged()
    }

    fun clear() {
        // A new empty list is assigned instead of emptying the old one, so any other reference to
        // the previous backing list keeps its rows.
        partialArrayList = ArrayList<PartialDisbursementModel>()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = PartialDisbursementRowBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = partialArrayList[position]
        try {
            // Reset first because rows are recycled; only the customer-verification branch below
            // shows it again.
            holder.binding.resendLink.setVisibility(View.GONE)
            // The branches are checked in order and the first match wins, so a row with techEmpId
            // set shows the technical chip even when bmOrAbove or checked would also match. Status
            // "2" skips the first four branches.
            if (model.status != "2" && model.techEmpId != null) {
                holder.binding.MyPDStatus.setVisibility(View.VISIBLE)
                holder.binding.MyPDStatus.setText("Technical Visit Mandatory")
                holder.binding.MyPDStatus.setBackgroundResource(R.drawable.red_chip)
            } else if (model.status != "2" && model.bmOrAbove.compareTo("1") >= 0) {
                holder.binding.MyPDStatus.setVisibility(View.VISIBLE)
                holder.binding.MyPDStatus.setText("BM & Above visit mandatory")
                holder.binding.MyPDStatus.setBackgroundResource(R.drawable.light_green_chip)
            } else if (model.status != "2" && model.checked == "true") {
                holder.binding.MyPDStatus.setVisibility(View.VISIBLE)
                holder.binding.MyPDStatus.setText("Sales Mandatory")
                holder.binding.MyPDStatus.setBackgroundResource(R.drawable.positive_circle)
            } else if (model.status != "2" && model.checked == "false") {
                holder.binding.MyPDStatus.setVisibility(View.VISIBLE)
                holder.binding.MyPDStatus.setText("Not Mandatory")
                holder.binding.MyPDStatus.setBackgroundResource(R.drawable.customer_not_met_circle)
            } else if (model.status == "2" && model.customerVisitStatus == "false") {
                if (model.customerTextMessage == "null" || model.customerTextMessage == null || model.customerTextMessage == ""
                ) {
                    holder.binding.MyPDStatus.setVisibility(View.GONE)
                    holder.binding.resendLink.setVisibility(View.GONE)
                } else {
                    holder.binding.MyPDStatus.setVisibility(View.VISIBLE)
                    holder.binding.MyPDStatus.setText("Customer Verification Pending")
                    holder.binding.MyPDStatus.setBackgroundResource(R.drawable.red_chip)
                    holder.binding.resendLink.setVisibility(View.VISIBLE)
                }
            } else {
                holder.binding.MyPDStatus.setVisibility(View.GONE)
                holder.binding.resendLink.setVisibility(View.GONE)
            }

            // The check mark shows only for rows outside status "2" whose visitDone is "1".
            if (model.status != "2" && model.visitDone == "1") {
                holder.binding.pdvisitDone.setVisibility(View.VISIBLE)
                holder.binding.pdvisitDone.setImageResource(R.drawable.ic_check)
            } else {
                holder.binding.pdvisitDone.setVisibility(View.GONE)
            }

            holder.binding.name.text = model.name
            holder.binding.loanNo.text = model.loanNo
            // "0", empty and the literal "null" all mean no case id; a caseId of "57" shows "[case
            // id-57]".
            if (model.caseId == "0" || model.caseId == ""
                || model.caseId == "null"
            ) {
                holder.binding.caseid.visibility = View.GONE
            } else {
                holder.binding.caseid.text = "[case id-" + model.caseId + "]"
            }

            Log.e("date", "--->>>" + model.createdAt)
            // createdAt is read as epoch milliseconds; a non-numeric value throws
            // NumberFormatException, which the catch below records, leaving the date labels unset
            // for this bind.
            val parseLong = model.createdAt.toLong()
            val date = Date(parseLong)

            Log.e("date22", "--->>>$date")
            val sdf2 = SimpleDateFormat(Constants.DATE_FROMAT)
            val formattedDate = sdf2.format(date)

            Log.e("date33", "--->>>$date")
            // The same instant is split into three labels: "dd" gives the two-digit day, "MMM yy"
            // the short month and two-digit year, and "hh:mm aa" a 12-hour time with an AM/PM
            // marker, all in the default locale and time zone.
            val sdf3 = SimpleDateFormat("dd")
            val formattedDate3 = sdf3.format(date)
            Log.e("date44", "--->>>$formattedDate3")
            holder.binding.date.setText("" + formattedDate3)


            val sdf4 = SimpleDateFormat("MMM yy")
            val formattedDate4 = sdf4.format(date)
            Log.e("date55", "--->>>$formattedDate4")
            holder.binding.weekDatePart.setText("" + formattedDate4)

            val sdf5 = SimpleDateFormat("hh:mm aa")
            val formattedDate5 = sdf5.format(date)
            Log.e("date55", "--->>>$formattedDate5")
            holder.binding.fullDatePart.setText("" + formattedDate5)


        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("error", "excp$e")
        }


    }

    override fun getItemCount(): Int {
        return partialArrayList.size
    }

    /**
     * Click listeners are attached once per holder at creation; the model is looked up at click
     * time so the holder's current position is used.
     */
    inner class ViewHolder(val binding: PartialDisbursementRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {
        init {
            binding.callPart.setOnClickListener(this)
            binding.task.setOnClickListener(this)
            binding.resendLink.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            try {
                // With an empty list a click does nothing but log.
                if (partialArrayList.size > 0) {
                    // adapterPosition is -1 while a row is being removed; the resulting index
                    // error lands in the catch below.
                    val model = partialArrayList[adapterPosition]
                    when (view!!.id) {
                        R.id.call_part -> onClickTask!!.OnClickCall(model)
                        // Task taps are ignored for status "2" rows, while call and resend taps
                        // pass through for any status.
                        R.id.task -> if (model.status != "2") {
                            onClickTask!!.onClickTask(model)
                        }
                        R.id.resendLink -> onClickTask!!.onClickResendLink(model)
                    }
                } else {
                    Log.e("size of ", "collectionArrayList -> " + partialArrayList.size)

                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


        }
    }

    /**
     * Implemented by the host screen and registered with addInterface; each method receives the
     * tapped row's model.
     */
    interface OnClickTask {
        fun onClickTask(model: PartialDisbursementModel)
        fun OnClickCall(model: PartialDisbursementModel)
        fun onClickResendLink(model: PartialDisbursementModel)
    }
}
