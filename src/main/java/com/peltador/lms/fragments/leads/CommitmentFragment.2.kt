/*
 * Shows the leads that count as commitments and lets the user set a new commitment date for one of
 * them, with a header giving today's commitment count and amount. onViewCreated sets up the list
 * and pull-to-refresh, starts getTodayCount and fetchLeadList, and then installs the Handler that
 * switches between the list, empty and offline views. fetchLeadList filters the server's lead list
 * and posts a Message whose arg1 drives that Handler, so handler must be assigned before a
 * response is delivered. Tapping a row opens a calendar dialog through ClickItem and selectDate,
 * and Select sends a copy of the lead to dateUpdate, which reloads the list on success.
 */
package com.peltador.lms.fragments.leads

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.CommitDialogBinding
import com.peltador.lms.aavaslms.databinding.FragmentCommitmentBinding
import com.peltador.lms.adapters.CommitmentAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.LeadStatusItem
import com.peltador.lms.models.User
import com.peltador.lms.models.response.CommitmentCount
import com.peltador.lms.models.response.PDLoanCheck
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar

class CommitmentFragment : Fragment(), CommitmentAdapter.OnCLickCustom {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var leadListAdapter: CommitmentAdapter
    private lateinit var srl : SwipeRefreshLayout
    /**
     * A new binding and Dialog are made on every selectDate call, and dateUpdate reads these
     * latest ones to toggle the progress bar and dismiss.
     */
    private lateinit var wDialogView: CommitDialogBinding
    private lateinit var wDialog: Dialog
    private lateinit var binding: FragmentCommitmentBinding
    /**
     * Bound to the header views in onViewCreated and written only by getTodayCount.
     */
    lateinit var mAmount: TextView
    lateinit var mCommit: TextView
    lateinit var mLead: LeadStatusItem
    /**
     * Holds the chosen commitment date as day-month-year; the day is not zero-padded, so day 5
     * with month index 2 gives "5-03-" followed by the year.
     */
    var mDate=""
    private lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys "param1" and "param2" must match the ones newInstance writes.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCommitmentBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView?.layoutManager = mLayoutManager
        leadListAdapter = CommitmentAdapter(requireContext(), this)
        binding.recyclerView?.adapter = leadListAdapter
        srl=binding.srl
        mAmount=binding.totalAmt
        mCommit=binding.todayCommit
        // Both requests are started together, and the header counts are loaded independently of
        // the list.
        getTodayCount()
        fetchLeadList()
        srl.isRefreshing = true
        binding.srl.setOnRefreshListener {
            // A pull waits 500 ms before reloading, and an exception thrown while starting the
            // reload is recorded in Crashlytics instead of crashing the refresh callback.
            Handler().postDelayed(
                {
                    try {
                        fetchLeadList()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e("SyncAdapter exception", "->  " + e.localizedMessage)
                    }
                },
                500 // value in milliseconds
            )
        }
        // arg1 carries the list size, or -1 when there is no connection
        handler = Handler {
            Log.e("message", "----   " + it.arg1)
            // The empty and offline cases also hide the header counts, so they reappear only when
            // at least one commitment row arrives.
            when (it.arg1) {
                -1 -> {
                    binding.recyclerView.visibility = View.GONE
                    binding.todayCommit.visibility = View.GONE
                    binding.totalAmt.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                    binding.noDataImage.setImageResource(R.drawable.antenna)
                    binding.noDataTxt.text = Constants.INTERNET_UNAVAILABLE
                }
                0 -> {
                    binding.recyclerView.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                    binding.todayCommit.visibility = View.GONE
                    binding.totalAmt.visibility = View.GONE
                    binding.noDataImage.setImageResource(R.drawable.ic_layer)
                    binding.noDataTxt.text = "Empty List"
                }
                else -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noData.visibility = View.GONE
                    binding.todayCommit.visibility = View.VISIBLE
                    binding.totalAmt.visibility = View.VISIBLE
                }
            }
            return@Handler true
        }
    }

    private fun fetchLeadList() {
        // The spinner is turned on here as well, so swipe refreshes and post-update reloads show
        // it until a callback turns it off.
        srl.isRefreshing = true
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // The cast throws if no User is stored in Stash, and empCode!! throws if the stored user
        // has no employee code.
        val user=Stash.getObject(Constants.USER, User::class.java) as User
        val call= apiList.showLeads(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
            user.empCode!!
        )

        NetworkCall<DataList<LeadStatusItem>>().CustomEnqueue(
            requireActivity(),
            call,
            object : CustomApiCallback<DataList<LeadStatusItem>> {
                override fun onResponse(response: DataList<LeadStatusItem>) {
                    Log.e("->>>> lead status ->>>>", "-->  " + Gson().toJson(response.result))
                    srl.isRefreshing=false
                    try {
                        val commitList=ArrayList<LeadStatusItem>()
                        val allTasks=ArrayList<LeadStatusItem>()
                        // result!! and lead_progress!! throw on missing data; the catch below then
                        // only stops the spinner, leaving the previous list on screen.
                        for (item in response.result!!)    {
                            // A lead is kept when its progress is between 75 and 99 inclusive and
                            // its status is none of the three rejection statuses; for example
                            // progress 75 with any other status is kept, 100 is dropped, and 80
                            // with "Deal Rejected" is dropped.
                            if (item.lead_progress!!.toInt() in 75..99 && item.lead_status!="Deal Rejected" && item.lead_status!="Loan Rejected" && item.lead_status!="Lead Rejected") commitList.add(item)
                            allTasks.add(item)
                        }
                        val msg = Message()
                        // arg1 is the number of commitment rows, not of all leads, so a response
                        // whose leads all fail the filter shows the empty view.
                        msg.arg1 = commitList.size
                        handler.sendMessage(msg)
                        // The commitment rows stay on this page: Stash's LEADLIST holds the
                        // whole lead list, which the LEAD DATA page sorts and filters.
                        leadListAdapter.clear()
                        leadListAdapter.addList(commitList)
                        srl.isRefreshing=false
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                        srl.isRefreshing = false
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("hello", "exception   " + error)
                    // Only this exact error string switches to the offline view; any other failure
                    // just stops the spinner and keeps the current list.
                    if (error == Constants.INTERNET_UNAVAILABLE) {
                        try {
                            val msg = Message()
                            msg.arg1 = -1
                            handler.sendMessage(msg)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    }
                    srl.isRefreshing=false

                }
            })
    }

    /**
     * The view and position are ignored; a null item passes through and would throw at the Select
     * button's leadStatusItem!!.
     */
    override fun ClickItem(v: View?, pos: Int, leadStatusItem: LeadStatusItem?) {
        selectDate(leadStatusItem)
    }

    private fun selectDate(leadStatusItem: LeadStatusItem?) {
        wDialogView = CommitDialogBinding.inflate(layoutInflater)
        wDialog = Dialog(requireActivity())
        // window!! assumes the new Dialog already has a window, and the transparent background
        // leaves only the inflated layout visible.
        wDialog.window!!.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT))
        wDialog.setCanceledOnTouchOutside(false)
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        wDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        wDialog.setContentView(wDialogView.root)
        wDialog.setCanceledOnTouchOutside(false)
        // The back button can close the dialog, while taps outside it cannot.
        wDialog.setCancelable(true)
        val calendar=Calendar.getInstance()
        val curDate = calendar.time.time
        // Days before the current moment cannot be picked.
        wDialogView.calender.minDate=curDate
        val curMonth=calendar.get(Calendar.MONTH)
        // The default is today, so pressing Select without touching the calendar commits today's
        // date; MONTH is zero-based, so 1 is added and values below 9 are zero-padded, for example
        // index 8 gives "09" and index 9 gives "10".
        mDate="${calendar.get(Calendar.DAY_OF_MONTH)}-${if (curMonth<9) "0"+(curMonth+1) else ""+(curMonth+1)}-${calendar.get(Calendar.YEAR)}"
        wDialogView.calender.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val myDay=dayOfMonth.toString()
            val myYear=year.toString()
            // Same month conversion as the default date above, keeping both paths in one format.
            val myMonth=if (month<9) "0"+(month+1) else ""+(month+1)
            // mDate is set to today's date when the dialog opens and is replaced here when the
            // user picks another date.
            mDate="$myDay-$myMonth-$myYear"
        }
        wDialogView.cancelButton.setOnClickListener{
            wDialog.dismiss()
        }
        // The tapped item is not modified; every field is copied into a new LeadStatusItem, and
        // only commitment_date is replaced by mDate.
        wDialogView.selectButton.setOnClickListener{
            wDialog.dismiss()
            mLead= LeadStatusItem()
            mLead.lead_number = leadStatusItem!!.lead_number
            mLead.name = leadStatusItem.name
            mLead.role_type = leadStatusItem.role_type
            mLead.lead_progress = leadStatusItem.lead_progress
            mLead.next_change_date=leadStatusItem.next_change_date
            mLead.pin_code=leadStatusItem.pin_code
            mLead.city=leadStatusItem.city
            mLead.state=leadStatusItem.state
            mLead.phone_number=leadStatusItem.phone_number
            mLead.lead_status=leadStatusItem.lead_status
            mLead.lead_generation_date=leadStatusItem.lead_generation_date
            mLead.insentive=leadStatusItem.insentive
            mLead.partner_source_id=leadStatusItem.partner_source_id
            mLead.isPaymentStatus=leadStatusItem.isPaymentStatus
            mLead.incentiveType=leadStatusItem.incentiveType
            mLead.deal_no=leadStatusItem.deal_no
            mLead.amount=leadStatusItem.amount
            mLead.commitment_date=mDate
            mLead.previous_commitment_date=leadStatusItem.previous_commitment_date
            dateUpdate(mLead)
        }
        wDialog.show()
        wDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * Builds a blank LeadStatusItem: identifiers and dates are empty strings, descriptive fields
     * are null, isPaymentStatus is false and incentiveType is "f".
     */
    fun buildTaskBody(): LeadStatusItem {
        val item = LeadStatusItem()
        item.lead_number = ""
        item.name = null
        item.role_type = null
        item.lead_progress = null
        item.next_change_date = null
        item.pin_code = null
        item.city = null
        item.state = null
        item.phone_number = null
        item.lead_status = null
        item.lead_generation_date = null
        item.insentive = null
        item.partner_source_id = null
        item.isPaymentStatus = false
        item.incentiveType = "f"
        item.deal_no = ""
        item.amount = ""
        item.commitment_date = ""
        item.previous_commitment_date = ""
        return item
    }
    /**
     * Sends the edited lead together with the user's name and employee code; the first and last
     * names are joined with no separator.
     */
    private fun dateUpdate(leadStatusItem: LeadStatusItem) {
        val user=Stash.getObject(Constants.USER, User::class.java) as User
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        wDialogView.pbrCommit.visibility= View.VISIBLE
        try {
            val call= apiList.commitmentUpdate(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                user.firstName + user.lastName,
                user.empCode!!,leadStatusItem)
            Log.e("commitUpdate", "-> " + call.request().url.toUrl()+Gson().toJson(leadStatusItem))
            NetworkCall<PDLoanCheck>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<PDLoanCheck> {
                    override fun onResponse(response: PDLoanCheck) {
                        Log.e("commitResponse", "->>  " + Gson().toJson(response))
                        wDialogView.pbrCommit.visibility=View.GONE
                        // On success the dialog is dismissed and the list is reloaded, but
                        // getTodayCount is not called again, so the header counts stay as first
                        // loaded.
                        if(response.code == Constants.RESPONSE_SUCCESS){
                            wDialog.dismiss()
                            fetchLeadList()
                        }else{
                            // resultmsg!![0] throws if the failure response carries no message
                            // list or an empty one.
                            Toast.makeText(activity,response.resultmsg!![0].msgdescription,Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                        // A failed request only hides the progress bar, and the user gets no
                        // message.
                        wDialogView.pbrCommit.visibility=View.GONE
                    }
                })
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc","  - > $e")

        }
    }
    private fun getTodayCount() {
        // Only the auth token is sent, unlike the other two requests, which also need the stored
        // User.
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call= apiList.getTodayCommit(Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                Constants.AUTH_TOKEN))
            Log.e("latlongT", "-> " + call.request().url.toUrl()+"   ")
            NetworkCall<CommitmentCount>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<CommitmentCount> {
                    override fun onResponse(response: CommitmentCount) {
                        Log.e("latlongbranch", "->>  " + Gson().toJson(response.result))
                        // A null result is treated as a failure and its first server message is
                        // shown; resultmsg!![0] throws if that list is missing or empty.
                        if(response.result !== null){
                            mCommit.text="Today's Commitment : ${response.result.Total_Commitment_no}"
                            mAmount.text="Amount : ${response.result.Total_Commitment_Amount}"
                        }else{
                            Toast.makeText(context,response.resultmsg!![0].msgdescription,Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("branchListError", "->>  $error")
                    }
                })
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc","  - > $e")

        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CommitmentFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CommitmentFragment().apply {
                // These keys are read back in onCreate, so the two must change together.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
