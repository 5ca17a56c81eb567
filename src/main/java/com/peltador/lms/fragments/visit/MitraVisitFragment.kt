/*
 * Shows a pull-to-refresh list of visits fetched for the stored user, with a placeholder for an
 * empty list or a missing connection. onCreateView sets up the binding, the adapter and a Handler,
 * then calls loadMoreData, which the swipe gesture also calls. loadMoreData sends the request
 * through NetworkCall. On success it refills the adapter and posts the item count to the handler;
 * on failure it posts -1 when the internet is unavailable. Only the handler switches between the
 * list and the placeholder, so loadMoreData must run after the binding and handler exist.
 */
package com.peltador.lms.fragments.visit

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentTaskListBinding
import com.peltador.lms.adapters.MitraVisitAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.response.MitraVIsitListData
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Bundle keys shared by newInstance, which writes the values, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MitraVisitFragment : Fragment() {
    lateinit var ViewMain: FragmentTaskListBinding
    private lateinit var handler: Handler
    lateinit var mitraVisitAdapter: MitraVisitAdapter

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Arguments survive fragment recreation, so reading them here restores param1 and param2 each
     * time the fragment is created; without arguments both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * The order matters: the adapter and handler are assigned before the first loadMoreData call,
     * because its callbacks use both.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ViewMain = FragmentTaskListBinding.inflate(inflater, container, false)
        ViewMain.recyclerview.setLayoutManager(LinearLayoutManager(activity))
        mitraVisitAdapter = MitraVisitAdapter(requireActivity(), false)
        ViewMain.recyclerview.setAdapter(mitraVisitAdapter)
        // A swipe runs the same request again; the adapter is cleared on success, so refreshing
        // does not duplicate items.
        ViewMain.srl.setOnRefreshListener { loadMoreData() }
        // arg1 holds the number of loaded visits, or -1 when there is no internet
        handler = Handler { message ->
            Log.e("message", "----   " + message.arg1)
            // For example, arg1 = 3 falls through to the last branch and shows the list, arg1 = 0
            // shows the empty-list image and arg1 = -1 shows the antenna image with the
            // no-internet text.
            if (message.arg1 == -1) {
                ViewMain.recyclerview.visibility = View.GONE
                ViewMain.nodata.visibility = View.VISIBLE
                ViewMain.nodataImage.setImageResource(R.drawable.antenna)
                ViewMain.nodataTxt.setText(Constants.INTERNET_UNAVAILABLE)
            } else if (message.arg1 == 0) {
                ViewMain.recyclerview.setVisibility(View.GONE)
                ViewMain.nodata.setVisibility(View.VISIBLE)
                ViewMain.nodataImage.setImageResource(R.drawable.ic_layer)
                ViewMain.nodataTxt.setText("Empty List")
            } else {
                ViewMain.recyclerview.setVisibility(View.VISIBLE)
                ViewMain.nodata.setVisibility(View.GONE)
            }
            true
        }
        loadMoreData()
        return ViewMain.getRoot()
    }

    /**
     * Shows both loading indicators and then enqueues the request. Any exception thrown while
     * building or enqueuing the call is recorded to Crashlytics and logged instead of reaching the
     * caller.
     */
    private fun loadMoreData() {
        val apiList: ApiList
        try {
            apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
            ViewMain.srl.isRefreshing = true
            ViewMain.pbr.progressBar.visibility = View.VISIBLE
            // The user object saved in Stash supplies the id; the token is sent as
            // Constants.AUTH_TOKEN_PREFIX followed by the stored token.
            val user = Stash.getObject(Constants.USER, User::class.java) as User

            val call =
                apiList.getMitraVisitList(
                    user.id,
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))


            Log.e(
                "request",
                "-> " + call.request().url.toUrl() + "   " + user.id
            )
            val networkCall = NetworkCall<DataList<MitraVIsitListData>>()
            networkCall.CustomEnqueue(
                requireContext(), call, object :
                    CustomApiCallback<DataList<MitraVIsitListData>> {
                    // Both indicators are hidden first, so they stop even when the fragment has
                    // lost its activity and the method returns early.
                    override fun onResponse(response: DataList<MitraVIsitListData>) {
                        ViewMain.srl.isRefreshing = false
                        ViewMain.pbr.progressBar.visibility = View.GONE
                        val host = activity ?: return
                        // The list is applied only when Utility.validateServiceResponse returns
                        // false for this code, with the coordinator layout and host activity also
                        // passed to it.
                        if (!Utility.validateServiceResponse(
                                response.code,
                                ViewMain.coordinatorLayout,
                                host
                            )
                        ) {
                            // arg1 carries the result size, so the handler can choose between the
                            // empty placeholder and the list.
                            val message = Message()
                            message.arg1 = response.result!!.size
                            Log.e(
                                "visit list ",
                                "------------------->  " + response.result!!.size
                            )
                            handler.sendMessage(message)
                            Log.e("status", ")-> " + response.code)
                            mitraVisitAdapter.clear()
                            val list = response.result!!
                            // The list is reversed before it is copied into the adapter, so the
                            // adapter shows the server order backwards: results [A, B, C] display
                            // as C, B, A.
                            list.reverse()
                            mitraVisitAdapter.visitArrayList.addAll(list)
                            // Orders the items by createdDate; a comparison that throws is
                            // recorded and counted as equal, so sorting continues.
                            list.sortWith(
                                object :
                                    Comparator<MitraVIsitListData> {
                                    override fun compare(
                                        o1: MitraVIsitListData,
                                        o2: MitraVIsitListData
                                    ): Int {
                                        return try {
                                            o1.createdDate.compareTo(o2.createdDate)
                                        } catch (e: Exception) {
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                            Log.e("error in", "comparison $e")
                                            0
                                        }
                                    }
                                })
                            val df = SimpleDateFormat("dd-MM-yy", Locale.US)
                            val todayDate = df.format(Date())
                        }
                    }

                    override fun onFailure(error: String) {
                        ViewMain.srl.isRefreshing = false
                        ViewMain.pbr.progressBar.visibility = View.GONE
                        Log.e("Hello", ")-> $error")
                        // Only the internet-unavailable error changes the placeholder; other
                        // errors just stop the indicators and leave the current view as it is.
                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            val message = Message()
                            message.arg1 = -1
                            handler.sendMessage(message)
                        }
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MitraVisitFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): MitraVisitFragment {
            // The strings go into the arguments Bundle rather than fields, so onCreate can read
            // them back after the system recreates the fragment.
            val fragment = MitraVisitFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
