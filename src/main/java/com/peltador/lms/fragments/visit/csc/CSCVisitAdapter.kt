/*
 * Binds CSC visit records into expandable RecyclerView rows, holding them in one list that AddList
 * appends to and clear empties, each followed by a full refresh. For each row, onBindViewHolder
 * shows the centre name and splits the visit timestamp into a day number and a month-year label.
 * It also passes the selfie URL to a horizontal image list owned by the view holder. A toggle
 * button shows or hides the extra details container.
 */
package com.peltador.lms.fragments.visit.csc

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.VisitCustomerBinding
import com.peltador.lms.adapters.HorizontalImageAdapter
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.models.response.CSCResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Locale

class CSCVisitAdapter(
    var context: Context,
    val isCustomer: Boolean
) :
    RecyclerView.Adapter<CSCVisitAdapter.MyViewHolder>() {


    /**
     * Backing data for every row; getItemCount and onBindViewHolder read it by position, so
     * changes go through AddList or clear so that a refresh follows.
     */
    var visitArrayList = ArrayList<CSCResponse>()


    /**
     * Appends rather than replaces, so a caller wanting a fresh set calls clear first;
     * notifyDataSetChanged redraws every row because no changed range is tracked.
     */
    fun AddList(taskArrayList: ArrayList<CSCResponse>) {
        Log.e("Add first", "first")

        visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val response = visitArrayList[position]
        // Any exception while binding, including a timestamp that does not match the pattern, is
        // caught below. The statements after the failing one are then skipped for this row, such
        // as the image update and the toggle listener.
        try {
            // Fails (and is recorded) when no user is stored
            val user: User = Stash.getObject(Constants.USER, User::class.java) as User
            holder.binding.name.text = response.cscCenterName

            // The pattern needs a literal T and milliseconds; a null dateTime yields null labels
            // instead of an exception.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            val visitDate = response.dateTime
            val date = if (visitDate != null)
                dateFormat.parse(visitDate)
            else null
            val dayOfTheWeek =
                if (date != null)
                    // Two-digit day of month for visitDate, while weekDate gets the short month
                    // name and two-digit year, so the 5th of March shows 05 and Mar followed by
                    // the year's last two digits.
                    SimpleDateFormat("dd", Locale.US).format(date)
                else null
            val month_name =
                if (date != null)
                    SimpleDateFormat("MMM yy", Locale.US).format(date)
                else null
            holder.binding.visitDate.text = dayOfTheWeek
            holder.binding.weekDate.text = month_name

            // The heading shows only for a non-empty selfie string; null or empty hides it.
            holder.binding.photoHeading.isVisible =
                visitArrayList[position].selfieWithCscCenterOwner?.isNotEmpty() ?: false

            val list = TaskImages()
            // toString turns a null selfie into the text null, so the image list still gets one
            // entry even when the heading is hidden.
            list.url = visitArrayList[position].selfieWithCscCenterOwner.toString()

            // Holders are reused across positions, so clearing first stops images bound for an
            // earlier row from staying in this one.
            holder.horizontalImageAdapter.clear()
            holder.horizontalImageAdapter.add(list)

            holder.binding.toogleButton.setOnClickListener { v: View? ->
                if (holder.binding.otherContainer.visibility == View.GONE) {
                    holder.binding.otherContainer.visibility = View.VISIBLE
                    holder.binding.toogleButton.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
                } else {
                    holder.binding.otherContainer.visibility = View.GONE
                    holder.binding.toogleButton.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = VisitCustomerBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)

    }


    override fun getItemCount(): Int {
        return visitArrayList.size
    }


    /**
     * An inner class so it can use the adapter's context; each holder owns its own image adapter,
     * wired once in init rather than on every bind.
     */
    inner class MyViewHolder(
        val binding: VisitCustomerBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener,HorizontalImageAdapter.ImageOnClickListner {
        var horizontalImageAdapter: HorizontalImageAdapter = HorizontalImageAdapter(
            context
        )

        init {
            horizontalImageAdapter.setImageOnClickListner(this)

            binding.horizontalRecycleViewVisit.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.horizontalRecycleViewVisit.adapter = horizontalImageAdapter

        }

        override fun onClick(view: View) {

        }

        override fun imageClick(pos: Int, image: TaskImages) {

        }

        override fun imageRemoveClick(pos: Int, image: TaskImages) {

        }
    }

    /**
     * Empties the rows, for example before AddList loads a new set.
     */
    fun clear() {
        visitArrayList.clear()
        notifyDataSetChanged()
    }

}
