/*
 * Shows a loan partner's leads in a single-column RecyclerView, with filter chips in a bottom
 * sheet. onStart calls FatchMitraLeads, which sends only the auth token to GetLPLeadsList.
 * ApiResponse1 then clears data, and onPostExecutes turns each LPLeadResponse into a DataObjectLP
 * and installs a fresh adapter. Chip taps go through sortandfilter or filterStatus, which restyle
 * the chips, store the choice, reset PageCount, collapse the sheet and reload. FatchFillterLeads
 * is the request that carries those filter fields, the split search text and the selected employee
 * ids. rootView, progressBar and mBottomSheetBehavior are set in onCreateView, so these methods
 * need the view created first.
 */
package com.peltador.lms.fragments.lp

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.SearchView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentLoanLeadsListBinding
import com.peltador.lms.adapters.EmpAdupter
import com.peltador.lms.adapters.EmplyAdapter
import com.peltador.lms.models.request.MitraListRequest
import com.peltador.lms.models.response.LPLeadResponse
import com.peltador.lms.models.response.LPLeadsResponse
import com.peltador.lms.models.response.MitraEmplResponse
import com.peltador.lms.models.response.Mitra_Leads_Responce
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * newInstance and onCreate use the literal keys "param1" and "param2" rather than these constants,
 * so the literals and these values must stay equal.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Also acts as the query listener and the image-click listener. The query callbacks write
 * FilterSearch and reload, and the image callback stores a string list in EmplyeList.
 */
class LPLoan_LeadsList : Fragment(), SearchView.OnQueryTextListener,OnImageClickListenerLP {

    private var param1: String? = null
    private var param2: String? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned from the binding in onCreateView. It is shown when a request starts and hidden by
     * the callbacks or by a caught exception.
     */
    lateinit var progressBar: ProgressBar
    private var nodata_Loan: LinearLayout? = null
    private var rAdapter: LoanLeadAdupterLP? = null
    private var EmpAdupter: EmpAdupter? = null
    private var loading = true
    private  var SwipeRefresh : SwipeRefreshLayout? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    /**
     * Page index sent to GetMitraLeadsList; every chip choice sets it back to 0, so a changed
     * filter starts from the first page.
     */
    var PageCount = 0
    /**
     * Index of the chosen lead-status chip: 0 all, 1 in progress, 2 rejected, 3 disbursed, as
     * mapped in filterStatus.
     */
    var Statusfilter =0
    lateinit var rootView: FragmentLoanLeadsListBinding
    /**
     * Disposition filter string sent by FatchFillterLeads. An empty string means none is chosen;
     * otherwise it holds the label picked in sortandfilter, including the literal text "null".
     */
    var FilterStatus : String? = ""
    /**
     * Index of the chosen disposition chip, 0 to 7, as mapped in FilterBtnClick and sortandfilter.
     */
    var filter = 0
    /**
     * Lead-status value sent with the filter request; it starts at "allstatus", the same value
     * chip 0 sets.
     */
    var FilterByLeadsStatus : String = "allstatus"
    /**
     * Search text; both fetch methods apply !! to it, so it must be non-null when they run.
     * FatchFillterLeads sends it as the id when it is all digits and as the name otherwise.
     */
    var FilterSearch : String? = ""
    /**
     * Controls the filter sheet. It is lateinit and set in onCreateView, so toggling the sheet
     * earlier throws.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    var UserType : String? =""
    /**
     * Rows backing the current adapter; each successful response clears it before refilling, so a
     * reload replaces the rows instead of appending.
     */
    val data: MutableList<DataObjectLP> = mutableListOf()
    val Empdata: MutableList<DataObjectLP> = mutableListOf()
    /**
     * Set by onImageClick with the list the adapter passes back.
     */
    var EmplyeList: List<String> = ArrayList()
    private lateinit var userAdapter: EmplyAdapter
    /**
     * Source list for the employee autocomplete adapter built in EmployeeFilter.
     */
    private var users: ArrayList<MitraEmplResponse> = ArrayList()
    /**
     * Selected employee ids, sent wrapped in MitraListRequest. It holds one id after a suggestion
     * is picked and is emptied by the clear-all chip.
     */
    var emptyStringArray: Array<Int> = arrayOf()
    private var selectedUser: MitraEmplResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the host calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)

        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        rootView = FragmentLoanLeadsListBinding.inflate(inflater,container,false)


        // With zero peek height, a collapsed sheet shows nothing; together with GONE, the filters
        // stay hidden on first display.
        rootView.loanLeadFilter.loanLeadFilter.visibility = View.GONE
        mBottomSheetBehavior = BottomSheetBehavior.from(rootView.loanLeadFilter.loanLeadFilter)
        mBottomSheetBehavior.peekHeight = 0
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        recyclerView = rootView.LoanRecyclerView
        nodata_Loan = rootView.nodataLoan

        progressBar = rootView.progress.progressBar

        return rootView.root
    }

    fun MainLoan_LeadsList(){

    }

    /**
     * Wires the employee autocomplete. Suggestions appear after one typed character, drawn with
     * the user_row layout from users, and a picked suggestion goes to onEmployeeItemClick.
     */
    fun EmployeeFilter(){
        userAdapter = EmplyAdapter(requireContext(), R.layout.user_row, users)
        rootView.loanLeadFilter.editTextEmployee.threshold = 1
        rootView.loanLeadFilter.editTextEmployee.setAdapter(userAdapter)
        rootView.loanLeadFilter.editTextEmployee.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id -> onEmployeeItemClick(parent, view, position, id) }
        rootView.loanLeadFilter.editTextEmployee.addTextChangedListener(afterTextChanged = { })
    }

    fun onEmployeeItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        selectedUser = rootView.loanLeadFilter.editTextEmployee.adapter.getItem(position) as MitraEmplResponse
        rootView.loanLeadFilter.editTextEmployee.setSelection(0)
        val data = selectedUser!!
        // userId must be a non-null numeric string: !! throws on null, and toInt throws
        // NumberFormatException for anything else. For userId "42" the array becomes [42],
        // replacing any earlier choice, so this path keeps at most one id.
        emptyStringArray = arrayOf(data.userId!!.toInt())

    }


    /**
     * Toggles the filter sheet. Any state other than expanded, including collapsed, dragging or
     * settling, leads to expanded, and expanded leads to collapsed.
     */
    private fun slideUpDownBottomSheet() {

        if (mBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {

            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED


        } else {

            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }

    }
    /**
     * Marks the all-statuses chip as selected and gives each of the four lead-status chips a
     * listener that stores its index in Statusfilter and calls filterStatus. Only the styling is
     * set here; no request is made until a chip is tapped.
     */
    fun LeadsStatusFilterBtnClick(){

        rootView.loanLeadFilter.LeadsAllStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
        rootView.loanLeadFilter.LeadsAllStatusFilter.setTextColor(Color.WHITE);
        rootView.loanLeadFilter.LeadsAllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_done_black_24dp,
            0,
            0,
            0
        );
        rootView.loanLeadFilter.LeadsAllStatusFilter.setOnClickListener {
            Statusfilter = 0;
            filterStatus(Statusfilter);
        }
        rootView.loanLeadFilter.LeadsProgressFilter.setOnClickListener {
            Statusfilter = 1;
            filterStatus(Statusfilter);
        }
        rootView.loanLeadFilter.LeadsRejectedFilter.setOnClickListener {
            Statusfilter = 2;
            filterStatus(Statusfilter);
        }
        rootView.loanLeadFilter.LeadsDisbursedFilter.setOnClickListener {
            Statusfilter = 3;
            filterStatus(Statusfilter);
        }
    }
    /**
     * Clears the selected look from all four lead-status chips, then applies it to the chosen one
     * and sets FilterByLeadsStatus. Cases 0 to 3 also reset PageCount and call FatchMitraLeads,
     * and case 0 additionally clears FilterSearch. Any other value leaves all four unselected,
     * skips the reload and still collapses the sheet.
     */
    fun filterStatus(filter: Int) {

        rootView.loanLeadFilter.LeadsAllStatusFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.LeadsAllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.LeadsAllStatusFilter.setTextColor(Color.DKGRAY);

        rootView.loanLeadFilter.LeadsProgressFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.LeadsProgressFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.LeadsProgressFilter.setTextColor(Color.DKGRAY);

        rootView.loanLeadFilter.LeadsRejectedFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.LeadsRejectedFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.LeadsRejectedFilter.setTextColor(Color.DKGRAY);

        rootView.loanLeadFilter.LeadsDisbursedFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.LeadsDisbursedFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.LeadsDisbursedFilter.setTextColor(Color.DKGRAY);
        // Example: filter 2 sets FilterByLeadsStatus to "rejected", turns the rejected chip's text
        // white with the check icon, and reloads from page 0.
        when (filter) {
            0 -> {
                FilterByLeadsStatus = "allstatus";
                PageCount = 0
                FilterSearch =""
                rootView.loanLeadFilter.LeadsAllStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.LeadsAllStatusFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.LeadsAllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );

                FatchMitraLeads()

            }
            1 -> {
                FilterByLeadsStatus = "inprogress";
                PageCount = 0
                rootView.loanLeadFilter.LeadsProgressFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.LeadsProgressFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.LeadsProgressFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }

            2 -> {
                FilterByLeadsStatus = "rejected";
                PageCount = 0
                rootView.loanLeadFilter.LeadsRejectedFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.LeadsRejectedFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.LeadsRejectedFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }
            3 -> {
                FilterByLeadsStatus = "disbursed";
                PageCount = 0
                rootView.loanLeadFilter.LeadsDisbursedFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.LeadsDisbursedFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.LeadsDisbursedFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }
        }
        // Collapses the sheet after every call, whatever the value.
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED;
    }

    /**
     * Maps the eight disposition chips to indices: clear all 0, no status 1, positive 2, negative
     * 3, average 4, deferred to credit 5, customer not met 6, all 7.
     */
    fun FilterBtnClick(){
        rootView.loanLeadFilter.ClearAllFilter.setOnClickListener {
            filter = 0;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.NoStatusFilter.setOnClickListener {
            filter = 1;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.PositiveFilter.setOnClickListener {
            filter = 2;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.NegativeFilter.setOnClickListener {

            filter = 3;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.AverageFilter.setOnClickListener {
            filter = 4;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.filterDeferredToCredit.setOnClickListener {
            filter = 5;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.filterDeferredNotMet.setOnClickListener {
            filter = 6;
            sortandfilter(filter);
        }
        rootView.loanLeadFilter.AllStatusFilter.setOnClickListener {
            filter = 7;
            sortandfilter(filter);
        }

    }

    /**
     * Follows the same pattern as filterStatus for the disposition group: unselect all eight
     * chips, highlight the chosen one, set FilterStatus, reset PageCount, reload and collapse.
     * Values outside 0 to 7 only clear the highlight and collapse the sheet.
     */
    fun sortandfilter(filter: Int) {
        rootView.loanLeadFilter.ClearAllFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.ClearAllFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.ClearAllFilter.setTextColor(Color.DKGRAY);

        rootView.loanLeadFilter.AllStatusFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.AllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.AllStatusFilter.setTextColor(Color.DKGRAY);

        rootView.loanLeadFilter.NoStatusFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.NoStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.NoStatusFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.PositiveFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.PositiveFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.PositiveFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.NegativeFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.NegativeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.NegativeFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.AverageFilter.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.AverageFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.AverageFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.filterDeferredToCredit.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.filterDeferredToCredit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.filterDeferredToCredit.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.filterDeferredNotMet.setBackgroundResource(R.drawable.checkbox_center);
        rootView.loanLeadFilter.filterDeferredNotMet.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rootView.loanLeadFilter.filterDeferredNotMet.setTextColor(Color.DKGRAY)
        when (filter) {
            0 -> {
                // Clear all resets every filter: the status, the search text, the employee ids and
                // the employee field's text. It then also resets the lead-status group through
                // filterStatus(0).
                FilterStatus = "";
                PageCount = 0
                FilterSearch =""
                emptyStringArray = arrayOf()
                rootView.loanLeadFilter.editTextEmployee.setText("")
                rootView.loanLeadFilter.ClearAllFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.ClearAllFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.ClearAllFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );

                Statusfilter = 0;
                // filterStatus(0) sets FilterByLeadsStatus to "allstatus" and calls
                // FatchMitraLeads itself before the call on the next line runs.
                filterStatus(Statusfilter);
                FatchMitraLeads()

            }
            1 -> {
                // This is the four-letter text "null", not Kotlin null. It is non-empty, so the
                // filter request treats it as a chosen status.
                FilterStatus = "null";
                PageCount = 0
                rootView.loanLeadFilter.NoStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.NoStatusFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.NoStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }

            2 -> {
                FilterStatus = "Positive";
                PageCount = 0
                rootView.loanLeadFilter.PositiveFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.PositiveFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.PositiveFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }

            3 -> {
                FilterStatus = "Negative";
                PageCount = 0
                rootView.loanLeadFilter.NegativeFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.NegativeFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.NegativeFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }
            4 -> {
                FilterStatus = "Average";
                PageCount = 0
                rootView.loanLeadFilter.AverageFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.AverageFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.AverageFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }
            5 -> {
                FilterStatus = "Deferred To Credit";
                PageCount = 0
                rootView.loanLeadFilter.filterDeferredToCredit.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.filterDeferredToCredit.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.filterDeferredToCredit.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }
            6 -> {
                FilterStatus = "Customer not met";
                PageCount = 0
                rootView.loanLeadFilter.filterDeferredNotMet.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.filterDeferredNotMet.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.filterDeferredNotMet.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()
            }
            7 -> {
                // Sends "all", which differs from clear all: the employee ids, the search text and
                // the lead-status choice stay as they were.
                FilterStatus = "all";
                PageCount = 0
                rootView.loanLeadFilter.AllStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center);
                rootView.loanLeadFilter.AllStatusFilter.setTextColor(Color.WHITE);
                rootView.loanLeadFilter.AllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                );
                FatchMitraLeads()

            }

        }
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED;

    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment is started, including on return from another screen.
        FatchMitraLeads()

    }
//=========================================call api

    fun  FatchMitraLeads(){
        // Requests the full lead list with only the stored auth token; none of the filter fields,
        // PageCount or the search text reach this request. The result arrives in ApiResponse1.
        val APIInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            // !! throws when FilterSearch is null; the catch then hides the progress bar, so no
            // request is sent.
            if (FilterSearch!!.matches("\\d+".toRegex())===true) {
                var  FilterSearchByID = FilterSearch
                var  FilterSearchByName = ""
            } else {
                var FilterSearchByName = FilterSearch
                var FilterSearchByID = ""
            }
            progressBar.visibility = View.VISIBLE

            val Api =
                APIInterface.GetLPLeadsList(
                    Constants.AUTH_TOKEN_PREFIX + (Stash.getString(
                        Constants.AUTH_TOKEN))
                )
            Log.e("resulLeadstMaster", "-> " + Api.request().url.toUrl() + "   ")
            val networkCall = NetworkCall<Any>()
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // and the catch logs it. The response is delivered to ApiResponse1.
            networkCall.CustomEnqueue(
                requireActivity(),
                Api, ApiResponse1
            )


        }catch (e:Exception){
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Handles the lead list reply. Only a code equal to RESPONSE_SUCCESS clears data, hides the
     * progress bar and rebuilds the rows. Any exception thrown while mapping is logged and leaves
     * whatever rows were already added.
     */
    private  val ApiResponse1 = object : CustomApiCallback<LPLeadsResponse>{
        override fun onResponse(response: LPLeadsResponse) {
            Log.e("responseLeadMaster", "-> $response")
            try {
                if (response.code== Constants.RESPONSE_SUCCESS) {
                    var datas: java.util.ArrayList<LPLeadResponse> = response.result;
                    // Clearing before onPostExecutes makes each response replace the rows; without
                    // it, repeated reloads from onStart or chip taps would duplicate them.
                    data.clear()
                    progressBar.visibility = View.GONE
                    Log.e("detailsP", "-> ${response.result}")
                    onPostExecutes(datas);

                }
            }catch (e:Exception){
                Log.e("exc", "->"+ e.localizedMessage)
            }
        }

        override fun onFailure(error: String) {
            // Hides the spinner and logs; the rows from the last success stay on screen.
            progressBar.visibility = View.GONE
            Log.e("onFailure", "-->  $error")
        }

    }
    /**
     * Turns each lead into one DataObjectLP and appends it to data. It then installs a new adapter
     * and a one-column GridLayoutManager, which lays the rows out as a vertical list.
     */
    fun onPostExecutes(LeadsList: java.util.ArrayList<LPLeadResponse>) {
        for (i in LeadsList.indices) {
            val listData = DataObjectLP()
            // Slot layout for this screen: 1 id, 2 lpName, 4 customer name, 5 trmStatus, 6
            // disposition, 7 and 8 dialer status and progress, 9 phone, 10 dialer id, 11
            // generation date, 12 comment, 13 user type, and 14 to 18 branch id, head, contact
            // number, email and name. mText3 stays null.
            listData.mText1 = LeadsList[i].id?.toString()
            listData.mText2 = LeadsList[i].lpName
            listData.mText4 = LeadsList[i].customerName?.toString()
            listData.mText5 = LeadsList[i].trmStatus?.toString()
            listData.mText6 = LeadsList[i].disposition?.toString()
            listData.mText7 = LeadsList[i].dialerLeadStatus?.toString()
            listData.mText8 = LeadsList[i].dialerLeadProgress?.toString()
            listData.mText9 = LeadsList[i].phoneNumber?.toString()
            // This calls toString() without ?., so if dialerId is nullable, a null value becomes
            // the text "null" rather than null.
            listData.mText10 = LeadsList[i].dialerId.toString()
            listData.mText11 = LeadsList[i].leadGenerationDate
            listData.mText12 = LeadsList[i].comment
            // UserType is the fragment's own field, so it is the same for every row.
            listData.mText13 = UserType
            listData.mText14 = LeadsList[i].webBranchId
            listData.mText15 = LeadsList[i].webBranchHeadName
            listData.mText16 = LeadsList[i].webBranchContactNumber
            listData.mText17 = LeadsList[i].webBranchEmail
            listData.mText18 = LeadsList[i].webBranchName

            data.add(listData)

        }
        rAdapter = LoanLeadAdupterLP(

            activity,
            data
        )
        recyclerView?.adapter = rAdapter

        val gd = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = gd

    }

//=========================================call api FilterAPI

    fun  FatchFillterLeads(){
        // Builds the filtered request for GetMitraLeadsList from PageCount, FilterStatus, the
        // split search text, FilterByLeadsStatus and the employee ids; the reply goes to
        // FilterResponse.
        val APIInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val FilterSearchByID: String
            val FilterSearchByName: String
            // The search text goes to exactly one of id or name. "1234" matches \d+ and becomes
            // the id with an empty name. "ab12" becomes the name with an empty id. "" fails the
            // one-or-more-digit pattern, so it goes as an empty name.
            if (FilterSearch!!.matches("\\d+".toRegex())===true) {
                FilterSearchByID = FilterSearch!!
                FilterSearchByName = ""
            } else {
                FilterSearchByName = FilterSearch!!
                FilterSearchByID = ""
            }
            progressBar.visibility = View.VISIBLE
            // Both branches build and queue the same request with the same arguments. An empty
            // FilterStatus is sent as "", and a null one as the text "null" via toString().
            if((FilterStatus!="" && FilterStatus!=null)){
                val Api =
                    APIInterface.GetMitraLeadsList(
                        Constants.AUTH_TOKEN_PREFIX + (Stash.getString(
                            Constants.AUTH_TOKEN)),
                        PageCount,
                        FilterStatus.toString(),
                        FilterSearchByName,
                        FilterSearchByID,
                        FilterByLeadsStatus,
                        MitraListRequest(emptyStringArray)
                    )
                Log.e("resultMaster", "-> " + Api.request().url.toUrl() + "   ")
                val networkCall= NetworkCall<Any>()
                networkCall.CustomEnqueue(
                    requireActivity(),Api,FilterResponse
                )
            }else{
                val Api =
                    APIInterface.GetMitraLeadsList(
                        Constants.AUTH_TOKEN_PREFIX + (Stash.getString(
                            Constants.AUTH_TOKEN)),
                        PageCount,
                        FilterStatus.toString(),
                        FilterSearchByName,
                        FilterSearchByID,
                        FilterByLeadsStatus,
                        MitraListRequest(emptyStringArray)
                    )
                Log.e("resultMaster", "-> " + Api.request().url.toUrl() + "   ")
                val networkCall= NetworkCall<Any>()
                networkCall.CustomEnqueue(
                    requireActivity(),Api,FilterResponse
                )

            }


        }catch (e:Exception){
            progressBar.visibility = View.GONE
            Log.e("exception", ")-->" + e.message)
        }
    }

    /**
     * Handles the filtered reply. On success it hides the progress bar and shows the employee
     * filter row only when the result's employeeList is non-empty. It does not touch data or the
     * adapter, and a null result throws at !! and is only logged.
     */
    private val FilterResponse = object : CustomApiCallback<com.peltador.lms.models.Data<Mitra_Leads_Responce>>{
        override fun onResponse(response: com.peltador.lms.models.Data<Mitra_Leads_Responce>) {
            try {
                if (response.code== Constants.RESPONSE_SUCCESS) {
                    progressBar.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    val dataFilter = response.result!!

                    if (dataFilter.employeeList.size == 0) {
                        rootView.loanLeadFilter.EmplyeeFiler.visibility = View.GONE
                    }else {
                        rootView.loanLeadFilter.EmplyeeFiler.visibility = View.VISIBLE
                    }
                }
            }catch (e:Exception){
                Log.e("exc", "->"+ e.localizedMessage)
            }
        }

        override fun onFailure(error: String) {
            progressBar.visibility = View.GONE
            Log.e("onFailure", "-->  $error")
        }
    }

//=========================================call api end
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the shared filter menu and hides both its sort and search items.
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.Sort_Setting).setVisible(false)
        menu.findItem(R.id.Sort_Search_View).setVisible(false)

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean{
        // Returning true marks the sort item as handled; other items go to the default handling.
        return if (item.itemId == R.id.Sort_Setting) {
            slideUpDownBottomSheet()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {

        // Stores the submitted text as the search and reloads; returning true tells SearchView the
        // submit was handled.
        FilterSearch = query
            FatchMitraLeads()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {

        // Only clearing the text resets FilterSearch to empty and reloads; other keystrokes wait
        // for submit.
        if (newText=="") {
            FilterSearch = newText
            FatchMitraLeads()
        }
        return true
    }

    override fun onImageClick(imageData: ArrayList<String>) {
        EmplyeList =imageData
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LPLoan_LeadsList().apply {
                // Keys match those read in onCreate, so param1 and param2 arrive there through the
                // arguments bundle.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
