/*
 * Feeds a RecyclerView of collection rows. Batches arrive through AddList, and filter narrows them
 * by a search query. onBindViewHolder fills each row with the customer, loan, phone, amount,
 * address, status reason and ptpDate details. Two lists are kept: collectionArrayList is what is
 * displayed, while arraylist is a copy of every row added, and filtering rebuilds the displayed
 * list from it. Taps on a row, or on its locate, call, update or image views, go to the
 * OnClickTask listener registered through addInterface, which must be set before any tap arrives.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.RowCollectionBinding
import com.peltador.lms.models.CollectionMasterResponseModel
import com.peltador.lms.models.CollectionMessageMaster
import com.peltador.lms.models.CollectionsModel
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.priceFormatter
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

@Suppress("DEPRECATION")
class CollectionListAdapter(internal var context: Context) :
    RecyclerView.Adapter<com.peltador.lms.adapters.CollectionListAdapter.ViewHolder>() {
    internal var collectionArrayList: ArrayList<CollectionsModel?>
    var onClickTask: com.peltador.lms.adapters.CollectionListAdapter.OnClickTask? = null
    private var arraylist: ArrayList<CollectionsModel>? = null
    /**
     * Read once when the adapter is built, and the cast needs an object stored under that key.
     * Each row's status is looked up by id in this list to pick its reason text.
     */
    var list: ArrayList<CollectionMessageMaster> = (Stash.getObject(
        Constants.COLLECTION_MESSAGES_MASTER,
        CollectionMasterResponseModel::class.java
    ) as CollectionMasterResponseModel).collectionMessageMaster
    /**
     * Holds the ", second number" suffix for the row being bound. It is reset at the start of
     * every bind.
     */
    var number2 = ""

    /**
     * OnClickTask handles a tap on the row itself, and each other method handles one of the row's
     * child views.
     */
    interface OnClickTask {
        fun OnClickTask(model: CollectionsModel)
        fun OnCLickLocate(model: CollectionsModel)
        fun OnClickCall(model: CollectionsModel)
        fun OnClickupdate(model: CollectionsModel)
        fun onClickImage(model: CollectionsModel)

    }

    fun addInterface(onClickTask: com.peltador.lms.adapters.CollectionListAdapter.OnClickTask) {
        this.onClickTask = onClickTask
    }


    /**
     * Rows are appended to what is shown, and arraylist is rebuilt from every row shown, so
     * filtering later searches all batches added.
     */
    fun AddList(collectionArrayList: ArrayList<CollectionsModel>) {
        Log.e("Add first", "first " + collectionArrayList.size)
        this.collectionArrayList.addAll(collectionArrayList)
        arraylist = ArrayList(this.collectionArrayList.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * Only the displayed list is replaced. arraylist keeps its rows, so a later empty filter
     * brings them back.
     */
    fun clear() {
        collectionArrayList = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return collectionArrayList.size
    }

    init {
        collectionArrayList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = RowCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(v)
    }

    /**
     * Matching ignores case under the default locale and checks the customer name first, then the
     * loan number. An empty query restores every row, and a null name or loan number never matches.
     */
    fun filter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        // The displayed list can be emptied here without losing rows because arraylist is a
        // separate copy. Until AddList has run, arraylist is null and the !! below throws.
        collectionArrayList.clear()
        if (charText.isEmpty()) {

            collectionArrayList.addAll(arraylist!!)

        } else {
            for (obj in arraylist!!) {
                // Because this is an else-if, a row that matches on both fields is added once. For
                // example, the query "ra" against name "Ravi" and loan "RA12" adds that row a
                // single time.
                if (obj?.customerName?.lowercase(Locale.getDefault())?.contains(charText) == true
                ) {
                    collectionArrayList.add(obj)
                }else  if (obj?.loanNo?.lowercase(Locale.getDefault())?.contains(charText) == true
                ) {
                    collectionArrayList.add(obj)
                }
            }
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = collectionArrayList[position]
        // Cleared first so the previous row's second number does not carry over to this one.
        number2 = ""
        if (model != null) {
            try {


                Log.e("mobileno33333", "----->>>" + model.mobileNo2)
                // The second number is appended only when its string form is neither empty nor
                // "0". For example, 111 and 222 show "111,222", while 111 and 0 show "111".
                if (java.lang.String.valueOf(model.mobileNo2).length == 0
                    || java.lang.String.valueOf(model.mobileNo2) == "0"
                ) {
                } else {
                    number2 = "," + model.mobileNo2
                }
                holder.binding.name.text = model.customerName
                holder.binding.loanText.text = model.loanNo
                holder.binding.DPDText.text = model.dpd.toString()

                holder.binding.phoneText.text = model.mobileNo1.toString() + number2

                // A due amount of zero or below shows a plain "0" instead of the formatted price.
                if (model.dueAmount <= 0) {
                    holder.binding.rsText.text = "0"
                } else {
                    holder.binding.rsText.text = model.dueAmount.toString().priceFormatter()
                }
                holder.binding.addressText.text = model.address1


                // The first message whose id equals the status is shown as the reason, and the
                // reason view is hidden when nothing matches.
                val id = model.status
                val results: MutableList<CollectionMessageMaster> = ArrayList()
                for (notice in list) {
                    if (id == notice.id) {
                        results.add(notice)
                    }
                }

                holder.binding.reason.visibility = if (results.isNotEmpty()) View.VISIBLE else View.GONE
                holder.binding.reason.text = if (results.isNotEmpty()) results[0].message else ""

                if (model.photoUrl == null || model.photoUrl!!.isEmpty()) {
                    holder.binding.uplodeImage.visibility = View.GONE
                } else {
                    holder.binding.uplodeImage.visibility = View.VISIBLE
                }

                if (model.ptpDate == null || model.ptpDate!!.isEmpty()) {
                    holder.binding.ptpDateLayout.visibility = View.GONE
                } else {
                    holder.binding.ptpDateLayout.visibility = View.VISIBLE
                    holder.binding.ptpdateText.text = model.ptpDate
                }
                Log.e("status", "---->>>>" + model.status)
                // This check overrides the ptpDate check above. Status 1 shows the date layout
                // even when ptpDate is empty, and any other status hides it even when a date
                // exists.
                if (model.status != 1) {
                    holder.binding.ptpDateLayout.visibility = View.GONE
                } else {
                    holder.binding.ptpDateLayout.visibility = View.VISIBLE
                    holder.binding.ptpdateText.text = model.ptpDate
                }

                if (model.address2 == null || model.address2!!.isEmpty()) {
                    holder.binding.address2Layout.visibility = View.GONE
                } else {
                    holder.binding.address2Layout.visibility = View.VISIBLE
                    holder.binding.addressText2.text = model.address2
                }


                Log.e("imageur", "---->>>" + model.photoUrl)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }

    /**
     * One listener serves the root and four child views, and onClick tells them apart by view id.
     */
    inner class ViewHolder(val binding: RowCollectionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
            binding.locate.setOnClickListener(this)
            binding.callCollection.setOnClickListener(this)
            binding.update.setOnClickListener(this)
            binding.uplodeImage.setOnClickListener(this)
        }

        override fun onClick(v: View) {

            try {

                if (collectionArrayList.size > 0) {

                    // The row is looked up at tap time by adapterPosition. Any view id not matched
                    // below, including the root, goes to OnClickTask.
                    val model = collectionArrayList[adapterPosition]
                    if (model != null) {
                        if (v.id == R.id.locate) {
                            onClickTask!!.OnCLickLocate(model)
                        } else if (v.id == R.id.call_collection) {
                            onClickTask!!.OnClickCall(model)
                        } else if (v.id == R.id.update) {
                            onClickTask!!.OnClickupdate(model)
                        } else if (v.id == R.id.uplode_image) {
                            onClickTask!!.onClickImage(model)
                        } else {
                            onClickTask!!.OnClickTask(model)
                        }
                    }
                } else {
                    Log.e("size of ", "collectionArrayList -> " + collectionArrayList.size)
                }
            } catch (e: Exception) {
                // Exceptions from the lookup or the listener, including one thrown when no
                // listener was set, are recorded and printed instead of crashing.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

}
