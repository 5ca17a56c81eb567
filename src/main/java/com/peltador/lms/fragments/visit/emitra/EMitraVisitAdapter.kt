/*
 * Binds EMitraListResponse items into VisitCustomerBinding rows. Each row shows the kiosk name, a
 * remark, the visit day and month-year parsed from dateTime, a single-image horizontal strip built
 * from selfieWithKioskOwner, and a toggle that expands extra details. The fragment fills
 * visitArrayList directly or through AddList, and clear empties it. Both AddList and clear call
 * notifyDataSetChanged. Each holder owns a HorizontalImageAdapter that is created once and
 * refilled on every bind.
 */
package com.peltador.lms.fragments.visit.emitra

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.VisitCustomerBinding
import com.peltador.lms.adapters.HorizontalImageAdapter
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.models.response.EMitraListResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * context is used to inflate rows and to build each holder's image adapter and layout manager.
 */
class EMitraVisitAdapter(var context: Context, val isCustomer: Boolean) : RecyclerView.Adapter<EMitraVisitAdapter.MyViewHolder>() {
    var visitArrayList: ArrayList<EMitraListResponse> = ArrayList()
    var lastOpendNum = 0


    /**
     * Appends to the items already present; it does not replace them.
     */
    fun AddList(taskArrayList: ArrayList<EMitraListResponse>) {
        Log.e("Add first", "first")
        visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that init can read the adapter's context. The image click, image remove
     * and row click callbacks do nothing.
     */
    inner class MyViewHolder (val binding: VisitCustomerBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, HorizontalImageAdapter.ImageOnClickListner {
        var horizontalImageAdapter: HorizontalImageAdapter
        override fun imageClick(pos: Int, image: TaskImages) {}
        override fun onClick(v: View?) {}
        override fun imageRemoveClick(pos: Int, image: TaskImages) {}

        init {
            // Each holder gets its own image adapter with a horizontal, non-reversed layout.
            horizontalImageAdapter = HorizontalImageAdapter(context)
            horizontalImageAdapter.setImageOnClickListner(this)
            binding.horizontalRecycleViewVisit.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.horizontalRecycleViewVisit.adapter = horizontalImageAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = VisitCustomerBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }
    override fun getItemCount() = visitArrayList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val results = visitArrayList[position]
        if (results == null) {
        } else {
            try {
                // The user is read again from Stash on every bind. A null or wrongly typed value
                // throws, and the catch below handles it.
                val userObj = Stash.getObject(Constants.USER, User::class.java) as User

                holder.binding.name.text = results.kioskName
                holder.binding.visitNo.text = results.remarkKioskWilling

                // The trmNameList view is shown only when the user's idType equals "SH".
                if(userObj.idType.equals("SH")){
                    holder.binding.trmNameList.visibility = View.VISIBLE
                } else {
                    holder.binding.trmNameList.visibility = View.GONE
                }

                var time1: Date? = null
                val dateAsString = results.dateTime
                // Expects a timestamp with milliseconds and no zone. If parsing fails it throws
                // ParseException, which skips the rest of this row's bindings.
                val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)


                time1 = format1.parse(dateAsString)
                // "dd" gives a two-digit day, so day 5 shows as "05". "MMM yy" gives the short
                // month name and a two-digit year in US English.
                val fromServer1 = SimpleDateFormat("dd", Locale.US)
                val date = fromServer1.format(time1)

                val fromServer2 = SimpleDateFormat("MMM yy", Locale.US)
                val date1 = fromServer2.format(time1)
                holder.binding.visitDate.text = date
                holder.binding.weekDate.text = date1

                // The photo heading shows only when the selfie value is non-null and not empty.
                holder.binding.photoHeading.visibility =
                    (if (visitArrayList[position].selfieWithKioskOwner != null && visitArrayList[position].selfieWithKioskOwner!!.isNotEmpty())
                        View.VISIBLE
                    else
                        View.GONE)
                val tasksImage = TaskImages().apply {
                    url = visitArrayList[position].selfieWithKioskOwner.toString()
                }
                // The image strip is reset before adding because the holder and its image adapter
                // are reused for other rows.
                holder.horizontalImageAdapter.clear()
                holder.horizontalImageAdapter.add(tasksImage)


                // The listener is set again on every bind so it acts on this holder's views. It
                // flips otherContainer between shown and hidden and swaps the arrow icon to match.
                holder.binding.toogleButton.setOnClickListener {
                    // Show or hide the extra details
                    if(holder.binding.otherContainer.visibility == (View.GONE)) {
                        holder.binding.otherContainer.visibility = (View.VISIBLE)
                        holder.binding.toogleButton.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
                    }else{
                        holder.binding.otherContainer.visibility = (View.GONE)
                        holder.binding.toogleButton.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
                    }
                }

            } catch (e: Exception) {
                // Any exception is reported to Crashlytics, and the row keeps whatever bindings
                // finished before the failure.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

        }
    }
     /**
      * Empties the backing list and redraws, so the list shows nothing until new items are added.
      */
     fun clear() {
        visitArrayList.clear()
        notifyDataSetChanged()
    }
}
