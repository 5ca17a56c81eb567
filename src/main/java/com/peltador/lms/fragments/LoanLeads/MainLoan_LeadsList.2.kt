/*
 * Shows a paged list of loan leads fetched from the server, with a bottom-sheet filter panel and
 * an action-bar search box that both narrow the query. Submitting a search, tapping a status
 * button or applying the employee filter resets PageCount to 0 and calls FatchMitraLeads. Its
 * callback ApiResponse1 clears the shared data list, refreshes the employee suggestions and hands
 * the new rows to onPostExecutes. Scrolling to the end of a list whose size is a multiple of 50
 * raises PageCount and calls FatchFillterLeads, whose callback FilterResponse appends rows without
 * clearing. The loading flag stops the scroll listener from asking for another page while one is
 * pending.
 */
package com.peltador.lms.fragments.LoanLeads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.Context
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
import androidx.core.view.MenuItemCompat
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
import com.peltador.lms.models.Data
import com.peltador.lms.models.request.MitraListRequest
import com.peltador.lms.models.response.MitraEmplResponse
import com.peltador.lms.models.response.MitraLeadResponse
import com.peltador.lms.models.response.Mitra_Leads_Responce
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import retrofit2.Call

/**
 * Fragment that holds the filter state read by both fetch methods. It also listens to the search
 * box's queries and, as an OnImageClickListener, stores the string list its callback receives.
 */
@Suppress("UNCHECKED_CAST")
class MainLoan_LeadsList : Fragment(),
    SearchView.OnQueryTextListener,
    OnImageClickListener {

    /**
     * Index of the last tapped lead-status button, 0 to 3, as mapped in filterStatus.
     */
    var Statusfilter:Int = 0
    /**
     * Index of the last tapped result-status button, 0 to 7, as mapped in sortandfilter.
     */
    var filter:Int =0

    /**
     * Read from arguments in onCreate; newInstance is what puts them there.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * True while the scroll listener may request another page. It is set false when a page is
     * requested and set back to true by FilterResponse or by the catch in FatchFillterLeads.
     */
    private var loading = true
    /**
     * Recorded by the scroll listener on every scroll event.
     */
    var pastVisiblesItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Zero-based page index sent to the server. It is reset to 0 before each fresh load and raised
     * by one for each appended page.
     */
    var PageCount: Int = 0
    /**
     * Result-status value sent with every request. It is "" after a reset, otherwise one of the
     * strings set in sortandfilter, including the literal text "null" for the no-status button.
     */
    var FilterStatus:String?=""
    /**
     * Lead-status value sent with every request. It starts as "allstatus", which matches the
     * button preselected in LeadsStatusFilterBtnClick.
     */
    var FilterByLeadsStatus:String="allstatus"
    /**
     * Search text: a value of digits only is sent as a phone number, anything else as a name. It
     * must be non-null when a fetch runs, since both fetch methods dereference it with !!.
     */
    var FilterSearch:String?=""
    /**
     * "emp" when the last first-page response had no employees, "other" when it had some; it is
     * copied into every row as mText13.
     */
    var UserType:String?=""

    private var recyclerView: RecyclerView? = null
    private var nodata_Loan: LinearLayout? = null
    private var rAdapter: LoanLeadAdupter? = null
    private var EmpAdupter: EmpAdupter? = null

    lateinit var rootView: FragmentLoanLeadsListBinding
    private var SwipeRefresh: SwipeRefreshLayout? = null

    lateinit var progressBar: ProgressBar
    /**
     * Rows handed to the list adapter. ApiResponse1 clears it for a fresh load, onPostExecutes
     * appends to it, and the scroll check compares positions against its size.
     */
    val data: MutableList<DataObject> = ArrayList()
    val Empdata: MutableList<DataObject> = ArrayList()

    var EmplyeList: List<String> = ArrayList()

    /**
     * Callback for follow-up pages from FatchFillterLeads. Unlike ApiResponse1, it does not clear
     * data and does not touch users or UserType, so the page's rows land after the existing ones.
     */
    private val FilterResponse = object : CustomApiCallback<Data<Mitra_Leads_Responce>> {
        override fun onResponse(response: Data<Mitra_Leads_Responce>) {
            // Re-arms the scroll listener before anything else, so later scrolling can still
            // request pages after a response with a non-success code or a thrown exception.
            loading = true
            try {
                if (response.code == Constants.RESPONSE_SUCCESS) {
                    progressBar.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    val responce: Mitra_Leads_Responce = response.result!!
                    onPostExecutes(responce.allCardList!!)
                    // Only sets the employee filter row's visibility; the suggestion list keeps
                    // whatever the last first-page response put there.
                    if(responce.employeeList!!.size==0){
                        rootView.loanLeadFilter.EmplyeeFiler.visibility=View.GONE
                    } else {
                        rootView.loanLeadFilter.EmplyeeFiler.visibility=View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // A null result, card list or employee list makes the !! above throw; the error is
                // only logged.
                Log.e("exc", "->" + e.localizedMessage)
            }
        }

        // A failure also re-arms loading, so scrolling to the end again triggers another page
        // request.
        override fun onFailure(error: String) {
            loading = true
            progressBar.visibility = View.GONE
            Log.e("onFailure", "-->  " + error)
        }
    }

    /**
     * Behaviour of the filter panel. Peek height 0 together with the collapsed state hides the
     * panel until Sort_Setting or a toggle expands it.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment's search and filter menu items.
        setHasOptionsMenu(true)
        // arguments is null when the fragment was built without newInstance; both params then stay
        // null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Inflates the binding, hides the filter panel, caches views and wires the filter buttons,
     * then returns the binding root. Fetching starts in onStart, not here.
     */
    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = FragmentLoanLeadsListBinding.inflate(inflater, container, false)
        mBottomSheetBehavior = BottomSheetBehavior.from(rootView.loanLeadFilter.root)
        // With a peek height of 0, the collapsed sheet shows nothing, so collapsed here means
        // hidden.
        mBottomSheetBehavior.peekHeight = 0
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        recyclerView = rootView.LoanRecyclerView
        nodata_Loan = rootView.nodataLoan
        progressBar = rootView.progress.progressBar

        // Apply button for the employee filter. It reloads page 0 with the current
        // emptyStringArray, which onEmployeeItemClick filled, then toggles the sheet; since the
        // sheet is expanded when tapped, this collapses it.
        rootView.loanLeadFilter.EmpFilterApply.setOnClickListener {
            PageCount=0
            FatchMitraLeads()
            slideUpDownBottomSheet()
        }

        // Both calls only set click listeners and the initial styling; neither fetches.
        FilterBtnClick()
        LeadsStatusFilterBtnClick()
        return rootView.root
    }


    /**
     * Employee last picked from the suggestions; the filter itself travels in emptyStringArray.
     */
    private var selectedUser: MitraEmplResponse?=null
    /**
     * Request body: empty for no employee filter, or one element holding the selected employee's
     * userId. Both fetch methods send it, and the clear-all button empties it.
     */
    var emptyStringArray: Array<Int> = arrayOf()

    /**
     * Builds a new EmplyAdapter over users each time ApiResponse1 receives a non-empty employee
     * list, and attaches it to the employee text field. A picked suggestion is handled by
     * onEmployeeItemClick.
     */
    fun EmployeeFilter(){
        userAdapter = EmplyAdapter(requireContext(), R.layout.user_row, users)
        rootView.loanLeadFilter.editTextEmployee.threshold = 1
        rootView.loanLeadFilter.editTextEmployee.setAdapter(userAdapter)
        rootView.loanLeadFilter.editTextEmployee.onItemClickListener = AdapterView.OnItemClickListener(:: onEmployeeItemClick)
        rootView.loanLeadFilter.editTextEmployee.addTextChangedListener { }
    }

    /**
     * Takes the picked item from the field's adapter by position and stores its userId as the only
     * element of emptyStringArray. Nothing is fetched until the apply button is tapped.
     */
    fun onEmployeeItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedUser = rootView.loanLeadFilter.editTextEmployee.adapter.getItem(position) as MitraEmplResponse
        rootView.loanLeadFilter.editTextEmployee.setSelection(0)
        emptyStringArray = arrayOf(selectedUser!!.userId!!.toInt())
    }


    // toggle the filter sheet between expanded and collapsed
    private fun slideUpDownBottomSheet() {
        // Any state other than expanded, such as dragging or settling, counts as closed, so this
        // branch opens the sheet.
        if (mBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Marks the all-status button selected at start, matching the initial FilterByLeadsStatus of
     * "allstatus". It then maps the four lead-status buttons to indices 0 to 3 for filterStatus.
     */
    fun LeadsStatusFilterBtnClick() {
        rootView.loanLeadFilter.LeadsAllStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
        rootView.loanLeadFilter.LeadsAllStatusFilter.setTextColor(Color.WHITE)
        rootView.loanLeadFilter.LeadsAllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_done_black_24dp,
            0,
            0,
            0
        )

        rootView.loanLeadFilter.LeadsAllStatusFilter.setOnClickListener {
            Statusfilter=0
            filterStatus(Statusfilter)
        }

        rootView.loanLeadFilter.LeadsProgressFilter.setOnClickListener {
            Statusfilter=1
            filterStatus(Statusfilter)
        }

        rootView.loanLeadFilter.LeadsRejectedFilter.setOnClickListener {
            Statusfilter=2
            filterStatus(Statusfilter)
        }

        rootView.loanLeadFilter.LeadsDisbursedFilter.setOnClickListener {
            Statusfilter=3
            filterStatus(Statusfilter)
        }
    }

    /**
     * Resets all four lead-status buttons to unselected, then handles filter 0 to 3: it sets
     * FilterByLeadsStatus, resets to page 0, highlights the chosen button and reloads. Example:
     * tapping rejected gives 2, so FilterByLeadsStatus becomes "rejected", PageCount 0, and one
     * fetch runs. Any other value leaves every button unselected and fetches nothing. The sheet is
     * collapsed in every case.
     */
    fun filterStatus(filter: Int) {

        // Clearing every button first leaves exactly one selected after a valid choice.
        rootView.loanLeadFilter.LeadsAllStatusFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.LeadsAllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.LeadsAllStatusFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.LeadsProgressFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.LeadsProgressFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.LeadsProgressFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.LeadsRejectedFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.LeadsRejectedFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.LeadsRejectedFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.LeadsDisbursedFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.LeadsDisbursedFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.LeadsDisbursedFilter.setTextColor(Color.DKGRAY)

        when(filter){
            0->{
                FilterByLeadsStatus="allstatus"
                PageCount=0
                // Only the all-status choice also drops the search text; the other choices keep
                // the current search.
                FilterSearch=""

                rootView.loanLeadFilter.LeadsAllStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.LeadsAllStatusFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.LeadsAllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            1->{
                FilterByLeadsStatus="inprogress"
                PageCount=0

                rootView.loanLeadFilter.LeadsProgressFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.LeadsProgressFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.LeadsProgressFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            2->{
                FilterByLeadsStatus="rejected"
                PageCount=0

                rootView.loanLeadFilter.LeadsRejectedFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.LeadsRejectedFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.LeadsRejectedFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            3->{
                FilterByLeadsStatus="disbursed"
                PageCount=0

                rootView.loanLeadFilter.LeadsDisbursedFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.LeadsDisbursedFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.LeadsDisbursedFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
        }

        // Collapses whether or not a fetch ran.
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * Maps the eight result-status buttons to indices 0 to 7 for sortandfilter; the tapped index
     * is also kept in filter.
     */
    fun FilterBtnClick() {

        rootView.loanLeadFilter.ClearAllFilter.setOnClickListener {
            filter=0
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.NoStatusFilter.setOnClickListener {
            filter=1
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.PositiveFilter.setOnClickListener {
            filter=2
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.NegativeFilter.setOnClickListener {
            filter=3
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.AverageFilter.setOnClickListener {
            filter=4
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.filterDeferredToCredit.setOnClickListener {
            filter=5
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.filterDeferredNotMet.setOnClickListener {
            filter=6
            sortandfilter(filter)
        }

        rootView.loanLeadFilter.AllStatusFilter.setOnClickListener {
            filter=7
            sortandfilter(filter)
        }

    }

    /**
     * Same pattern as filterStatus, for the result-status buttons: unselect all eight, then for 0
     * to 7 set FilterStatus, reset to page 0, highlight the chosen button and reload. The sheet is
     * collapsed at the end. Index 0 is the clear-all choice and also resets search, employee and
     * lead-status filters.
     */
    @SuppressLint("ResourceAsColor")
    fun sortandfilter(filter: Int) {


        rootView.loanLeadFilter.ClearAllFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.ClearAllFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.ClearAllFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.AllStatusFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.AllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.AllStatusFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.NoStatusFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.NoStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.NoStatusFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.PositiveFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.PositiveFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.PositiveFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.NegativeFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.NegativeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.NegativeFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.AverageFilter.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.AverageFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.AverageFilter.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.filterDeferredToCredit.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.filterDeferredToCredit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.filterDeferredToCredit.setTextColor(Color.DKGRAY)

        rootView.loanLeadFilter.filterDeferredNotMet.setBackgroundResource(R.drawable.checkbox_center)
        rootView.loanLeadFilter.filterDeferredNotMet.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        rootView.loanLeadFilter.filterDeferredNotMet.setTextColor(Color.DKGRAY)

        when(filter){
            0->{
                FilterStatus=""
                PageCount=0
                FilterSearch=""
                // An empty array drops the employee filter from later requests, and the field text
                // is blanked to match; selectedUser keeps its value.
                emptyStringArray= arrayOf()
                rootView.loanLeadFilter.editTextEmployee.setText("")

                rootView.loanLeadFilter.ClearAllFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.ClearAllFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.ClearAllFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )
                // filterStatus(0) resets the lead-status buttons and FilterByLeadsStatus, and it
                // calls FatchMitraLeads itself, so this branch sends that request and then the one
                // below.
                Statusfilter=0
                filterStatus(Statusfilter)
                FatchMitraLeads()
            }
            1->{
                // The literal string "null" is what the server receives for the no-status choice,
                // as opposed to "" after clear-all.
                FilterStatus="null"
                PageCount=0

                rootView.loanLeadFilter.NoStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.NoStatusFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.NoStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            2->{
                FilterStatus="Positive"
                PageCount=0

                rootView.loanLeadFilter.PositiveFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.PositiveFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.PositiveFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            3->{
                FilterStatus="Negative"
                PageCount=0

                rootView.loanLeadFilter.NegativeFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.NegativeFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.NegativeFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            4->{
                FilterStatus="Average"
                PageCount=0

                rootView.loanLeadFilter.AverageFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.AverageFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.AverageFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            5->{
                FilterStatus="Deferred To Credit"
                PageCount=0

                rootView.loanLeadFilter.filterDeferredToCredit.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.filterDeferredToCredit.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.filterDeferredToCredit.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            6->{
                FilterStatus="Customer not met"
                PageCount=0

                rootView.loanLeadFilter.filterDeferredNotMet.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.filterDeferredNotMet.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.filterDeferredNotMet.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
            7->{
                // "all" here differs from the "" set by clear-all; each is sent exactly as given.
                FilterStatus="all"
                PageCount=0

                rootView.loanLeadFilter.AllStatusFilter.setBackgroundResource(R.drawable.checkbox_selected_center)
                rootView.loanLeadFilter.AllStatusFilter.setTextColor(Color.WHITE)
                rootView.loanLeadFilter.AllStatusFilter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_black_24dp,
                    0,
                    0,
                    0
                )

                FatchMitraLeads()
            }
        }

        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Runs each time the fragment starts, so coming back to it reloads page 0 with the filters
     * still held in the fields.
     */
    override fun onStart() {
        super.onStart()
        PageCount=0
        FatchMitraLeads()
    }


    /**
     * Requests page PageCount with every current filter, shows the progress bar and passes the
     * call to NetworkCall with ApiResponse1 as the callback. Example: FilterSearch "98765" sends
     * phoneNumber "98765" and name ""; "Ravi" sends name "Ravi"; "" sends both empty.
     */
    fun FatchMitraLeads() {
        val api: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            var phoneNumber: String=""
            var name: String=""
            // \d+ needs at least one digit and nothing else, so an empty search counts as a name,
            // and a mixed string such as "98a" is sent as a name.
            if (FilterSearch!!.matches(Regex("\\d+"))){
                phoneNumber=FilterSearch!!
            } else{
                name=FilterSearch!!
            }

            progressBar.visibility = View.VISIBLE
            // Builds the auth header from the stored token plus its prefix; FilterStatus is sent
            // in its string form.
            val call: Call<Data<Mitra_Leads_Responce>> = api.GetMitraLeadsList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),PageCount,FilterStatus.toString(),name,phoneNumber,FilterByLeadsStatus,MitraListRequest(emptyStringArray))
            Log.e("resultMaster", "-> "+call.request().url.toUrl().toString()+"   ")

            val rewardCall = NetworkCall<Data<Mitra_Leads_Responce>>()
            // requireActivity() throws when the fragment is not attached; the catch below then
            // only logs and hides the progress bar.
            rewardCall.CustomEnqueue(
                requireActivity(),
                call,
                ApiResponse1
            )
        } catch (e: Exception) {
            // Also reached when FilterSearch is null, such as after a null query submit, because
            // of the !! above.
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE
        }

    }

    /**
     * Callback for fresh loads from FatchMitraLeads. It clears data before anything is added, so a
     * new filter replaces the list instead of extending it. It does not change loading.
     */
    private val ApiResponse1 = object : CustomApiCallback<Data<Mitra_Leads_Responce>> {
        override fun onResponse(response: Data<Mitra_Leads_Responce>) {
            Log.e("responseMaster", "-> $response")
            try {
                if (response.code == Constants.RESPONSE_SUCCESS) {
                    data.clear()
                    progressBar.visibility = View.GONE
                    val responce: Mitra_Leads_Responce = response.result!!
                    Log.e("detailsP", "-> "+response.result)

                    // An empty employee list hides the employee filter and marks rows "emp".
                    // Otherwise users is refilled and a new suggestion adapter built, so UserType
                    // is already set when onPostExecutes copies it.
                    if(responce.employeeList!!.size==0){
                        rootView.loanLeadFilter.EmplyeeFiler.visibility=View.GONE
                        UserType="emp"
                    } else {
                        users.clear()
                       for(i in responce.employeeList!!){
                           users.add(i)
                        }
                        EmployeeFilter()
                        rootView.loanLeadFilter.EmplyeeFiler.visibility=View.VISIBLE
                        UserType="other"
                    }
                    // Runs after data.clear(), so the adapter refresh in onPostExecutes shows only
                    // this response's rows.
                    onPostExecutes(responce.allCardList!!)
                }
            } catch (e: Exception) {
                Log.e("exc", "->" + e.localizedMessage)
            }
        }

        override fun onFailure(error: String) {
            // data is left untouched, so the earlier rows stay on screen after a failed reload.
            progressBar.visibility = View.GONE
            Log.e("onFailure", "-->  $error")
        }
    }

    /**
     * Turns each lead into a DataObject with its fields in mText1 to mText18 and appends it to
     * data. The first time for this view, it attaches the adapter, a one-column grid layout and
     * the scroll listener; on later calls it only refreshes the existing adapter.
     */
    fun onPostExecutes(LeadsList: ArrayList<MitraLeadResponse>) {
        for (i in LeadsList.indices) {
            val currentPostSearchModel = DataObject()
            currentPostSearchModel.mText1 = LeadsList[i].id?.toString()
            currentPostSearchModel.mText2 = LeadsList[i].userDetail?.firstName
            currentPostSearchModel.mText3 = LeadsList[i].userDetail?.lastName?.toString()
            currentPostSearchModel.mText4 = LeadsList[i].customerName?.toString()
            currentPostSearchModel.mText5 = LeadsList[i].trmStatus?.toString()
            currentPostSearchModel.mText6 = LeadsList[i].disposition?.toString()
            currentPostSearchModel.mText7 = LeadsList[i].dialerLeadStatus?.toString()
            currentPostSearchModel.mText8 = LeadsList[i].dialerLeadProgress?.toString()
            currentPostSearchModel.mText9 = LeadsList[i].phoneNumber?.toString()
            // Unlike the fields above, dialerId is converted with toString without a null-safe
            // call.
            currentPostSearchModel.mText10 = LeadsList[i].dialerId.toString()   // this will be dialer lead id for all
            currentPostSearchModel.mText11 = LeadsList[i].leadGenerationDate  // for all lead created date
            currentPostSearchModel.mText12 = LeadsList[i].comment
            // Takes UserType as it stands; appended pages reuse the value set by the last
            // ApiResponse1.
            currentPostSearchModel.mText13 = UserType
            currentPostSearchModel.mText14 = LeadsList[i].webBranchId
            currentPostSearchModel.mText15 = LeadsList[i].webBranchHeadName
            currentPostSearchModel.mText16 = LeadsList[i].webBranchContact
            currentPostSearchModel.mText17 = LeadsList[i].webBranchEmail
            currentPostSearchModel.mText18 = LeadsList[i].webBranchName
            data.add(currentPostSearchModel)
        }

        // The adapter over the whole data list is set once per list view and refreshed on later
        // calls, so appended pages show up together with the earlier rows.
        if (recyclerView?.adapter != null) {
            recyclerView?.adapter?.notifyDataSetChanged()
            return
        }
        rAdapter = LoanLeadAdupter(activity as Activity?, data)
        recyclerView?.adapter = rAdapter

       // A grid with one column lays rows out like a vertical list; the listener below reads
       // positions from it.
       val gridLayoutManager = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = gridLayoutManager

        // The scroll listener is added once, together with the adapter.
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                visibleItemCount = gridLayoutManager.childCount
                totalItemCount = gridLayoutManager.itemCount
                pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition()

                // Skipped while a page request is pending, so one burst of scrolling triggers at
                // most one request.
                if (loading) {
                    // Triggers only once the last row is fully visible.
                    if ( gridLayoutManager.findLastCompletelyVisibleItemPosition() == data.size - 1) {

                        // Pages are taken to hold 50 rows: with 50 or 100 rows the next page is
                        // requested, while 73 rows means the last page came back short and nothing
                        // more is fetched.
                        if(data.size.rem(50) ==0){
                            loading=false;
                            Log.v("...", "Last Item Wow !")
                            // Raised before the request, so FatchFillterLeads sends the next
                            // index, e.g. 1 after the first 50 rows.
                            PageCount+= 1
                            FatchFillterLeads()
                        }
                    }
                }

            }
        })

    }


    /**
     * Requests page PageCount with the same filters as FatchMitraLeads but sends the result to
     * FilterResponse, so rows are appended rather than replacing the list. Both branches below
     * build the same call.
     */
    fun FatchFillterLeads() {
        val api: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            var phoneNumber: String=""
            var name: String=""
            if (FilterSearch!!.matches(Regex("\\d+"))){
                phoneNumber=FilterSearch!!
            } else{
                name=FilterSearch!!
            }

            progressBar.visibility = View.VISIBLE
            val call: Call<Data<Mitra_Leads_Responce>> = if(FilterStatus != "" && FilterStatus != null){
                api.GetMitraLeadsList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),PageCount,FilterStatus.toString(),name,phoneNumber,FilterByLeadsStatus,MitraListRequest(emptyStringArray))
            } else {
                api.GetMitraLeadsList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),PageCount,FilterStatus.toString(),name,phoneNumber,FilterByLeadsStatus,MitraListRequest(emptyStringArray))
            }
            Log.e("resultMaster", "-> "+call.request().url.toUrl().toString()+"   ")

            val rewardCall = NetworkCall<Data<Mitra_Leads_Responce>>()
            rewardCall.CustomEnqueue(
                requireActivity(),
                call,
                FilterResponse
            )
        } catch (e: Exception) {
            // Re-arms loading, since no response will arrive to do it.
            loading = true
            progressBar.visibility = View.GONE
            Log.e("exception", ")-->" + e.message)
        }
    }


    /**
     * Inflates the filter menu and makes this fragment the search box's listener, so submits and
     * text changes reach onQueryTextSubmit and onQueryTextChange.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)

        menu.findItem(R.id.Sort_Setting)
        val searchItem = menu.findItem(R.id.Sort_Search_View)

        val searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Links the search view to the activity's searchable configuration through SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView.setOnQueryTextListener(this)

    }

    /**
     * Sort_Setting opens or closes the filter sheet and consumes the event; other items get the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.Sort_Setting -> {
                slideUpDownBottomSheet()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }


    //Search data
    override fun onQueryTextSubmit(query: String?): Boolean {
        // A submitted query replaces the search and reloads from the first page.
        FilterSearch=query
        // Reset before fetching, since FatchMitraLeads sends whatever PageCount holds.
        PageCount=0
        FatchMitraLeads()
        return true
    }

    /**
     * Only an emptied box reloads, which drops the search once the user clears the text; typing
     * does nothing until submit. It always returns true.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if(newText.equals("")){
            FilterSearch=newText
            FatchMitraLeads()
        }

        return true
    }

    /**
     * Backing list for the employee suggestions; ApiResponse1 refills it before EmployeeFilter
     * builds a new adapter over it.
     */
    private var users = ArrayList<MitraEmplResponse>()
    private var userAdapter: EmplyAdapter? = null

    /**
     * Stores the list given by the listener callback in EmplyeList.
     */
    override fun onImageClick(imageData: ArrayList<String>) {
        EmplyeList=imageData

    }

    /**
     * A member function that shares the class name. It is not a constructor, and its body is
     * empty.
     */
    fun MainLoan_LeadsList() {}


    companion object {
        /**
         * Factory that puts both strings into the arguments bundle under "param1" and "param2",
         * the keys onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainLoan_LeadsList().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
