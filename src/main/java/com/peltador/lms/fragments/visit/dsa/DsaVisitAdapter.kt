/*
 * Shows RO visit records in one of two row layouts, chosen once by layoutType. With 1, each row is
 * compact and holds the name, code, remark, formatted visit date and an avatar loaded through
 * Glide. Any other value gives an expandable row with the DSA name, remark, day and month-year
 * labels, and a horizontal image strip. The list is passed in at construction and read by
 * position, and getItemViewType returns the same value for every row, so one layout serves the
 * whole list. The holder's init builds the image strip only for the expandable layout, and only
 * that branch of onBindViewHolder uses it.
 */
package com.peltador.lms.fragments.visit.dsa

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.adapters.HorizontalImageAdapter
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.response.ROVisitedResponse
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

class DsaVisitAdapter(
    var context: Context,
    private var roVisitList: ArrayList<ROVisitedResponse>, private var layoutType: Int
) : RecyclerView.Adapter<DsaVisitAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val response = roVisitList[position]
        // Views are found by id on each bind, and the ids differ by layout, so each branch touches
        // only views from its own layout.
        if (layoutType == 1) {
            // The separator is hidden under the last row only; the else branch resets it because
            // holders are reused.
            if (position == roVisitList.size - 1) {
                holder.itemView.findViewById<View>(R.id.separatorView)!!.visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.separatorView)!!.visibility = View.VISIBLE
            }

            try {
                holder.itemView.findViewById<TextView>(R.id.tvUserName)!!.text =
                    response.roname
                holder.itemView.findViewById<TextView>(R.id.tvCode)!!.text = response.rocode
                holder.itemView.findViewById<TextView>(R.id.tvDescription)!!.text = response.remark

                // This inner try keeps a bad visitedDate from stopping the avatar load below; the
                // output is a two-digit day, short month and four-digit year joined by dashes.
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val date = dateFormat.parse(response.visitedDate)
                    val createdDate = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(date)

                    holder.itemView.findViewById<TextView>(R.id.tvCreatedDate)!!.text = createdDate
                } catch (e: Exception) {
                    e.printStackTrace()
                }



                // The default avatar is a placeholder image URL built from a colour from
                // Utility.getMatColor and the first character of roname. Joining with an empty
                // string turns a null roname into the text null, so n is used. An empty roname
                // makes the index throw, which the outer catch absorbs, leaving the image
                // unloaded.
                var roIcon =
                    Uri.parse("https://dummyimage.com/200x200/" + Utility.getMatColor(
                        context,
                        "400"
                    ) + "/fff.png&text=" + ("" + response.roname)[0])
                // A non-empty roImage path replaces the placeholder, prefixed with IMAGE_BASE_URL.
                if (response.roImage != null && response.roImage?.isNotEmpty() == true) {
                    roIcon = Uri.parse(Constants.IMAGE_BASE_URL + response.roImage)
                }
                Glide.with(context).load(roIcon)
                    .into(holder.itemView.findViewById<ImageView>(R.id.ivUserImage)!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // In the expandable layout, the whole row, not only the arrow, toggles otherContainer.
            holder.itemView.findViewById<TextView>(R.id.name)!!.text = response.dsaname
            holder.itemView.findViewById<TextView>(R.id.visit_no)!!.text = response.remark
            val contentContainer = holder.itemView.findViewById<LinearLayout>(R.id.otherContainer)!!
            holder.itemView.findViewById<TextView>(R.id.photoHeading)!!.visibility = View.VISIBLE
            val visitDate = response.visitedDate

            // Same source pattern as the compact layout; on a parse failure only the day and month
            // labels are skipped and the rest of the row still binds.
            try {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(visitDate)
                val dayOfTheWeek = SimpleDateFormat("dd", Locale.US).format(date)
                val month_name = SimpleDateFormat("MMM yy", Locale.US).format(date)

                holder.itemView.findViewById<TextView>(R.id.visit_date)!!.text = dayOfTheWeek
                holder.itemView.findViewById<TextView>(R.id.week_date)!!.text = month_name
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.itemView.setOnClickListener {
                if (contentContainer.visibility == View.GONE) {
                    contentContainer.visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.toogleButton)!!
                        .setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
                } else {
                    contentContainer.visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.toogleButton)!!
                        .setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
                }
            }

            val list = arrayListOf<TaskImages>()
            val item = TaskImages()
            // Appending an empty string makes url non-null; a null roImage becomes the text null.
            item.url = response.roImage + ""
            list.add(item)
            holder.horizontalImageAdapter.addAll(list)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // viewType comes from getItemViewType, so 1 here matches layoutType 1 and anything else
        // gets the expandable layout.
        val holder: MyViewHolder = if (viewType == 1) {
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.dsa_visit_list_items,
                    parent, false
                )
            MyViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.visit_customer, parent, false)
            MyViewHolder(view)
        }

        return holder
    }

    /**
     * Every position returns the same type, so this list never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int = if (layoutType == 1) {
        1
    } else {
        0
    }

    override fun getItemCount(): Int {
        return roVisitList.size
    }

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, HorizontalImageAdapter.ImageOnClickListner {

        /**
         * Left unset when layoutType is 1, where reading it would throw, so only the non-1 bind
         * branch uses it.
         */
        lateinit var horizontalImageAdapter: HorizontalImageAdapter


        init {
            // The image strip only exists in the non-RO layout
            if (layoutType != 1) {
                this.horizontalImageAdapter = HorizontalImageAdapter(
                    context
                )
                this.horizontalImageAdapter.setImageOnClickListner(this)
                val hRecycleView: RecyclerView =
                    itemView.findViewById(R.id.horizontalRecycleView_visit)!!
                hRecycleView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                hRecycleView.adapter = this.horizontalImageAdapter
            }
        }

        override fun onClick(view: View) {

        }

        override fun imageClick(pos: Int, image: TaskImages) {

        }

        override fun imageRemoveClick(pos: Int, image: TaskImages) {
            TODO("Not yet implemented")
        }


    }

}
