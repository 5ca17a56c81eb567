/*
 * Fetches the server's cheque-bouncing records of type "ptp" each time the fragment starts, turns
 * them into DataObject rows and shows them in a one-column list, or an empty-state layout when
 * there are none. onCreateView must run before FatchList and the callback, because both use the
 * progress bar, list and empty view it looks up. The shared data list is cleared on each
 * successful reply and refilled by onPostExecutes, which installs a new adapter each time. Text
 * typed into the toolbar search view goes to that adapter's filter.
 */
package com.peltador.lms.fragments.ChequeBouncing

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentChequePtpBinding
import com.peltador.lms.adapters.ChequeAdupter
import com.peltador.lms.fragments.LoanLeads.DataObject
import com.peltador.lms.models.DataList
import com.peltador.lms.models.response.ChequeResponce
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash

import retrofit2.Call

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Suppress("UNREACHABLE_CODE")
class Cheque_Ptp : Fragment(), SearchView.OnQueryTextListener {
    private var param1: String? = null
    private var param2: String? = null
    private var rAdapter: ChequeAdupter? = null
    private lateinit var binding: FragmentChequePtpBinding
    private var nodata_Loan: LinearLayout? = null
    lateinit var progressBar: ProgressBar
    lateinit var rootView: View
    private var recyclerView: RecyclerView? = null
    var FilterStatus = ""
    /**
     * Rows handed to the adapter. It is cleared only on a successful reply, so a failed call or a
     * non-200 reply leaves the previous rows in place.
     */
    val data = mutableListOf<DataObject>()
    var PageCount = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentChequePtpBinding.inflate(inflater, container, false)
        // Use the binding's root so the progress bar belongs to the displayed layout
        rootView = binding.root

        recyclerView = rootView.findViewById<View>(R.id.Ptp_RecyclerView) as RecyclerView
        nodata_Loan = rootView.findViewById<View>(R.id.nodate_PTP) as LinearLayout

        // The progress bar sits in an included layout, so it is reached through the nested binding
        // rather than by id.
        progressBar = binding.progressBar.progressBar


        return  rootView
    }

    /**
     * onStart runs after onCreateView and again on every return to the foreground, so the list is
     * fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        FatchList()
    }

    private val ApiResponse: CustomApiCallback<DataList<ChequeResponce>> = object :
        CustomApiCallback<DataList<ChequeResponce>> {

        override fun onResponse(response: DataList<ChequeResponce>) {
            try {
                // Any code other than 200 only hides the progress bar, leaving the list and empty
                // view as they were, in the same way as onFailure.
                if(response.code == Constants.RESPONSE_SUCCESS){
                    data.clear()
                    progressBar.visibility = View.GONE
                    val responceList = ArrayList<ChequeResponce>()
                    // A null result throws here. The catch below only hides the progress bar, so
                    // data has already been emptied but the views keep their previous state.
                    for (respoce in response.result!!) {

                        responceList.add(respoce)
                    }

                    // For example, zero records shows the nodate_PTP layout and hides the list,
                    // while three records show the list and go on to onPostExecutes.
                    if (responceList.size == 0) {
                        nodata_Loan?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    } else {
                        nodata_Loan?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        onPostExecutes(responceList)
                    }
                } else {
                    progressBar.visibility = View.GONE
                }


            } catch (e:Exception){
                Log.e("exc", "->"+ e.getLocalizedMessage())
                progressBar.visibility = View.GONE
            }

        }

        override fun onFailure(error: String) {
            progressBar.visibility = View.GONE
            Log.e("onFailure", "-->  "+error)
        }
    }

    /**
     * Shows the progress bar and queues the request. The result arrives later in ApiResponse,
     * which hides the bar again on every path.
     */
    fun FatchList (){

        val apiService = (Retro.fit(Retro.HOME).create<ApiList> (ApiList::class.java))
        val call: Call<DataList<ChequeResponce>>?


        try {
            progressBar.visibility = View.VISIBLE
            // The header value is the token prefix joined to the token held in Stash. "ptp" is the
            // record type asked of the server.
            call = apiService.fetchCheueBouncing(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), "ptp")
            Log.e("resultMaster", "-> "+ call.request().url.toUrl()+"   ")
            // requireActivity throws when the fragment is detached. That exception is caught
            // below, which only hides the bar, and no request is sent.
            NetworkCall<DataList<ChequeResponce>>().CustomEnqueue(requireActivity(), call!!, ApiResponse)

        } catch (e:Exception){
            Log.e("exception", ")-->"+ e.message)
            progressBar.visibility = View.GONE
        }

    }

    /**
     * Appends to data without clearing it, relying on onResponse having cleared it first. Calling
     * it directly would duplicate rows.
     */
    fun onPostExecutes(LeadsList: ArrayList<ChequeResponce>) {
        for (ob in LeadsList.indices) {
            val obj = DataObject()
            obj.mText1 = LeadsList.get(ob).id?.toString()
            obj.mText2= LeadsList.get(ob).loanno?.toString()
            obj.mText3= LeadsList.get(ob).phoneNumber?.toString()
            obj.mText4= LeadsList.get(ob).customerName?.toString()
            obj.mText5= LeadsList.get(ob).loanCategory?.toString()
            // Slots are not in field order: category goes to mText9 and subCategory to mText6. The
            // adapter reads rows by slot, so moving a field changes what it shows.
            obj.mText9= LeadsList.get(ob).category
            obj.mText6= LeadsList.get(ob).subCategory
            obj.mText7= LeadsList.get(ob).followupDate
            obj.mText10= LeadsList.get(ob).comment
            obj.mText11= LeadsList.get(ob).address
            this.data.add(obj)
        }

        // A new adapter replaces any earlier one on every successful load, so a search filter
        // applied before the reload is no longer in effect.
        rAdapter = ChequeAdupter(activity as Activity?, this.data)
        recyclerView?.adapter = rAdapter

        // A span count of 1 makes the grid a single column.
        val manager = GridLayoutManager(activity as Context?, 1)
        recyclerView?.layoutManager = manager

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // The shared filter menu is reused here with its sort item hidden, leaving only search.
        menu.findItem(R.id.Sort_Setting).isVisible = false
        var searchItem = menu.findItem(R.id.Sort_Search_View)
        (MenuItemCompat.getActionView(searchItem) as SearchView).apply {
            setSearchableInfo((activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager).getSearchableInfo(activity?.componentName))
            setOnQueryTextListener(this@Cheque_Ptp)

        }
    }

    /**
     * Typing before the first load has installed an adapter does nothing. Returning false lets the
     * SearchView go on with its default handling.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (rAdapter != null) {
            rAdapter!!.filter(newText)
            rAdapter!!.itemCount
        }
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    companion object {
        /**
         * The two strings are stored in the arguments bundle and read back in onCreate, so they
         * survive the fragment being recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Cheque_Ptp().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
