/*
 * Shows the user's commitment notifications in a RecyclerView, with a separate layout shown when
 * there is nothing to list. onCreateView inflates the layout, finds the list and the empty-state
 * view, then calls setup. setup clears the stored notification count, starts an asynchronous
 * Retrofit request with the saved auth token and installs a NotificationAdapter. When the reply
 * arrives, the adapter's list is replaced with the results newest first and the empty-state view
 * is toggled, and tapping an item opens NotificationSingleActivity with that item.
 */
package com.peltador.lms.fragments.Notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.NotificationSingleActivity
import com.peltador.lms.adapters.NotificationAdapter
import com.peltador.lms.models.NotifDetail
import com.peltador.lms.models.response.NotificationResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CommitmentNotify.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommitmentNotify : Fragment() {
    /**
     * Both view references stay null until onCreateView runs, which is why the callback reaches
     * them only through safe calls.
     */
    private var recyclerView:RecyclerView?=null
    private var nodata_Loan:LinearLayout?=null
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are present only when the fragment was created through newInstance; the two
        // values are stored but the list does not use them.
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
        rootView = inflater.inflate(R.layout.fragment_commitment_notify, container, false)
        recyclerView=rootView.findViewById<View>(R.id.com_notf_List_Recycleview) as RecyclerView
        nodata_Loan=rootView.findViewById<View>(R.id.nodata_notify_List) as LinearLayout
        setup()
        return rootView
    }

    private fun setup() {
        // The unread count kept in Stash is reset as soon as the list opens, whether or not the
        // request later succeeds.
        Stash.put(Constants.NOTI_COUNT, 0)
        val call = Retro.fit(Retro.HOME).create(ApiList::class.java)
            .getCommitNotificationList(Constants.AUTH_TOKEN_PREFIX+ Stash.getString(Constants.AUTH_TOKEN))
        Log.e("call getNotification", "->  " + call.request().url.toUrl())
        // Retrofit on Android delivers this callback on the main thread, so it cannot run before
        // setup has installed the adapter further down.
        call.enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                Log.e(
                    "call getNotification",
                    "response ->  " + response.isSuccessful() + "    " + Gson().toJson(response.body())
                )
                // Hidden first, then set again by whichever branch below applies.
                nodata_Loan?.visibility= View.GONE
                if (response.isSuccessful) {
                    (recyclerView?.adapter as NotificationAdapter).list.apply {
                        this.clear()
                        // sortedBy orders by sendAt ascending and reversed flips it, so send times
                        // 3, 1, 2 display as 3, 2, 1; a successful reply is assumed to carry a
                        // body.
                        addAll(response.body()!!.result.sortedBy { it.sendAt }.reversed())
                    }
                    (recyclerView?.adapter as NotificationAdapter).notifyDataSetChanged()
                    // The empty-state view appears both for a successful reply with zero results
                    // and for any non-2xx reply below.
                    nodata_Loan?.visibility= if(response.body()!!.result.size==0)View.VISIBLE else View.GONE

                }else
                {
                    nodata_Loan?.visibility= View.VISIBLE
                }
            }

            // A network failure leaves the list and the empty-state view as they were.
            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
            }

        })
        recyclerView?.apply {
            // LinearLayoutManager lays the items out as a single vertical column.
            layoutManager  = LinearLayoutManager(activity)
            adapter = NotificationAdapter(this.context).apply {
                onNotificationClick = object : NotificationAdapter.OnNotificationClick{
                    override fun onClick(view: View, notifDetail: NotifDetail) {
                        // The tapped NotifDetail travels as a Serializable extra under
                        // "notifdata", the key NotificationSingleActivity must read it by.
                        var intent = Intent(activity, NotificationSingleActivity::class.java)
                        intent.putExtra("notifdata", notifDetail as Serializable)
                        startActivity(intent)
                    }

                }
            }
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CommitmentNotify.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CommitmentNotify().apply {
                // Stored under the same keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
