/*
 * Fetches cheque-bouncing records with the status "complete" from a remote API each time the
 * fragment starts, and shows them in a one-column list with a search box in the options menu.
 * onStart calls FatchList, which sends the request with the stored auth token and passes the
 * result to the ApiResponse callback. On a 200 code the callback either shows the empty-state
 * layout or passes the records to onPostExecutes. That method fills the shared data list and
 * attaches a new ChequeAdupter. Search text is sent to that adapter, so it only filters after the
 * first successful load.
 */
package com.peltador.lms.fragments.ChequeBouncing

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
import com.peltador.lms.aavaslms.databinding.FragmentChequeCompleteBinding
import com.peltador.lms.adapters.ChequeAdupter
import com.peltador.lms.fragments.LoanLeads.DataObject
import com.peltador.lms.models.DataList
import com.peltador.lms.models.response.ChequeResponce
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The fragment is its own SearchView listener and registers itself in onCreateOptionsMenu.
 */
class Cheque_Complete : Fragment(), SearchView.OnQueryTextListener {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View
    private var recyclerView: RecyclerView? = null
    lateinit var progressBar: ProgressBar
    private var nodata_Loan: LinearLayout? = null
    var PageCount = 0
    private var rAdapter: ChequeAdupter? = null
    private var binding: FragmentChequeCompleteBinding? = null
    var FilterStatus = ""
    /**
     * Row list handed to the adapter; each successful response clears it before refilling, so
     * repeated fetches replace rows instead of appending them.
     */
    val data: MutableList<DataObject> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the search action.
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_cheque__complete, container, false)
        binding = FragmentChequeCompleteBinding.inflate(inflater, container, false)
        // The list and empty-state views are looked up in rootView, the view this method returns.
        recyclerView = rootView.findViewById(R.id.CompleteRecyclerView)
        nodata_Loan = rootView.findViewById(R.id.nodate_Complete)
        progressBar = binding!!.progressBar.progressBar
        return rootView
    }



    /**
     * Runs on every start, including a return from the background, so the list is fetched again
     * each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        FatchList()
    }


    /**
     * Builds the request for the "complete" status, with Constants.AUTH_TOKEN_PREFIX before the
     * stored token, logs its URL and queues it through NetworkCall; results arrive later in
     * ApiResponse.
     */
    fun FatchList() {
        val apiService =
            Retro.fit(Retro.HOME).create(ApiList::class.java)

        try {
            progressBar.visibility = View.VISIBLE
                val resultMaster = apiService.fetchCheueBouncing(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                    "complete")

                Log.e("resultMaster", "-> " + resultMaster.request().url.toUrl() + "   ")
                // requireActivity throws if the fragment is detached; the catch below logs that
                // and hides the progress bar.
                NetworkCall<DataList<ChequeResponce>>().CustomEnqueue(requireActivity(), resultMaster!!, ApiResponse)

        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE
        }
    }



      /**
       * Handles the DataList result; a response whose code is not 200 returns at once and leaves
       * the list views as they are.
       */
      private val ApiResponse =
        object : CustomApiCallback<DataList<ChequeResponce>> {
            override fun onResponse(response: DataList<ChequeResponce>) {
                try {
                    if (response.code != 200) {
                        return
                    }
                    data.clear()
                    progressBar.visibility = View.GONE
                    val demoList =
                        ArrayList<ChequeResponce>()

                    // A null result throws at the non-null assertion, and the catch below logs it.
                    for (responce in response.result!!) {
                        demoList.add(responce)
                    }
                    // Zero records shows the nodate_Complete layout, hides the list and skips
                    // onPostExecutes; one or more records does the reverse.
                    if (demoList.size == 0) {
                        nodata_Loan?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    } else {
                        nodata_Loan?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        onPostExecutes(demoList)
                    }

                } catch (e: Exception) {
                    Log.e("exc", "->" + e.localizedMessage)
                    progressBar.visibility = View.GONE
                }
            }

            override fun onFailure(error: String) {
                progressBar.visibility = View.GONE
                Log.e("onFailure", "-->  $error")
            }
        }

    /**
     * Copies fields of each record into a DataObject and appends it to data; category goes to
     * mText9 and subCategory to mText6. Each call then creates a new adapter and a one-column
     * GridLayoutManager.
     */
    fun onPostExecutes(demoList: ArrayList<ChequeResponce>) {
        for (i in demoList.indices) {
            val dataObject = DataObject()
            dataObject.mText1 = demoList[i].id?.toString()
            dataObject.mText2 = demoList[i].loanno?.toString()
            dataObject.mText3 = demoList[i].phoneNumber?.toString()
            dataObject.mText4 = demoList[i].customerName?.toString()
            dataObject.mText5 = demoList[i].loanCategory?.toString()
            dataObject.mText9 = demoList[i].category
            dataObject.mText6 = demoList[i].subCategory
            dataObject.mText7 = demoList[i].followupDate
            dataObject.mText10 = demoList[i].comment
            dataObject.mText11 = demoList[i].address
            data.add(dataObject)
        }
        rAdapter =
            ChequeAdupter(activity, data)
        recyclerView?.adapter = rAdapter
        val mLayoutManager = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }
        })
    }

    /**
     * Reuses the action_filter menu, hides its Sort_Setting item and connects the search action
     * view to this fragment; the cast assumes Sort_Search_View's action view is a SearchView.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.Sort_Setting).isVisible = false
        val searchItem = menu.findItem(R.id.Sort_Search_View)
        val searchView =
            MenuItemCompat.getActionView(searchItem) as SearchView
        val searchManager =
            activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Returning false lets the SearchView handle submit in its default way.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * Filters on every text change; before the first successful response rAdapter is null, so
     * typing has no effect.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (rAdapter != null) {
            rAdapter!!.filter(newText)
            val itemCount = rAdapter!!.itemCount
        }
        return false
    }

    /**
     * Stores both strings in the arguments bundle, which onCreate reads back, also when the
     * fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Cheque_Complete().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
