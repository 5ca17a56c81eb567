/*
 * Shows town visits as rows giving the branch, the town and the visit date split into a day part
 * and a month-year part. Rows come from visitArrayList, which grows through AddList and empties
 * through clear. Both methods refresh the whole list. Each holder hides the remark, the address,
 * their headings and the toggle once at creation, so only the visit summary is shown.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.TownVisitForList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class VisitTownsAdapter(var context: Context,     val isCustomer: Boolean) : RecyclerView.Adapter<VisitTownsAdapter.MyViewHolder>() {
    var visitArrayList = ArrayList<TownVisitForList>()

    /**
     * Appends rather than replaces, so paged results can be added batch by batch. Call clear first
     * to start a fresh list.
     */
    fun AddList(taskArrayList: ArrayList<TownVisitForList>) {
        Log.e("Add first",""+"first")
        visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }

    var lastOpendNum = 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = visitArrayList[position]
        if (data != null) {
            try {

                holder.itemView.findViewById<TextView>(R.id.name)!!.text = data.towndata.branch
                holder.itemView.findViewById<TextView>(R.id.visit_no)!!.text = data.towndata.town

                val date = data.createdat
                // Locale.US keeps the month abbreviation in English whatever the device language.
                // "dd" always gives two digits, so day 5 shows as 05.
                val dayDateFormat = SimpleDateFormat("dd", Locale.US)
                // "MMM yy" gives a three-letter month and a two-digit year, separated by a space.
                val SimpleMonthDateFormat = SimpleDateFormat("MMM yy", Locale.US)
                val day :String = dayDateFormat.format(date)
                val month :String = SimpleMonthDateFormat.format(date)

                holder.itemView.findViewById<TextView>(R.id.visit_date)!!.text =""+ day
                holder.itemView.findViewById<TextView>(R.id.week_date)!!.text =""+ month
            } catch (e :Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.visit_customer, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return visitArrayList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This runs once per holder, not on every bind, because the hidden views stay hidden for
         * every item the holder later shows.
         */
        init {


            itemView.findViewById<TextView>(R.id.visit_remark)!!.visibility = View.GONE


            itemView.findViewById<TextView>(R.id.visit_address)!!.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.remarkHeading)!!.visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.toogleButton)!!.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.addressHeading)!!.visibility = View.GONE


        }
    }

    /**
     * Drops every row and redraws, for example before AddList loads a new set.
     */
    fun clear() {
        visitArrayList.clear()
        notifyDataSetChanged()
    }


}
