/*
 * Binds CSC official visits to expandable list rows. The fragment fills visitArrayList, either
 * directly or through AddList, and empties it with clear; each change is followed by a full
 * notifyDataSetChanged. Each row shows the official's name, the visit day and month parsed from
 * its timestamp, and a nested horizontal image list holding the selfie. A toggle button expands or
 * collapses that row's extra details.
 */
package com.peltador.lms.fragments.visit.csc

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
import com.peltador.lms.models.response.CSCOfficialResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class CSCOfficialVisitAdapter(
    var context: Context,
    val isCustomer: Boolean,

    ) : RecyclerView.Adapter<CSCOfficialVisitAdapter.MyViewHolder>() {
      /**
       * Backing list shared with the fragment, which adds to it directly. Every change must be
       * followed by a notify call so the RecyclerView stays in step with the data.
       */
      var visitArrayList = ArrayList<CSCOfficialResponse>()
    /**
     * Appends rather than replaces; a caller that wants a fresh list calls clear first.
     */
    fun AddList(taskArrayList: ArrayList<CSCOfficialResponse>) {
        Log.e("Add first", "first")
        visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = visitArrayList[position]
        try {
            // The user object is read but not used for binding. If none is stored, the cast
            // throws, the catch records it, and the row keeps whatever its recycled holder showed
            // before.
            val user = Stash.getObject(Constants.USER, User::class.java) as User
            holder.binding.name.text = data.cscOfficialName
            val createdAt = data.dateTime
            // Timestamps must match yyyy-MM-dd'T'HH:mm:ss.SSS. The day is shown as two digits
            // ("dd") and the month as an abbreviated name plus a two-digit year ("MMM yy"). A null
            // dateTime leaves both fields blank, and a string in any other shape makes parse throw
            // into the catch.
            val inputDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            val newDate = createdAt?.let { inputDF.parse(it) }
            val date = newDate?.let { SimpleDateFormat("dd", Locale.US).format(it) }
            val month = newDate?.let { SimpleDateFormat("MMM yy", Locale.US).format(it) }
            holder.binding.visitDate.text = date
            holder.binding.weekDate.text = month

            // The photo heading is shown only when the selfie string is non-null and non-empty.
            holder.binding.photoHeading.visibility =
                if (visitArrayList[position].selfieWithCscOfficial != null && visitArrayList[position].selfieWithCscOfficial!!.isNotEmpty()) View.VISIBLE else View.GONE

            val images = TaskImages()
            // Calling toString() on a null selfie yields the text "null", which becomes the url of
            // the single image added below.
            images.url = visitArrayList[position].selfieWithCscOfficial.toString()

            // Clearing first matters because holders are recycled; without it, a reused row would
            // keep the previous visit's image alongside the new one.
            holder.horizontalImageAdapter.clear()
            holder.horizontalImageAdapter.add(images)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = VisitCustomerBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return visitArrayList.size
    }

    inner class MyViewHolder(val binding: VisitCustomerBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener, HorizontalImageAdapter.ImageOnClickListner {
          /**
           * Each holder gets one nested adapter, created once in init and refilled on every bind.
           */
          var horizontalImageAdapter: HorizontalImageAdapter

        init {

            binding.toogleButton.setOnClickListener(this)
            horizontalImageAdapter = HorizontalImageAdapter(context)
            horizontalImageAdapter.setImageOnClickListner(this)
            // The layout is horizontal and not reversed, so images run left to right.
            binding.horizontalRecycleViewVisit.layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            binding.horizontalRecycleViewVisit.adapter = horizontalImageAdapter
        }

        /**
         * Toggles otherContainer and flips the arrow icon to match: up when expanded, down when
         * collapsed.
         */
        override fun onClick(v: View) {
            if (binding.otherContainer.visibility == View.GONE) {
                binding.otherContainer.visibility = View.VISIBLE
                binding.toogleButton.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
            } else {
                binding.otherContainer.visibility = View.GONE
                binding.toogleButton.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            }
        }


        override fun imageClick(pos: Int, image: TaskImages) {
            val visit = visitArrayList[adapterPosition]
        }


        override fun imageRemoveClick(pos: Int, image: TaskImages) {

        }
    }

    /**
     * Called by the fragment before each refill, so the list shows only the latest reply.
     */
    fun clear() {
        visitArrayList.clear()
        notifyDataSetChanged()
    }


}
