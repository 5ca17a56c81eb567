/*
 * Shows notifications as rows with a day label, a month-year label, a title and a description cut
 * to 40 characters. The click listener is checked only when a holder is created, so
 * onNotificationClick must be set before the RecyclerView creates rows. Holders created while it
 * is null never respond to clicks, even after a listener is assigned later.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.NotificationRowBinding
import com.peltador.lms.models.NotifDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationAdapter(var context: Context) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    var list: ArrayList<NotifDetail> = ArrayList()
    var onNotificationClick: OnNotificationClick? = null

    inner class ViewHolder(val binding: NotificationRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            if (onNotificationClick!=null){
            binding.root.setOnClickListener { view -> onNotificationClick!!.onClick(view, list[adapterPosition]) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotificationRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notifDetail = list[position]
        // sendAt is read as milliseconds since the epoch, and a null value throws here.
        val date = Date(notifDetail.sendAt!!)
        val simpleDate = SimpleDateFormat("dd", Locale.US).format(date)
        val formatter = SimpleDateFormat("MMM yy", Locale.US).format(date)
        val view = holder.binding
        view.mydate.text = simpleDate
        view.weekDate.text = formatter
        view.name.text = notifDetail.title
        Log.e("disc", "----->>>" + notifDetail.discription!!.length)
        // A 55-character description shows its first 40 characters plus "...", 43 in all. One of
        // exactly 40 characters is shown whole.
        if (notifDetail.discription!!.length > 40) {
            var str = notifDetail.discription!!.substring(0, 40)
            str += "..."
            view.desc.text = str
        } else {
            view.desc.text = notifDetail.discription
        }

    }

    interface OnNotificationClick {
        fun onClick(view: View, notifDetail: NotifDetail)
    }

}
