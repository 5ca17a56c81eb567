/*
 * Shows a list of tasks in a RecyclerView, where each non-null task becomes a row whose icons,
 * badges, dates and labels are chosen from that task's fields, and each null entry becomes a blank
 * loader row. All state lives in taskArrayList: AddList appends to it and clear replaces it, and
 * both then call notifyDataSetChanged. onBindViewHolder reads the task at a position and shows or
 * hides views by its status, deal number, links, activities and allocation fields. Taps and
 * popup-menu picks are routed through ViewHolder to the OnClickTask set with addInterface, which
 * must be set before any row is tapped.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.Task
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter over nullable tasks, where null slots mark loader rows rather than missing data.
 */
class TaskListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in binding and clicks; entries may be null, and every access
     * by adapterPosition depends on it matching what the RecyclerView was last told.
     */
    internal var taskArrayList: ArrayList<Task?>
    internal var context: Context

    var onClickTask: OnClickTask? = null

    init {
        this.context = context
        taskArrayList = ArrayList()

    }

    /**
     * Swaps in a fresh empty list instead of clearing in place, then tells the RecyclerView to
     * redraw everything.
     */
    fun clear(){
        taskArrayList=ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Callbacks the host supplies to react to row taps; ViewHolder calls them with non-null `!!`,
     * so one must be set before any row is tapped.
     */
    interface OnClickTask {
        fun OnClickTask(task: Task)
        fun OnClickCrif(task: Task)
        fun OnClickDownloadPDF(task: Task)
        fun OnClickSubmitForm(task: Task)
        fun OnClickSubmitPayment(task: Task)
        fun OnClickKYCStatus(task: Task)
        fun OnCLickLocate(task: Task)
        fun OnClickCall(task: Task)
        fun OnClickOmniFin(task: Task)
        fun OnClickAllocate(task: Task)
    }

    fun addInterface(onClickInterface: OnClickTask) {
        onClickTask = onClickInterface
    }

    /**
     * A null entry is a LOADER row and a non-null one is an ITEM row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (taskArrayList.get(position) == null) {
            LOADER
        } else {
            ITEM

        }
    }

    /**
     * Inflates row_task_pending for ITEM, header_home for HEADER, and blank_home for any other
     * type, so LOADER and unknown types share the blank layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder: RecyclerView.ViewHolder
        var view: View
        if (viewType == ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.row_task_pending, parent, false)
            holder = ViewHolder(view)
        } else if (viewType == HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.header_home, parent, false)
            holder = ViewHolderHeader(view)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.blank_home, parent, false)
            holder = ViewHolderLoader(view)
        }
        return holder
    }

    /**
     * Fills one row. The whole ITEM body runs inside a try, so a missing view or a null customer
     * stops binding part-way, the exception goes to Crashlytics, and the row keeps whatever it
     * showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        val t = taskArrayList[position]

        if (holder is TaskListAdapter.ViewHolder) {
            if (t != null) {
                try {
                    // Reads customer with `!!`, so a task without a customer throws here and the
                    // rest of the row is left as it was.
                    holder.itemView.findViewById<TextView>(R.id.name)!!.text = t.customer!!.name
                    // Shows the first activity's taskId, for example "Task Id: 42"; with no
                    // activities, or a null id, the view is made INVISIBLE so it keeps its space.
                    if (t.taskActivities.isNotEmpty() && t.taskActivities[0].taskId != null) {
                        holder.itemView.findViewById<TextView>(R.id.desc)!!.text =
                            "Task Id: " + t.taskActivities[0].taskId
                        holder.itemView.findViewById<TextView>(R.id.desc)!!.visibility = View.VISIBLE
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.desc)!!.visibility = View.INVISIBLE
                    }
                    // Rows are recycled, so these resets clear the option, allocation and check
                    // icons left by the previous task before this task's status decides what to
                    // show.
                    holder.itemView.findViewById<ImageView>(R.id.options)!!.visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.allocateName)!!.visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.optionsA)!!.visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.checkcancel)!!.visibility =
                        View.VISIBLE

                    // Status 1 rows get the form link and share icons, and can also get deal, KYC
                    // and CRIF views; every other status gets call and locate and hides the link
                    // set.
                    if (t.status == 1) {
                        holder.itemView.findViewById<View>(R.id.call)!!.hide()
                        holder.itemView.findViewById<View>(R.id.locate)!!.hide()
                        holder.itemView.findViewById<View>(R.id.download_pdf)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link1)!!.show()
                        holder.itemView.findViewById<View>(R.id.link2)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link2_badge)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link1_badge)!!.hide()
                        holder.itemView.findViewById<View>(R.id.linkShare)!!.show()
                        holder.itemView.findViewById<View>(R.id.linkCrif)!!.hide()
                        Log.e("form data ", "->  it.formC ${t.formC}   it.paymentC ${t.paymentC} name ${t.customer!!.name}")

                        // Clears the icon and badge backgrounds first so a recycled row cannot
                        // keep drawables from a task in the other formC state.
                        holder.itemView.findViewById<ImageView>(R.id.link1)!!.setImageResource(0)
                        holder.itemView.findViewById<ImageView>(R.id.link2)!!.setImageResource(0)
                        holder.itemView.findViewById<TextView>(R.id.link1_badge)!!
                            .setBackgroundResource(0)
                        holder.itemView.findViewById<TextView>(R.id.link2_badge)!!
                            .setBackgroundResource(0)

                        // formC 0 gives the blue link icon and badge; any other value gives the
                        // grey pair and also shows the PDF download icon.
                        if (t.formC == 0) {
                            holder.itemView.findViewById<ImageView>(R.id.link1)!!
                                .setImageResource(R.drawable.ic_external_link)
                            holder.itemView.findViewById<TextView>(R.id.link1_badge)!!
                                .setBackgroundResource(R.drawable.badge_blue)
                        } else {

                            holder.itemView.findViewById<ImageView>(R.id.link1)!!
                                .setImageResource(R.drawable.ic_external_link_gery)
                            holder.itemView.findViewById<TextView>(R.id.link1_badge)!!
                                .setBackgroundResource(R.drawable.badge_grey)
                            holder.itemView.findViewById<View>(R.id.download_pdf)!!.show()
                        }
                        // Treats the literal text "null" like null or empty, so a deal number
                        // serialised as "null" hides the deal and KYC views.
                        if (t.dealNumber!="" && t.dealNumber!="null" && t.dealNumber!=null){
                            holder.itemView.findViewById<View>(R.id.dealNo)!!.show()
                            holder.itemView.findViewById<View>(R.id.statusKyc)!!.show()
                            holder.itemView.findViewById<TextView>(R.id.dealNo)!!.text = t.dealNumber
                            holder.itemView.findViewById<TextView>(R.id.statusKyc)!!.text = t.kycStatus
                        }else {
                            holder.itemView.findViewById<View>(R.id.dealNo)!!.hide()
                            holder.itemView.findViewById<View>(R.id.statusKyc)!!.hide()
                        }

                        // Shows the CRIF link unless crifLink is empty or the text "null".
                        if (t.crifLink!="" && t.crifLink!="null"){
                            holder.itemView.findViewById<View>(R.id.linkCrif)!!.show()
                        }else{
                            holder.itemView.findViewById<View>(R.id.linkCrif)!!.hide()
                        }


                        // The badge needs link1 visible and a positive countForm; for example,
                        // countForm 3 shows "3", and countForm 0 hides the badge.
                        if (holder.itemView.findViewById<View>(R.id.link1)!!.visibility == View.VISIBLE && t.countForm > 0) {
                            holder.itemView.findViewById<View>(R.id.link1_badge)!!.show()
                            holder.itemView.findViewById<TextView>(R.id.link1_badge)!!.text =
                                t.countForm.toString()
                        } else {
                            holder.itemView.findViewById<View>(R.id.link1_badge)!!.hide()
                        }
                    } else {
                        holder.itemView.findViewById<View>(R.id.call)!!.show()
                        holder.itemView.findViewById<View>(R.id.locate)!!.show()
                        holder.itemView.findViewById<View>(R.id.download_pdf)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link1)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link2)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link2_badge)!!.hide()
                        holder.itemView.findViewById<View>(R.id.link1_badge)!!.hide()
                        holder.itemView.findViewById<View>(R.id.linkShare)!!.hide()
                        holder.itemView.findViewById<View>(R.id.linkCrif)!!.hide()
                        holder.itemView.findViewById<View>(R.id.statusKyc)!!.hide()
                        holder.itemView.findViewById<View>(R.id.dealNo)!!.hide()
                    }

                    // Second pass over status: 1 gets a check icon plus the options button, and 2
                    // gets a cancel icon.
                    if (t.status == 1) {
                        holder.itemView.findViewById<ImageView>(R.id.checkcancel)!!.setImageResource(R.drawable.ic_check)
                        holder.itemView.findViewById<ImageView>(R.id.options)!!.visibility = View.VISIBLE
                        // The options icon depends on how long lead_no is as text: "12345" (5
                        // characters) gives the ic_omnifin icon, and "7" or a null lead_no gives
                        // the vertical-dots icon.
                        if (t.lead_no != null) {
                            Log.e("lead_no", "->  " + t.lead_no)
                            if (t.lead_no.toString().length > 2) {
                                holder.itemView.findViewById<ImageView>(R.id.options)!!.setImageResource(R.drawable.ic_omnifin)
                            } else {
                                holder.itemView.findViewById<ImageView>(R.id.options)!!.setImageResource(R.drawable.ic_more_vert_black_24dp)
                            }
                        } else {
                            holder.itemView.findViewById<ImageView>(R.id.options)!!.setImageResource(R.drawable.ic_more_vert_black_24dp)
                        }

                    } else if (t.status == 2) {
                        holder.itemView.findViewById<ImageView>(R.id.checkcancel)!!.setImageResource(R.drawable.ic_cancel)
                    } else {
                        // Tasks that are neither done nor cancelled also show their allocation state
                        var task_date=""

                        // Uses the last activity's reminder_date when it is non-empty, or else
                        // that activity's createdAt. An empty activity list makes the index -1
                        // throw, and the catch leaves task_date empty so the date views below are
                        // skipped.
                        try{
                            if(t.taskActivities[t.taskActivities.size-1].reminder_date != null && t.taskActivities[t.taskActivities.size-1].reminder_date!!.length>0) {
                                task_date = t.taskActivities[t.taskActivities.size - 1].reminder_date!!.uppercase()
                            }
                            else{
                                task_date = t.taskActivities[t.taskActivities.size-1].createdAt.toString().uppercase()
                            }
                            Log.e("---------1","--"+task_date+"   "+t.customer!!.name)
                        }catch(e:java.lang.Exception){
                            task_date = ""
                            Log.e("---------1","------------------------------------------------------"+t.customer!!.name + "  "+t.taskActivities.size + "   "+t.source+"  "+t.tasksource+"  "+e.message)
                        }

                        Log.e("date", "---->>>" +task_date)

                        if (!task_date.isNullOrEmpty()) {

                            var date: Date? = null
                            // Only the reminder text is parsed with DATE_FROMAT in Locale.US; the
                            // other path formats the task's own createdAt and parses it back,
                            // keeping only the fields that pattern holds.
                            if(t.taskActivities[t.taskActivities.size-1].reminder_date != null && t.taskActivities[t.taskActivities.size-1].reminder_date!!.length>0) {
                                date = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).parse(task_date)
                            }
                            else
                            {
                                date = SimpleDateFormat(Constants.DATE_FROMAT).format(t.createdAt)
                                    .let { SimpleDateFormat(Constants.DATE_FROMAT).parse(it) }
                            }

                            // Splits one date across three views: "dd" as the day, "hh:mm aa" as
                            // the time, and "MMM yy" as month and year, for example 05, 09:30 PM
                            // and MAR 24.
                            val dd = SimpleDateFormat("dd",Locale.US).format(date)
                            holder.itemView.findViewById<TextView>(R.id.date)!!.text = dd

                            val time = SimpleDateFormat("hh:mm aa",Locale.US).format(date)
                            holder.itemView.findViewById<TextView>(R.id.full_date)!!.text = time.uppercase().replace(".", "")

                            val dm = SimpleDateFormat("MMM yy",Locale.US).format(date)
                            holder.itemView.findViewById<TextView>(R.id.week_date)!!.text = dm

                        }

                        // Sources referral, phone call, self and "0" (case and spaces ignored) all
                        // show as "NIRMAN"; any other source shows in upper case, so " web "
                        // becomes " WEB ".
                        holder.itemView.findViewById<TextView>(R.id.source)!!.text =
                            "" + if (t.source.lowercase().trim() != "referral" && t.source.lowercase().trim() != "phone call" && t.source.lowercase().trim() != "self" ) {
                                if (t.source.lowercase().trim() != "0"){
                                    ("" + t.source).uppercase()
                                }else{
                                    "NIRMAN"
                                }


                            } else {
                                "NIRMAN"
                            }

                        // Allocation text is chosen by assignType and assignStatus: an empty type
                        // with allocate or re-allocate shows assignTo, type "BH" shows
                        // allaocateTo, "pending" shows only the optionsA button, and any other
                        // case, including a null status, hides the check icon as well.
                        if (t.assignStatus != null) {
                            if (t.assignType != null && t.assignType == "" && (t.assignStatus == "allocate" || t.assignStatus == "re-allocate")) {
                                holder.itemView.findViewById<TextView>(R.id.allocateName)!!.visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.allocateName)!!.text = "Allocated by(" + t.assignTo + ")"
                                holder.itemView.findViewById<ImageView>(R.id.optionsA)!!.visibility = View.GONE
                            } else if (t.assignType != null && t.assignType == "BH" && (t.assignStatus == "allocate" || t.assignStatus == "re-allocate")) {
                                holder.itemView.findViewById<TextView>(R.id.allocateName)!!.visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.allocateName)!!.text = "Allocated (" + t.allaocateTo + ")"
                                holder.itemView.findViewById<ImageView>(R.id.optionsA)!!.visibility = View.GONE
                            } else if (t.assignStatus == "pending") {
                                holder.itemView.findViewById<ImageView>(R.id.optionsA)!!.visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.allocateName)!!.visibility = View.GONE
                            } else {
                                holder.itemView.findViewById<ImageView>(R.id.optionsA)!!.visibility = View.GONE
                                holder.itemView.findViewById<ImageView>(R.id.checkcancel)!!.visibility = View.GONE
                                holder.itemView.findViewById<TextView>(R.id.allocateName)!!.visibility = View.GONE
                            }
                        } else {
                            holder.itemView.findViewById<ImageView>(R.id.optionsA)!!.visibility = View.GONE
                            holder.itemView.findViewById<ImageView>(R.id.checkcancel)!!.visibility = View.GONE
                            holder.itemView.findViewById<TextView>(R.id.allocateName)!!.visibility = View.GONE
                        }
                    }

                    // A customer at exactly 0.0, 0.0 has no usable location, so locate is hidden
                    // after the status branches may have shown it.
                    if (t.customer!!.lat == 0.0 && t.customer!!.lng == 0.0) {
                        holder.itemView.findViewById<ImageView>(R.id.locate)!!.visibility = View.GONE
                    }

                    // This date block runs for every status and rewrites the date, full_date and
                    // week_date views, so it decides what those views finally show.
                    var task_date2=""

                    // Same choice as above, except a failure is sent to Crashlytics and falls back
                    // to the task's createdAt, so this path always yields text to parse.
                    try{
                        if(t.taskActivities[t.taskActivities.size-1].reminder_date != null && t.taskActivities[t.taskActivities.size-1].reminder_date!!.length>0) {
                            task_date2 = t.taskActivities[t.taskActivities.size - 1].reminder_date!!.uppercase()
                        }
                        else{
                            task_date2 = SimpleDateFormat(Constants.DATE_FROMAT).format(t.createdAt)
                        }
                        Log.e("---------1","--"+task_date2+"   "+t.customer!!.name)
                    }catch(e:java.lang.Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                        task_date2 = SimpleDateFormat(Constants.DATE_FROMAT).format(t.createdAt)
                        Log.e("---------1","------------------------------------------------------"+t.customer!!.name + "  "+t.taskActivities.size + "   "+t.source+"  "+t.tasksource+"  "+e.message)
                    }

                    Log.e("date", "---->>>" +task_date2)

                    // Parsed with the default locale, unlike the Locale.US parse above; a
                    // ParseException here is caught by the outer try and leaves the date views
                    // unchanged.
                    val date = SimpleDateFormat(Constants.DATE_FROMAT).parse(task_date2)

                    // Formats the day with the default locale, while time and month use Locale.US;
                    // the upper-casing and dot removal turn forms such as "p.m." into "PM".
                    val dd = SimpleDateFormat("dd").format(date)
                    holder.itemView.findViewById<TextView>(R.id.date)!!.text = dd

                    val time = SimpleDateFormat("hh:mm aa",Locale.US).format(date)
                    holder.itemView.findViewById<TextView>(R.id.full_date)!!.text = time.uppercase().replace(".","")

                    val dm = SimpleDateFormat("MMM yy",Locale.US).format(date)
                    holder.itemView.findViewById<TextView>(R.id.week_date)!!.text = dm

                    // Runs for every status, overwriting the source label set above. It adds two
                    // mappings, "bajajf" to "BAJAJ" and "bankbzr" to "Bank Bazaar"; the other
                    // cases match the earlier block.
                    holder.itemView.findViewById<TextView>(R.id.source)!!.text =
                        "" + if (t.source.lowercase().trim() != "referral" && t.source.lowercase().trim() != "phone call" && t.source.lowercase().trim() != "self" ) {
                            if (t.source.lowercase().trim() != "0"){
                                when {
                                    t.source.lowercase().trim() == "BAJAJF".lowercase() -> {
                                        "BAJAJ"
                                    }
                                    t.source.lowercase().trim() == "BANKBZR".lowercase() -> {
                                        "Bank Bazaar"
                                    }
                                    else -> {
                                        ("" + t.source).uppercase()
                                    }
                                }

                            }else{
                                "NIRMAN"
                            }


                        } else {
                            "NIRMAN"
                        }


                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    // This log line runs inside the catch and reads customer safely, since the
                    // exception may have come from a null customer.
                    Log.e("customer", "->> "+t.customer?.name +"   "+t.customer?.number)
                }
            }
        } else if (holder is TaskListAdapter.ViewHolderHeader) {

        } else {

        }
    }

    /**
     * Counts null loader entries too, so positions line up with taskArrayList indices.
     */
    override fun getItemCount(): Int {
        return taskArrayList.size
    }

    /**
     * Appends after the current entries and redraws the whole list; the passed list is copied by
     * addAll, so later changes to it are not seen here.
     */
    fun AddList(taskArrayList: java.util.ArrayList<Task>) {
        Log.e("Add first", "first")
        this.taskArrayList.addAll(taskArrayList)
        notifyDataSetChanged()
    }

    /**
     * Row holder that sends taps on the row and its icons, and picks from the options popup, to
     * onClickTask.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
            PopupMenu.OnMenuItemClickListener {
        /**
         * Only omni_menu does anything: it passes the row's task to OnClickOmniFin. Every pick
         * returns false.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {

            when (item.itemId) {


                R.id.omni_menu -> {

                    // A null entry is a loader row, so it is skipped rather than passed to the
                    // callback.
                    val t = taskArrayList[adapterPosition]
                    if (t != null) {
                        onClickTask!!.OnClickOmniFin(t)

                    }

                    Log.e("hello", "test omni lead")
                    return false
                }

            }
            return false
        }
        /**
         * Registers this holder as the click listener once per inflated view; because the same
         * views are reused across bindings, onClick reads the current task from adapterPosition
         * instead of keeping a task here.
         */
        init {

            itemView.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.locate)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.call)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.options)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.optionsA)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.link1)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.link2)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.download_pdf)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.linkShare)!!.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.linkCrif)!!.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.statusKyc)!!.setOnClickListener(this)
        }

        /**
         * Dispatches by the tapped view's id; a tap anywhere else on the row goes to OnClickTask.
         * Everything runs in a try, so a missing callback or an adapterPosition of -1 during
         * removal is recorded to Crashlytics instead of crashing.
         */
        override fun onClick(v: View) {
            try {
                val t = taskArrayList[adapterPosition]
                if (t != null) {

                    if (v.id == R.id.locate) {
                        onClickTask!!.OnCLickLocate(t)
                    }else if (v.id == R.id.call) {
                        onClickTask!!.OnClickCall(t)
                    } else if (v.id == R.id.link1) {
                        onClickTask!!.OnClickSubmitForm(t)
                    } else if (v.id == R.id.linkShare) {
                        // linkShare and link2 both go to the payment callback.
                        onClickTask!!.OnClickSubmitPayment(t)
                    } else if (v.id == R.id.link2) {
                        onClickTask!!.OnClickSubmitPayment(t)
                    } else if (v.id == R.id.linkCrif) {
                        onClickTask!!.OnClickCrif(t)
                    } else if (v.id == R.id.download_pdf) {
                        onClickTask!!.OnClickDownloadPDF(t)
                    } else if (v.id == R.id.statusKyc) {
                        onClickTask!!.OnClickKYCStatus(t)
                    } else if (v.id == R.id.options) {
                        Log.e("t.lead_no", "-------->"+t.lead_no)
                        if (t.lead_no == null) {
                            val popup = PopupMenu(context, v)
                            popup.setOnMenuItemClickListener(this)
                            popup.inflate(R.menu.popup)
                            popup.show()
                        }

                    } else if (v.id == R.id.optionsA) {
                        // Allocation goes to OnClickAllocate only for "pending" or "re-allocate";
                        // optionsA is made visible only for "pending" in onBindViewHolder.
                        if (t.assignStatus == "pending" || t.assignStatus == "re-allocate") {
                            Log.e("allocated", "agahjag")
                            onClickTask!!.OnClickAllocate( t)
                        }
                    } else {
                        onClickTask!!.OnClickTask(t)
                    }

                }
            }catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Holder for header_home with no bound data.
     */
    inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for the blank_home loader row; onBindViewHolder leaves it as inflated.
     */
    inner class ViewHolderLoader(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {

        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder, where any
         * value other than ITEM or HEADER inflates the loader layout.
         */
        private val ITEM = 0
        private val HEADER = 1
        private val LOADER = 2
    }
}
