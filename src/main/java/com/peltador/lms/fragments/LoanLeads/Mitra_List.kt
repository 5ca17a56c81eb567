/*
 * Loads the Mitra user list from the server and shows it in a single-column RecyclerView that a
 * toolbar SearchView can filter. Each onStart calls MitraList, which shows the progress bar, sends
 * an authorised request and hands the reply to ApiResponse1. On a success code the callback clears
 * the shared data list and passes the users to onPostExecutes, which maps them into DataObject
 * rows and attaches a new MitraAdupter. Query text from the SearchView goes to the adapter's
 * filter. Views are bound in onCreateView, which the fragment lifecycle runs before onStart, so
 * progressBar is already set when MitraList runs.
 */
package com.peltador.lms.fragments.LoanLeads

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.app.SearchManager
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
import com.peltador.lms.models.request.MitraListRequest
import com.peltador.lms.models.response.MitraResponse
import com.peltador.lms.models.response.Mitra_List_Responce
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [Mitra_List.newInstance] factory method to
 * create an instance of this fragment.
 */
class Mitra_List : Fragment(), SearchView.OnQueryTextListener{
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView : FragmentMitraListBinding

    var PageCount = 0
    private var recyclerView: RecyclerView? = null
    private var rAdapter: MitraAdupter? = null
    private var nodata_Loan: LinearLayout? = null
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = FragmentMitraListBinding.inflate(inflater, container, false)
        recyclerView = rootView.MitraList
        nodata_Loan = rootView.nodataLoan
        progressBar =rootView.progress.progressBar
        return rootView.root

    }

    /**
     * Runs each time the fragment starts, so returning to it fetches the list again.
     */
    override fun onStart() {
        super.onStart()
        MitraList()
    }

    var FilterStatus: String? = ""
    /**
     * One list that outlives each fetch: it is cleared on success before being refilled, and every
     * new adapter is handed this same list object.
     */
    val data: MutableList<DataObject> = ArrayList()
    /**
     * Maps each user in order to one DataObject row: id goes to mText1, email to mText2, phone to
     * mText3, first and last name to mText4 and mText5, and the profile image to image. Absent
     * fields stay null through ?.toString(). For example, three users add three rows. Each call
     * then attaches a new adapter and a new layout manager.
     */
    fun onPostExecutes(LeadsList: ArrayList<MitraResponse>) {
        for (i in LeadsList.indices) {
            val obj = DataObject()
            obj.mText1 = LeadsList[i].id?.toString()
            obj.mText2 = LeadsList[i].email_id?.toString()
            obj.mText3 = LeadsList[i].phone_number?.toString()
            obj.mText4 = LeadsList[i].first_name?.toString()
            obj.mText5 = LeadsList[i].last_name?.toString()
            obj.image = LeadsList[i].profile_image?.toString()
            data.add(obj)
        }
        rAdapter = MitraAdupter(activity, data)
        recyclerView?.adapter = rAdapter
        // A span count of 1 lays the rows out in a single column.
        val mLayoutRoe = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = mLayoutRoe
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    /**
     * Inflates the action_filter menu, hides its sort item and connects the search item's
     * SearchView to the host activity's searchable info, with this fragment receiving text events.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)

        val item = menu.findItem(R.id.Sort_Setting)
        item.isVisible = false
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.Sort_Search_View)) as SearchView

        val mSearchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(mSearchManager.getSearchableInfo(activity?.componentName))
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Passes every change of text to the adapter's filter. Text typed before the first successful
     * response finds rAdapter null and is ignored. Returning false lets the SearchView keep its
     * default handling.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (rAdapter != null) {
            rAdapter!!.filter(newText)
            rAdapter!!.itemCount
        }
        return false
    }


    /**
     * Returns false, so the SearchView handles submission itself.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * Sends an empty product-type array along with a header made of Constants.AUTH_TOKEN_PREFIX
     * followed by the token stored under Constants.AUTH_TOKEN. It logs the request URL and
     * enqueues the call with ApiResponse1 as the callback. An exception while building or
     * enqueuing is logged, and the progress bar is hidden again.
     */
    fun MitraList() {
        val productType = arrayOf<Int>()
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {

            progressBar.visibility = View.VISIBLE
            val header1 = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            val call = apiList.FatchMitraList(header1, MitraListRequest(productType))

            Log.e("resultMaster", "-> " + call.request().url.toUrl() + "   ")
            NetworkCall<Any>().CustomEnqueue(requireActivity(), call, ApiResponse1)
        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Every branch hides the progress bar. Only a code equal to Constants.RESPONSE_SUCCESS updates
     * the list; any other code leaves the rows shown as they were.
     */
    private val ApiResponse1: CustomApiCallback<Data<Mitra_List_Responce>> =
        object : CustomApiCallback<Data<Mitra_List_Responce>> {
            override fun onResponse(response: Data<Mitra_List_Responce>) {
                try {
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        // Clearing first makes a repeat fetch replace the rows instead of
                        // appending to them. A null result makes the !! below throw, and the catch
                        // logs it.
                        data.clear()
                        progressBar.visibility = View.GONE
                        onPostExecutes(response.result!!.userMitra)

                    } else {
                        progressBar.visibility = View.GONE
                    }
                } catch (e: Exception) {

                    progressBar.visibility = View.GONE
                    Log.e("exc", "->" + e.localizedMessage)
                }
            }

            // On a transport failure the progress bar is hidden, the error text is logged, and the
            // current rows are kept.
            override fun onFailure(error: String) {
                progressBar.visibility = View.GONE

                Log.e("onFailure", "-->  $error")
            }
        }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment Mitra_List.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Mitra_List().apply {
                // Stores the values under the same ARG_PARAM1 and ARG_PARAM2 keys that onCreate
                // reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
