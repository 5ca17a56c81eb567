/*
 * Fetches the pending incentive items from the server each time the fragment starts and shows them
 * as a one-column list, or a no-data view when there are none. onCreateView binds the layout and
 * keeps the list and progress bar. onStart then calls PaymentList, which shows the spinner and
 * queues the request with ApiResponse1 as its callback. A non-empty response clears the shared
 * data list and passes the items to onPostExecutes, which turns each one into a DataObject row and
 * attaches a new adapter.
 */
package com.peltador.lms.fragments.roincentive

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentPendingScreenBinding
import com.peltador.lms.fragments.LoanLeads.DataObject
import com.peltador.lms.models.response.RoPendingItem
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import retrofit2.Call

/**
 * Bundle keys that newInstance uses to store the two strings and onCreate uses to read them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PendingScreen : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; PaymentList and both callback methods read it, so they depend on the
     * view having been created first.
     */
    lateinit var MainView: FragmentPendingScreenBinding
    private var rAdapter: PendingIncentiveAdupter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Rows backing the adapter; the success callback clears it before refilling, so earlier
     * fetches do not leave duplicate rows.
     */
    val data: MutableList<DataObject> = ArrayList()
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        MainView = FragmentPendingScreenBinding.inflate(inflater, container, false)
        recyclerView=MainView.PendingList
        progressBar=MainView.progress.progressBar
        return MainView.root
    }


    /**
     * Copies fields in order: customer name, loan number, revised cheque final status, final
     * status and reason go to mText1 to mText5. A response of 3 items adds 3 rows, then a new
     * adapter over the whole data list replaces the old one.
     */
    fun onPostExecutes(LeadsList: java.util.ArrayList<RoPendingItem>) {
//        updating recycler view
        var i = 0
        while (i < LeadsList.size) {
            val mDataObject = DataObject()
            mDataObject.mText1 = LeadsList[i].getCustomer_name()
            mDataObject.mText2 = LeadsList[i].getLoan_no()
            mDataObject.mText3 = LeadsList[i].getChq_revised_final_status()
            mDataObject.mText4 = LeadsList[i].getFinal_status()
            mDataObject.mText5 = LeadsList[i].getReason()



            data.add(mDataObject)
            i++
        }
        rAdapter = PendingIncentiveAdupter(data)

        recyclerView?.adapter = (rAdapter)
        // A span count of 1 puts one item per row, so the grid acts as a plain vertical list.
        val layoutManager = GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = layoutManager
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
     * The fragment lifecycle runs onStart after onCreateView, so the binding and progressBar are
     * already set when the fetch begins; the list is fetched again on every start.
     */
    override fun onStart() {
        super.onStart()

        PaymentList()

    }


    /**
     * The Authorization value is Constants.AUTH_TOKEN_PREFIX followed by the token saved through
     * Stash. The spinner shown here is hidden again by the catch block or by the callback paths.
     */
    fun PaymentList(){
        val API = Retro.fit(Retro.HOME).create(ApiList::class.java)


        try {


            progressBar.visibility=View.VISIBLE

            val call: Call<ArrayList<RoPendingItem>> =API.GetPendingList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            Log.e("PendingList", "-> " + call.request().url.toUrl() + "   ")

            val networkCall = NetworkCall<ArrayList<RoPendingItem>>()
            networkCall.CustomEnqueue(
                requireActivity(),
                call,
                ApiResponse1
            )




        }catch (e: Exception) {
            // Hides the spinner so it does not stay visible when building or queueing the request
            // throws.
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility=View.GONE


        }
    }


    /**
     * onResponse and onFailure both hide the spinner and then show either the list or the no-data
     * view.
     */
    private val ApiResponse1 =
        object : CustomApiCallback<ArrayList<RoPendingItem>> {
            override fun onResponse(ApiResponse: java.util.ArrayList<RoPendingItem>) {
                Log.d("LPList", "" + Gson().toJson(ApiResponse))
                try {

                    // Cleared before the size check; on an empty response the adapter is left as
                    // is and the list view is hidden instead.
                    data.clear()
                    progressBar.visibility=View.GONE


                    if (ApiResponse.size==0) {
                        MainView.PendingList.visibility=View.GONE
                        MainView.nodata.visibility=View.VISIBLE
                        Log.d("Pending list","data nhi h bhai ")
                    } else {


                        onPostExecutes(ApiResponse)

                        MainView.PendingList.visibility=View.VISIBLE
                        MainView.nodata.visibility=View.GONE


                    }
                } catch (e: Exception) {
                    // Any exception while filling the list falls back to the no-data view.
                    progressBar.visibility=View.GONE
                    MainView.PendingList.visibility=View.GONE
                    MainView.nodata.visibility=View.VISIBLE

                    Log.e("exc", "->" + e.localizedMessage)
                }
            }

            // Takes a message string rather than an exception and shows the no-data view.
            override fun onFailure(string: String) {
                progressBar.visibility=View.GONE
                MainView.PendingList.visibility=View.GONE
                MainView.nodata.visibility=View.VISIBLE

                Log.e("onFailure", "-->  $string")
            }


        }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PendingScreen.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PendingScreen().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
