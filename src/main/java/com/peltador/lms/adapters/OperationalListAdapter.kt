/*
 * Shows operational rows in a RecyclerView and forwards taps on each row's locate, call and update
 * views to one OnClickTask listener. Callers fill the list with AddList, empty it with clear, and
 * must register the listener through addInterface before any tap. Each ViewHolder is its own click
 * listener. On a tap it looks up the row's model from its current adapter position and picks the
 * callback by view id. Binding writes the name, loan number, phones and addresses into the row's
 * view binding.
 */
package com.peltador.lms.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.RowOperationalBinding
import com.peltador.lms.models.OperationalModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class OperationalListAdapter(internal var context: Context) :
    RecyclerView.Adapter<OperationalListAdapter.ViewHolder>() {

    /**
     * Holds nullable entries; a null entry leaves its row unbound and ignores taps on it.
     */
    internal var operationalArrayList: ArrayList<OperationalModel?> = ArrayList()
    var onClickTask: OnClickTask? = null
    /**
     * Scratch value shared by all rows, so each bind resets it before use.
     */
    var number2 = ""

    interface OnClickTask {
        fun OnCLickLocate(operationalModel: OperationalModel)
        fun OnClickCall(operationalModel: OperationalModel)
        fun OnClickupdate(operationalModel: OperationalModel)
    }

    fun addInterface(onClickTask: OnClickTask) {
        this.onClickTask = onClickTask
    }

    inner class ViewHolder(val binding: RowOperationalBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The holder itself handles clicks on all three action views, and onClick tells them apart
         * by id.
         */
        init {

            binding.locateOpr.setOnClickListener(this)
            binding.callOperational.setOnClickListener(this)
            binding.updateOpr.setOnClickListener(this)
        }

        /**
         * Any exception, such as one from a missing listener or a position outside the list, is
         * recorded to Crashlytics instead of crashing.
         */
        override fun onClick(v: View) {
            try {
                if (operationalArrayList.size > 0) {
                    val operationalModel = operationalArrayList[adapterPosition]
                    if (operationalModel != null) {
                        when (v.id) {
                            R.id.locate_opr -> onClickTask!!.OnCLickLocate(operationalModel)
                            R.id.call_operational -> onClickTask!!.OnClickCall(operationalModel)
                            R.id.update_opr -> onClickTask!!.OnClickupdate(operationalModel)
                        }
                    }
                } else {
                    Log.e("size of ", "collectionArrayList -> " + operationalArrayList.size)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }


    /**
     * Copies the given items onto the end of the existing list rather than replacing it, then
     * redraws every row.
     */
    fun AddList(operationalArrayList: ArrayList<OperationalModel>) {
        Log.e("Add first", "first " + operationalArrayList.size)
        this.operationalArrayList.addAll(operationalArrayList)
        notifyDataSetChanged()
    }

    /**
     * Swaps in a new empty list, so lists passed earlier to AddList are not touched.
     */
    fun clear() {
        operationalArrayList = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return operationalArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: RowOperationalBinding =
            RowOperationalBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)

    }

    @SuppressLint("SetTextI18N")
    override fun onBindViewHolder(holder: OperationalListAdapter.ViewHolder, position: Int) {
        val operationalModel = operationalArrayList[position]
        operationalModel?.apply {
            try {
                // Second number belongs to this row only
                number2 = ""
                // A second number of "0" counts as absent, e.g. mobileNo "111" with mobileNo2
                // "222" shows "111,222", but with "0" it shows "111".
                if (!mobileNo2.toString().isNullOrEmpty() && mobileNo2.toString() != "0") {
                    number2 = "," + mobileNo2
                }
                Log.e(
                    "address",
                    "--->>$address $number2"
                )
                holder.binding.nameOpr.text = customerName
                holder.binding.loanTextOpr.text = loanNo
                holder.binding.phoneTextOpr1.text = "$mobileNo$number2"
                holder.binding.addressTextOpr.text = address
                holder.binding.addressTextOpr2.text = address2
                // The second-address block is hidden when address2 is null or empty.
                holder.binding.address2Layout.visibility =
                    if (address2.isNullOrEmpty()) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
