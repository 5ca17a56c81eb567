/*
 * Fetches the E-Mitra list for the signed-in employee and shows it in a one-column grid, with a
 * search box in the toolbar that filters the rows on screen. onCreateView binds the views, and
 * each onStart calls MitraList. MitraList shows the progress bar, builds the token from the
 * stashed auth token and reads the stored User's employee code, then hands the call to NetworkCall
 * with ApiResponse1. On a success code ApiResponse1 passes the list to onPostExecutes, which
 * builds a fresh adapter. Each callback branch and each catch hides the progress bar again.
 */
package com.peltador.lms.fragments.LoanLeads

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
import com.peltador.lms.models.Data
import com.peltador.lms.models.User
import com.peltador.lms.models.response.E_MitraResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash

import retrofit2.Call

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * Registered on the search view in onCreateOptionsMenu, so typing in the search box calls the two
 * query methods below.
 */
class E_Mitra_List : Fragment(), SearchView.OnQueryTextListener {
    private var param1: String? = null
    private var param2: String? = null
    private var recyclerView: RecyclerView? = null
    private var rAdapter: E_MitraAdupter? = null
    var PageCount = 0
    private var nodata_Loan: LinearLayout? = null
    var FilterStatus: String? = ""
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: FragmentMitraListBinding
    /**
     * MitraList relies on this being set, which holds because onStart runs after onCreateView.
     */
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = FragmentMitraListBinding.inflate(inflater, container, false)

        recyclerView = rootView.MitraList
        nodata_Loan = rootView.nodataLoan
        progressBar = rootView.progress.progressBar

        return rootView.root
    }

    /**
     * Runs each time the fragment becomes visible again, for example when coming back from another
     * screen, so the list is fetched anew and a new adapter replaces the old one.
     */
    override fun onStart() {
        super.onStart()
        MitraList()
    }

    /**
     * Every call builds a new adapter from the full list, so a filter typed earlier is not applied
     * to it; the null checks skip the wiring when there is no view.
     */
    fun onPostExecutes(LeadsList: ArrayList<E_MitraResponse>) {
        rAdapter = E_MitraAdupter(activity, LeadsList)
        if (recyclerView != null) {
            recyclerView!!.adapter = rAdapter
        }
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 1)
        if (recyclerView != null) {
            recyclerView!!.layoutManager = mLayoutManager
        }
        if (recyclerView != null) {
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })
        }
    }

    /**
     * Inflates action_filter, hides the Sort_Setting item and links the search view to the host
     * activity's searchable configuration.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val Setting = menu.findItem(R.id.Sort_Setting)
        Setting.isVisible = false
        //SEARCH
        val searchItem = menu.findItem(R.id.Sort_Search_View)
        val searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        // Throws if the fragment has no activity, because a null result cannot be cast to
        // SearchManager.
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Returning false lets the SearchView carry out its default submit action.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * Before the first successful response rAdapter is null, so typed text has no effect.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (rAdapter != null) {
            rAdapter!!.filter(newText)
            rAdapter!!.itemCount
        }
        return false
    }


    /**
     * One callback object shared by every fetch this fragment starts.
     */
    private val ApiResponse1: CustomApiCallback<Data<ArrayList<E_MitraResponse>>> =
        object : CustomApiCallback<Data<ArrayList<E_MitraResponse>>> {
            override fun onResponse(response: Data<ArrayList<E_MitraResponse>>) {
                try {
                    // Any other code only hides the spinner and leaves the current list on screen.
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        progressBar.visibility = View.GONE
                        // A null result makes this cast throw; the catch below hides the spinner
                        // and logs the error.
                        val datum = response.result as ArrayList<E_MitraResponse>
                        onPostExecutes(datum)
                    } else {
                        progressBar.visibility = View.GONE
                    }
                } catch (exc: Exception) {
                    progressBar.visibility = View.GONE
                    Log.e("exc", "->" + exc.localizedMessage)
                }
            }

            override fun onFailure(error: String) {
                progressBar.visibility = View.GONE
                Log.e("onFailure", "-->  $error")
            }
        }

    fun MitraList() {
        val apiServices = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )
        try {
            progressBar.visibility = View.VISIBLE
            var token: String? = null
            val authToken = Stash.getString(Constants.AUTH_TOKEN)
            token = Constants.AUTH_TOKEN_PREFIX + authToken
            // Throws if no User is stored; the catch then logs, hides the spinner, and no request
            // is sent.
            val user: User = Stash.getObject(Constants.USER, User::class.java) as User

            val call: Call<Data<ArrayList<E_MitraResponse>>> =
                apiServices.FatchE_MitraList(token, "${user.empCode}")

            Log.e("resultMaster", "-> " + call.request().url.toUrl().toString() + "   ")
            val networkCall = NetworkCall<Any?>()
            // requireActivity throws if the fragment is detached.
            networkCall.CustomEnqueue(
                requireActivity() as Context,
                call,
                ApiResponse1
            )
        } catch (e: Exception) {
            // Covers failures while building or sending the request, so the spinner shown above
            // does not stay visible.
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE

        }
    }

    /**
     * Puts the parameters in the arguments bundle, which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            E_Mitra_List().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
