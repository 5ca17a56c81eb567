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
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.Visit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows customer visits as expandable cards in a RecyclerView, each inflated from
 * VisitCustomerBinding. AddList appends visits to visitArrayList and redraws everything, and clear
 * empties it. Each MyViewHolder has its own horizontal HorizontalImageAdapter for the visit's
 * photos; removing an image through that strip deletes it from the visit model and rebinds the
 * card. onBindViewHolder copies customer, remark, loan and provider-type details into the card,
 * hides each label pair whose text is blank, and formats the visit date. lastOpendNum is an
 * integer that callers store and read through getLastOpendNum and setLastOpendNum.
 */
class VisitCustomersAdapter(var context: Context, val isCustomer: Boolean) : RecyclerView.Adapter<VisitCustomersAdapter.MyViewHolder>() {
    var visitArrayList: ArrayList<Visit> = arrayListOf()
    private var lastOpendNum = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = VisitCustomerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(binding)
    }


    /**
     * Appends without replacing, so calling it twice with the same list shows each visit twice;
     * use clear() before a reload.
     */
    fun AddList(taskArrayList: ArrayList<Visit>) {
        Log.e("Add first", "first")
        this.visitArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return visitArrayList.size
    }

    /**
     * The holder listens to the toggle button and to its image strip, and reads visitArrayList
     * through the outer adapter at its current adapter position.
     */
    inner class MyViewHolder(val binding: VisitCustomerBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, HorizontalImageAdapter.ImageOnClickListner {
        var horizontalImageAdapter: HorizontalImageAdapter
        /**
         * Expanded state is kept only in the view, not in the model, so a recycled card can open
         * already expanded for another visit.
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
         * Deletes from the visit's own images list, so the removal persists in the model; pos must
         * be an index into that list or removeAt throws IndexOutOfBoundsException.
         * notifyItemChanged then rebinds the card, which recomputes the photo heading and strip
         * from the shorter list.
         */
        override fun imageRemoveClick(pos: Int, image: TaskImages) {
            val clickVisitModel = visitArrayList[adapterPosition]
            clickVisitModel.images.removeAt(pos)
            notifyItemChanged(adapterPosition)
        }

        override fun imageClick(pos: Int, image: TaskImages) {
            val clickVisitModel = visitArrayList[adapterPosition]
        }

        /**
         * Unlike the branch adapter, nothing is hidden here; every field's visibility is decided
         * on each bind.
         */
        init {
            binding.toogleButton.setOnClickListener(this)
            horizontalImageAdapter = HorizontalImageAdapter(context)
            horizontalImageAdapter.setImageOnClickListner(this)
            binding.horizontalRecycleViewVisit.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.horizontalRecycleViewVisit.adapter = horizontalImageAdapter
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            var visit : Visit = visitArrayList[position]
            if (visit != null) {
                try {
                    // A pinCode of 0 counts as absent, so the address then ends without a pin
                    // instead of with "0".
                    var pinCodeString: String = ""
                    if (visit.customer!!.pinCode != 0) pinCodeString += visit.customer!!.pinCode
                    // Each customer!! throws a NullPointerException when customer is null; the
                    // catch below records it, and the recycled views keep text from the previous
                    // visit.
                    holder.binding.name.text = visit.customer!!.name
                    holder.binding.visitNo.text = "" + visit.customer!!.number
                    holder.binding.visitRemark.text = visit.remarks
                    holder.binding.loanNumber1.text = visit.loanNo
                    holder.binding.providerType.text = visit.customer!!.type
                    // Parts are joined with single spaces and trimmed only at the ends. Parts "A",
                    // "", "B" and "C" with pin 0 give "A  B C " and then "A  B C", keeping the
                    // inner double space.
                    holder.binding.visitAddress.text = (visit.customer!!.aaddrLine1 + " "
                            + visit.customer!!.aaddrLine2 + " " + visit.customer!!.city + " "
                            + visit.customer!!.state + " " + pinCodeString).trim()

                    // Blank means empty after trimming, so whitespace-only remarks hide both the
                    // remark and its heading.
                    if (holder.binding.visitRemark.text.toString().trim().isEmpty()) {
                        holder.binding.visitRemark.visibility = View.GONE
                        holder.binding.remarkHeading.visibility = View.GONE

                    } else {
                        holder.binding.visitRemark.visibility = View.VISIBLE
                        holder.binding.remarkHeading.visibility = View.VISIBLE
                    }

                    if (holder.binding.visitAddress.text.toString().trim().isEmpty()) {
                        holder.binding.visitAddress.visibility = View.GONE
                        holder.binding.addressHeading.visibility = View.GONE

                    } else {
                        holder.binding.visitAddress.visibility = View.VISIBLE
                        holder.binding.addressHeading.visibility = View.VISIBLE
                    }


                    // loanNumber1 holds the loan text and loanNumber is switched with it, so both
                    // views appear or disappear together.
                    if (holder.binding.loanNumber1.text.toString().trim().isEmpty()) {
                        holder.binding.loanNumber1.visibility = View.GONE
                        holder.binding.loanNumber.visibility = View.GONE

                    } else {
                        holder.binding.loanNumber.visibility = View.VISIBLE
                        holder.binding.loanNumber1.visibility = View.VISIBLE
                    }

                    if (holder.binding.providerType.text.toString().trim().isEmpty()) {
                        holder.binding.providerTypeHeading.visibility = View.GONE
                        holder.binding.providerType.visibility = View.GONE
                    } else {
                        holder.binding.providerTypeHeading.visibility = View.VISIBLE
                        holder.binding.providerType.visibility = View.VISIBLE
                    }


                    val date = visit.createdAt

                    // "dd" pads to two digits, so day 7 shows as "07"; "MMM yy" gives the short
                    // English month and two-digit year because of Locale.US.
                    val formattedDate = SimpleDateFormat("dd", Locale.US).format(date)
                    val formattedweek = SimpleDateFormat("MMM yy", Locale.US).format(date)
                    holder.binding.visitDate.text = formattedDate
                    holder.binding.weekDate.text = formattedweek

                } catch (e: Exception) {
                    // Any failure while filling text is recorded and swallowed, so the photo
                    // section below is still updated for this card.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }


                // Heading and strip share the same test and are shown only when at least one image
                // exists.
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

    /**
     * Returns the value last given to setLastOpendNum, or 0 if it was never set.
     */
    fun getLastOpendNum(): Int {
        return lastOpendNum
    }

    fun setLastOpendNum(lastOpendNum: Int) {
        this.lastOpendNum = lastOpendNum
    }
}
