/*
 * Shows a searchable one-column list of cheque-bouncing records fetched with the "assigned"
 * filter. Each time the fragment starts, FatchList shows the progress bar and sends an authorized
 * request whose reply reaches the ApiResponse callback. On a success code the callback rebuilds
 * the shared data list and switches between the list and the no-data view, and onPostExecutes maps
 * each record into a DataObject and installs a fresh ChequeAdupter. The options menu hides the
 * sort item and forwards each search text change to that adapter's filter.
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
import com.peltador.lms.aavaslms.databinding.FragmentChequeAssignedBinding
import com.peltador.lms.adapters.ChequeAdupter
import com.peltador.lms.fragments.LoanLeads.DataObject
import com.peltador.lms.models.DataList
import com.peltador.lms.models.response.ChequeResponce
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [Cheque_Assigned.newInstance] factory method to
 * create an instance of this fragment.
 */
class Cheque_Assigned : Fragment(),SearchView.OnQueryTextListener {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentChequeAssignedBinding
    private var rAdapter: ChequeAdupter? = null
    private var recyclerView: RecyclerView? = null
    private var nodata_Loan: LinearLayout? = null
    var PageCount = 0
    var FilterStatus: String? = ""
    /**
     * These rows back the adapter; the success callback empties them before onPostExecutes refills
     * them, so a repeated fetch on restart doesn't pile up duplicate rows.
     */
    val data: MutableList<DataObject> = ArrayList()

    /**
     * Assigned in onCreateView, and onStart and the callback both read it, so using it before the
     * view exists would throw.
     */
    lateinit var progressBar: ProgressBar



    /**
     * Receives the reply to the call that FatchList enqueues.
     */
    private val ApiResponse :CustomApiCallback<DataList<ChequeResponce>> = object : CustomApiCallback<DataList<ChequeResponce>> {
        override fun onResponse(response: DataList<ChequeResponce>) {
            try {
                // Only the success code touches data and the views, and any other code leaves them
                // as they were.
                if (response.code == Constants.RESPONSE_SUCCESS) {
                    data.clear()
                    progressBar.setVisibility(View.GONE)
                    var result=response.result
                    val responce: ArrayList<ChequeResponce> = ArrayList()
                    // A null result throws here, and the catch below logs it and hides the
                    // progress bar.
                    for (item in result!!) {
                        responce.add(item)
                    }
                    // For example, zero items show the no-data layout and hide the list, while
                    // three items show the list as three rows.
                    if (responce.size==0)
                    {
                        nodata_Loan?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    }
                   else
                    {
                        nodata_Loan?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        onPostExecutes(responce)
                    }

                }
            } catch (e: java.lang.Exception) {
                Log.e("exc", "->" + e.localizedMessage)
                progressBar.setVisibility(View.GONE)
            }
        }

        // Called with a message when the request itself fails, and leaves any earlier rows on
        // screen.
        override fun onFailure(error: String) {
            progressBar.setVisibility(View.GONE)
            Log.e("onFailure", "-->  $error")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu runs and adds the search menu to the host toolbar.
        setHasOptionsMenu(true)
        arguments?.let {
            param1=it.getString(ARG_PARAM1)
            param2=it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      binding=FragmentChequeAssignedBinding.inflate(inflater,container,false)
        recyclerView=binding.ChequeRecyclerView
        nodata_Loan = binding.nodateCheque
        progressBar = binding.progress.progressBar

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the fragment fetches the list again.
        FatchList()
    }
    fun FatchList() {
        val service = Retro.fit(Retro.HOME).create<ApiList>(ApiList::class.java)
        try {
            progressBar.visibility = View.VISIBLE
            // The header value is the prefix constant followed by the token stored in Stash, and
            // "assigned" selects the requested cheque status.
            val call = service.fetchCheueBouncing(Constants.AUTH_TOKEN_PREFIX+Stash.getString(Constants.AUTH_TOKEN),"assigned"
            )
            Log.e("resultMaster", "-> " + call.request().url.toUrl() + "   ")
            // Enqueueing is asynchronous, so this returns with the progress bar still visible and
            // ApiResponse hides it later.
            NetworkCall<Any>().CustomEnqueue(requireActivity(),call,ApiResponse)
        } catch (e: java.lang.Exception) {
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Appends one DataObject per record to data, then attaches a new adapter over the whole list
     * with a one-column layout.
     */
    fun onPostExecutes(LeadsList: ArrayList<ChequeResponce>) {

        val size = LeadsList.size
        for (i in 0 until size) {
            val item = DataObject()
            // A null id leaves mText1 null rather than the text "null".
            item.mText1 = LeadsList[i].id?.toString()
            item.mText2 = LeadsList[i].loanno
            item.mText3 = LeadsList[i].phoneNumber
            item.mText4 =LeadsList[i].customerName
            item.mText5 =LeadsList[i].loanCategory
            // Category goes to mText9 and comment to mText10, and mText8 is left unset.
            item.mText9 =LeadsList[i].category
            item.mText6 =LeadsList[i].subCategory
            item.mText7 =LeadsList[i].followupDate
            item.mText10 =LeadsList[i].comment
            item.mText11=LeadsList[i].address
            data.add(item)
        }
        // Replaced on every successful non-empty fetch, so onQueryTextChange always filters the
        // latest instance.
        rAdapter = ChequeAdupter(activity, data)
        recyclerView?.adapter = rAdapter
        // A span count of 1 makes the grid a single-column vertical list.
        val layoutManager = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The shared action_filter menu also has a sort item, which this screen hides.
        menu.findItem(R.id.Sort_Setting).isVisible = false
        val item = menu.findItem(R.id.Sort_Search_View)
        // The cast throws if the item has no action view or a view of another type.
        val searchView = MenuItemCompat.getActionView(item) as SearchView
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo((activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager).getSearchableInfo(activity?.componentName))
        // Sends typing to onQueryTextChange below.
        searchView.setOnQueryTextListener(this)
    }
    override fun onQueryTextChange(newText: String): Boolean {
        // Before the first non-empty fetch there is no adapter, so typing does nothing.
        if (rAdapter != null) {
            rAdapter!!.filter(newText)
            rAdapter!!.itemCount
        }
        // Returning false lets the SearchView also carry out its default behavior.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView's default, which uses the
        // searchable info set in onCreateOptionsMenu.
        return false
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment Cheque_Assigned.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Cheque_Assigned().apply {
                // Stored as arguments so that onCreate can read them back, including after the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


}
