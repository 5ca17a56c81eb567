/*
 * Lists visits in a RecyclerView, showing each visit's name, remarks and created date split into a
 * day label and a month-year label. The list only grows through AddList until clear empties it. On
 * every bind the stored user is read from Stash, and the TRM name line shows only when that user's
 * idType equals "SH". An error while binding is reported to Crashlytics, so the row is left partly
 * filled instead of crashing. The holder hides the remark, address, heading and toggle views once,
 * when it is created.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.VisitCustomerBinding
import com.peltador.lms.models.User
import com.peltador.lms.models.response.MitraVIsitListData
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Locale

class MitraVisitAdapter(var context: Context, val isCustomer: Boolean) : RecyclerView.Adapter<MitraVisitAdapter.MyViewHolder>() {
    var visitArrayList: ArrayList<MitraVIsitListData> = ArrayList()
    var lastOpendNum = 0

    /**
     * Entries are appended, not replaced, so passing the same page twice shows every visit twice.
     */
    fun AddList(taskArrayList: ArrayList<MitraVIsitListData>) {
        Log.e("Add first", "first")
        visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = visitArrayList[position]
        if (data != null) {
            try {
                // If no user is stored, the cast of null throws and the catch below takes over. A
                // recycled row then keeps the text from its previous bind.
                val user = Stash.getObject(Constants.USER, User::class.java) as User
                holder.binding.name.text = data.mitraName
                holder.binding.visitNo.text= data.remarks
                if (user.idType.equals("SH")){
                    holder.binding.trmNameList.visibility = View.VISIBLE
                    holder.binding.trmNameList.text = "TRM : " + data.TRMName
                } else {
                    holder.binding.trmNameList.visibility = View.GONE
                }
                val date = data.createdDate
                // The day is shown as a two-digit number and the month as a three-letter English
                // name with a two-digit year. SimpleDateFormat.format accepts only a Date or a
                // Number and throws otherwise.
                val datee = SimpleDateFormat("dd", Locale.US).format(date)
                val monthYearDate = SimpleDateFormat("MMM yy", Locale.US).format(date)
                holder.binding.visitDate.text = datee
                holder.binding.weekDate.text = monthYearDate
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = VisitCustomerBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visitArrayList.size
    }

    fun clear() {
        visitArrayList.clear()
        notifyDataSetChanged()
    }

    /**
     * No bind ever makes these views visible again, so every row of this adapter lacks remark,
     * address and toggle.
     */
    inner class MyViewHolder(val binding: VisitCustomerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.visitRemark.visibility = View.GONE
            binding.visitAddress.visibility = View.GONE
            binding.remarkHeading.visibility = View.GONE
            binding.toogleButton.visibility = View.GONE
            binding.addressHeading.visibility = View.GONE
        }
    }
}
