/*
 * Lists LP entries in a single-column RecyclerView with local search. onStart calls MitraList,
 * which sends the stored auth token to FatchLPList. ApiResponse1 clears data, then either shows
 * the no-data view or has onPostExecutes map each LplistResponse into a DataObjectLP and install a
 * new LpAdupter. The SearchView in the options menu passes each text change to the adapter's
 * filter, so searching never calls the server. rootView and progressBar are set in onCreateView,
 * so the load in onStart relies on the view existing first.
 */
package com.peltador.lms.fragments.lp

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
import com.peltador.lms.aavaslms.databinding.FragmentMitraListBinding
import com.peltador.lms.models.response.LPResponse
import com.peltador.lms.models.response.LplistResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson

/**
 * onCreate and newInstance both use these keys for the arguments bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LP_List : Fragment(), SearchView.OnQueryTextListener {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: FragmentMitraListBinding
    private var recyclerView: RecyclerView? = null
    private var rAdapter: LpAdupter? = null
    lateinit var progressBar: ProgressBar
    private var nodata_Loan: LinearLayout? = null

   var PageCount: Int=0
    //Stored in array list
    val data: MutableList<DataObjectLP> = ArrayList()
    var FilterStatus: String? = ""

    /**
     * Handles the list reply. On a success code it clears data first, so each load replaces the
     * rows. An empty result shows the no-data view and notifies the adapter from the previous
     * load, if any; a non-empty result hides that view and rebuilds. Other codes, failures and
     * exceptions only hide the progress bar, leaving the rows as they were.
     */
    private val ApiResponse1 = object : CustomApiCallback<LPResponse> {
        override fun onResponse(response: LPResponse) {
            Log.d("LPList", "" + Gson().toJson(response))
            try {

                if (response.code == Constants.RESPONSE_SUCCESS) {
                    data.clear()
                    progressBar.visibility = View.GONE
                    if (response.result.size == 0) {
                        Log.d("nodate", "data nhi h bhai ")
                        rAdapter?.notifyDataSetChanged()
                        nodata_Loan?.visibility = View.VISIBLE

                    } else {
                        nodata_Loan?.visibility = View.GONE
                        onPostExecutes(response.result)

                    }
                } else {
                    progressBar.visibility = View.GONE

                }


            } catch (e: Exception) {
                progressBar.visibility = View.GONE
                Log.e("exc", "->" + e.localizedMessage)

            }
        }

        override fun onFailure(error: String) {
            progressBar.visibility = View.GONE
            Log.e("onFailure", "-->  $error")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = FragmentMitraListBinding.inflate(inflater, container, false)
        recyclerView = rootView.MitraList
        nodata_Loan = rootView.nodataLoan

        progressBar = rootView.progress.progressBar

        return rootView.root
    }

    override fun onStart() {
        super.onStart()
        // Refetches the list every time the fragment starts.
        MitraList()
    }

    /**
     * Maps each entry into a DataObjectLP using this screen's slots: 1 LP user id, 3 phone number,
     * 4 name, 5 code, plus image. It then installs a new LpAdupter over data with a one-column
     * GridLayoutManager.
     */
    fun onPostExecutes(LeadsList: ArrayList<LplistResponse>) {
        for (i in LeadsList.indices) {
            var current = DataObjectLP()
            current.mText1= LeadsList[i].lpUserId?.toString()
            current.mText3 = LeadsList[i].lpPhoneNumber?.toString()
            current.mText4 = LeadsList[i].lpName?.toString()
            current.mText5 = LeadsList[i].lpCode?.toString()
            current.image = LeadsList[i].lpImage?.toString()
            data.add(current)
             }


        //Set Recyclerview Adapter
        rAdapter = LpAdupter(activity, data)

        recyclerView?.adapter = rAdapter
        val gridLayoutManager = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
             }
        })

        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.Sort_Setting).isVisible = false
        menu.findItem(R.id.Sort_Search_View).isVisible = false
        val photoSearchViewItem = menu.findItem(R.id.Sort_Search_View)
        // Takes the SearchView from the search item, gives it the activity's searchable
        // configuration from SearchManager, and routes its text events to this fragment.
        val searchview = MenuItemCompat.getActionView(photoSearchViewItem) as SearchView
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchview.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchview.setOnQueryTextListener(this)


    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false lets SearchView carry out its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Filtering happens in the adapter against its own rows. The call is skipped before the
        // first successful load, while rAdapter is still null. Returning false leaves the default
        // handling to SearchView.
        if (rAdapter != null) {
            rAdapter!!.filter(newText)
            rAdapter!!.itemCount
        }
        return false
    }

    fun MitraList() {
        // Shows the progress bar and queues the list request with the stored auth token; the reply
        // goes to ApiResponse1. requireActivity throws if the fragment is detached, and the catch
        // logs it and hides the progress bar.
        val apiService: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            progressBar.visibility = View.VISIBLE
            val call = apiService.FatchLPList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))


            Log.e("LPMaster", "-> ${call.request().url.toUrl()}   ")

            val callback = NetworkCall<LPResponse>()
            callback.CustomEnqueue(requireActivity(), call, ApiResponse1)

        } catch (ex: Exception) {
            Log.e("exception", ")-->${ex.message}")
            progressBar.visibility = View.GONE

        }

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LP_List().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
