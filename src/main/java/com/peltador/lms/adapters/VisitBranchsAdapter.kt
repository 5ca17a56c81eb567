/*
 * Shows branch visits as expandable cards in a RecyclerView, each card inflated from
 * VisitCustomerBinding. Visits come in through AddList, which appends to visitArrayList and
 * redraws every row, and clear empties the list the same way. Each MyViewHolder owns its own
 * horizontal HorizontalImageAdapter for the visit's photos and listens both to the card's toggle
 * button and to its image strip. onBindViewHolder fills the branch name, the remark and a two-part
 * date, and hides any heading whose field is blank and the photo section when the visit has no
 * images.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.VisitCustomerBinding
import com.peltador.lms.models.BranchVisit
import com.peltador.lms.models.TaskImages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Locale

class VisitBranchsAdapter(var context: Context, val isCustomer: Boolean) : RecyclerView.Adapter<VisitBranchsAdapter.MyViewHolder>() {
    /**
     * AddList appends rather than replaces, so a reload has to call clear() first or earlier
     * entries stay in the list.
     */
    var visitArrayList: ArrayList<BranchVisit> = arrayListOf()
    var lastOpendNum = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = VisitCustomerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(binding)
    }


    /**
     * notifyDataSetChanged redraws all rows because the inserted range is not reported separately.
     */
    fun AddList(taskArrayList: ArrayList<BranchVisit>) {
        Log.e("Add first", "first")
        this.visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return visitArrayList.size
    }

    /**
     * Being an inner class lets the holder read visitArrayList and context; one holder serves many
     * visits as views are recycled.
     */
    inner class MyViewHolder(val binding: VisitCustomerBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, HorizontalImageAdapter.ImageOnClickListner {
        var horizontalImageAdapter: HorizontalImageAdapter
        /**
         * The open or closed state lives only in the view, not in the visit model, and
         * onBindViewHolder does not reset it, so a recycled card keeps whatever state it had
         * before.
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

        /**
         * Only redraws this card at its current adapter position; the visit's image list is not
         * touched here.
         */
        override fun imageRemoveClick(pos: Int, image: TaskImages) {
            val clickVisitModel = visitArrayList[adapterPosition]
            notifyItemChanged(adapterPosition)
        }

        override fun imageClick(pos: Int, image: TaskImages) {
            val clickVisitModel = visitArrayList[adapterPosition]
        }

        /**
         * Runs once per created holder, not once per bind. The address and its heading are hidden
         * here and never shown again by onBindViewHolder, while the remark's visibility is decided
         * again on every bind.
         */
        init {
            binding.visitRemark.visibility = View.GONE
            binding.visitAddress.visibility = View.GONE

            binding.remarkHeading.visibility = View.GONE
            binding.toogleButton.setOnClickListener(this)
            horizontalImageAdapter = HorizontalImageAdapter(context)
            horizontalImageAdapter.setImageOnClickListner(this)
            binding.horizontalRecycleViewVisit.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.horizontalRecycleViewVisit.adapter = horizontalImageAdapter
            binding.addressHeading.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val visit = visitArrayList[position]
        if (visit != null) {
            try {

                holder.binding.name.text = visit.branchName
                // Joining with "" turns a null branchRemark into the text "null", which the blank
                // check below does not treat as empty.
                holder.binding.visitRemark.text = "" + visit.branchRemark


                // Trimming before the check means a remark of only spaces hides the remark
                // together with its heading.
                if (holder.binding.visitRemark.text.toString().trim().isEmpty()) {
                    holder.binding.visitRemark.visibility = View.GONE
                    holder.binding.remarkHeading.visibility = View.GONE

                } else {
                    holder.binding.visitRemark.visibility = View.VISIBLE
                    holder.binding.remarkHeading.visibility = View.VISIBLE
                }


                if (holder.binding.loanNumber.text.toString().trim().isEmpty()) {
                    holder.binding.loanNumber.visibility = View.GONE
                    holder.binding.loanNumber.visibility = View.GONE

                } else {
                    holder.binding.loanNumber.visibility = View.VISIBLE
                    holder.binding.loanNumber.visibility = View.VISIBLE
                }




                val date = visit.createdAt

                // "dd" always gives two digits, so day 7 shows as "07"; the second view gets the
                // short month and a two-digit year.
                val formattedDate = SimpleDateFormat("dd", Locale.US).format(date)
                val formattedweek = SimpleDateFormat("MMM yy", Locale.US).format(date)
                holder.binding.visitDate.text = formattedDate
                holder.binding.weekDate.text = formattedweek

            } catch (e: Exception) {
                // A failure while filling the text is recorded and swallowed, so the photo section
                // below is still set for this card.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }


            // The photo heading and the image strip follow the same test, so both are shown only
            // when the visit has at least one image.
            if (visit.images.size > 0) holder.binding.photoHeading.visibility =
                View.VISIBLE else holder.binding.photoHeading.visibility = View.GONE

            if (visit.images.size > 0) holder.binding.horizontalRecycleViewVisit.visibility =
                View.VISIBLE else holder.binding.horizontalRecycleViewVisit.visibility =
                View.GONE
            holder.horizontalImageAdapter.addAll(visit.images)
        }
    }

    /**
     * Empties the backing list and redraws, leaving no rows.
     */
    fun clear() {
        visitArrayList.clear()
        notifyDataSetChanged()
    }
}
