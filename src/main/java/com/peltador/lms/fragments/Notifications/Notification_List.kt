/*
 * Lists the user's general notifications in a RecyclerView, showing an empty-state layout when
 * there are none. onCreateView inflates the layout, finds the list and the empty-state view, and
 * then runs setup. That method zeroes the notification count saved in Stash, queues a Retrofit
 * call to getNotificationList with the saved token, and attaches a NotificationAdapter whose click
 * handler opens NotificationSingleActivity. The reply refills the adapter newest first and decides
 * whether the empty-state view is visible.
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
 * Use the [Notification_List.newInstance] factory method to
 * create an instance of this fragment.
 */
class Notification_List : Fragment() {
    /**
     * Null until onCreateView assigns them, so the response handler uses safe calls on both.
     */
    private var recyclerView:RecyclerView?=null
    private var nodata_Loan:LinearLayout?=null
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fragment made by newInstance has these arguments, and the values are kept but
        // never read by the list.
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
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_notification__list, container, false)
        recyclerView=rootView.findViewById<View>(R.id.notf_List_Recycleview) as RecyclerView
        nodata_Loan=rootView.findViewById<View>(R.id.nodata_notify_List) as LinearLayout
        setup()
        return rootView
    }
    private fun setup() {
        // Opening this screen counts as having seen the notifications, so the count is zeroed
        // before the request result is known.
        Stash.put(Constants.NOTI_COUNT, 0)
        // The Authorization value is the constant prefix joined to the token that Stash holds.
        val call = Retro.fit(Retro.HOME).create(ApiList::class.java).getNotificationList(Constants.AUTH_TOKEN_PREFIX+ Stash.getString(Constants.AUTH_TOKEN))
        Log.e("call getNotification", "->  " + call.request().url.toUrl())
        // The request runs in the background, and its callback arrives on the main thread only
        // after setup returns, by which point the adapter exists.
        call.enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                Log.e("call getNotification","response ->  " + response.isSuccessful() + "    " + Gson().toJson(response.body()))
                // Reset here so each branch below alone decides the final visibility.
                nodata_Loan?.visibility= View.GONE
                if (response.isSuccessful) {
                    (recyclerView?.adapter as NotificationAdapter).list.apply {
                        this.clear()
                        // Ascending sort on sendAt, then reversed, so the newest entry is first,
                        // e.g. times 5, 9, 7 become 9, 7, 5; body() is taken as non-null on
                        // success.
                        addAll(response.body()!!.result.sortedBy { it.sendAt }.reversed())
                    }
                    (recyclerView?.adapter as NotificationAdapter).notifyDataSetChanged()
                    // Zero results make the empty-state view visible, as an unsuccessful HTTP
                    // status does in the else branch.
                    nodata_Loan?.visibility= if(response.body()!!.result.size==0)View.VISIBLE else View.GONE

                }else
                {
                    nodata_Loan?.visibility= View.VISIBLE
                }
            }

            // When the call fails to reach the server, nothing on screen changes.
            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
            }

        })
        recyclerView?.apply {
            // Items are stacked vertically in one column.
            layoutManager  = LinearLayoutManager(activity)
            adapter = NotificationAdapter(this.context).apply {
                onNotificationClick = object : NotificationAdapter.OnNotificationClick{
                    override fun onClick(view: View, notifDetail: NotifDetail) {
                        // The chosen item is put in the intent under "notifdata" as a
                        // Serializable, so NotificationSingleActivity must read it by that key.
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
         * @return A new instance of fragment Notification_List.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Notification_List().apply {
                // Keys match those read back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
