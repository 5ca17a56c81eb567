/*
 * Fragment that shows the user's task notifications in a list, newest first. When the view is
 * created, setup clears the stored notification count, sends an authorised request for the list,
 * and attaches an adapter to the RecyclerView. The response callback refills that adapter's list
 * in place. Whether the list or the empty placeholder shows depends on the response. Tapping a row
 * opens a detail screen carrying the tapped item.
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [Task_NotificationList.newInstance] factory method to
 * create an instance of this fragment.
 */
class Task_NotificationList : Fragment() {

    lateinit var rootView: View
    private var recyclerView: RecyclerView? = null
    /**
     * Placeholder layout shown instead of the list when the response fails or is empty.
     */
    private var nodata_Loan: LinearLayout? = null

    private var param1: String? = null
    private var param2: String? = null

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
        rootView=inflater.inflate(R.layout.fragment_task__notification_list, container, false)
        // Both views must be found before setup runs, because setup and its callback reach them
        // through these fields.
        recyclerView = rootView.findViewById<View>(R.id.notfRecycleview) as RecyclerView
        nodata_Loan=rootView.findViewById<View>(R.id.nodata_notify) as LinearLayout
        setup()
        return rootView
    }

    private fun setup() {
        // Opening the list resets the stored unread count to zero.
        Stash.put(Constants.NOTI_COUNT, 0)
        // The header value is the stored token with the auth prefix in front of it.
        val call = Retro.fit(Retro.HOME).create(ApiList::class.java).getNotificationTaskList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
        Log.e("call getNotification", "->  " + call.request().url.toUrl())

        // Retrofit delivers this callback on the main thread after setup returns, so the adapter
        // attached further down is already in place when onResponse casts it.
        call.enqueue(object : Callback<NotificationResponse> {

            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                Log.e("call getNotification", "response ->  " + response.isSuccessful + "    " + Gson().toJson(response.body()))
                // The placeholder is hidden first and then shown again only for an empty or
                // unsuccessful result.
                nodata_Loan?.visibility= View.GONE
                if (response.isSuccessful) {
                    // Newest notifications first
                    val list = (recyclerView?.adapter as NotificationAdapter).list
                    list.clear()
                    // The result is sorted ascending by sendAt, then reversed; sendAt values 1, 3,
                    // 2 end up as 3, 2, 1.
                    list.addAll(response.body()!!.result.sortedBy{it.sendAt}.reversed())
                    (recyclerView?.adapter as NotificationAdapter).notifyDataSetChanged()
                    // A successful response with zero results leaves the list empty and shows the
                    // placeholder.
                    nodata_Loan?.visibility= if (response.body()!!.result.size == 0) View.VISIBLE else View.GONE
                } else {
                    nodata_Loan?.visibility= View.VISIBLE
                }
            }
        })

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(activity)
            // Each opening of the view builds a new adapter, so no rows carry over from an earlier
            // view.
            val adapter = NotificationAdapter(it.context)
            adapter.onNotificationClick = object : NotificationAdapter.OnNotificationClick {
                override fun onClick(view: View, notifDetail: NotifDetail) {
                    val intent = Intent(activity, NotificationSingleActivity::class.java)
                    // The tapped item travels to the detail activity as the "notifdata" extra.
                    intent.putExtra("notifdata", notifDetail)
                    startActivity(intent)
                }
            }
            it.adapter = adapter
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment Task_NotificationList.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Task_NotificationList().apply {
                // The two strings are stored under the same keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
