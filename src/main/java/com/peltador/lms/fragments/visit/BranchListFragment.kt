/*
 * Shows a refreshable list of branch visits for the stored user. Every resume and every
 * swipe-to-refresh calls loadMoreData, which reads the User and auth token from Stash, requests
 * the branch visit list and fills the adapter with the result. onCreateView creates the binding,
 * adapter and handler, and it must run before onResume because loadMoreData uses those lateinit
 * fields. Result counts and no-internet failures are posted to the handler, whose callback
 * switches between the list and a no-data panel.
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
import com.peltador.lms.Network.Retro.HOME
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentTaskListBinding
import com.peltador.lms.adapters.VisitBranchsAdapter
import com.peltador.lms.models.BranchVisit
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants.AUTH_TOKEN
import com.peltador.lms.utilities.Constants.AUTH_TOKEN_PREFIX
import com.peltador.lms.utilities.Constants.INTERNET_UNAVAILABLE
import com.peltador.lms.utilities.Constants.USER
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [BranchListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BranchListFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Set in onCreateView from handle_list; the network callbacks send it their arg1 codes, so
     * onCreateView must have run before any response arrives.
     */
    private lateinit var handler: Handler
    lateinit var ViewMain: FragmentTaskListBinding
    lateinit var branchVisitAdapter: VisitBranchsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so coming back to this screen fetches the list
        // again.
        loadMoreData()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        ViewMain = FragmentTaskListBinding.inflate(inflater, container, false)
        ViewMain.recyclerview.layoutManager = LinearLayoutManager(activity)
        branchVisitAdapter = VisitBranchsAdapter(requireActivity(), false)
        ViewMain.recyclerview.adapter = branchVisitAdapter
        ViewMain.srl.setOnRefreshListener {
            loadMoreData()
        }

        // arg1: -1 = no internet, 0 = empty list, otherwise the number of items
        val handle_list = Handler.Callback { msg ->
            Log.e("message", "----   " + msg.arg1)
            if (msg.arg1 == -1) {
                ViewMain.recyclerview.visibility = View.GONE
                ViewMain.nodata.visibility = View.VISIBLE
                ViewMain.nodataImage.setImageResource(R.drawable.antenna)
                ViewMain.nodataTxt.setText(INTERNET_UNAVAILABLE)
            } else if (msg.arg1 == 0) {
                ViewMain.recyclerview.visibility = View.GONE
                ViewMain.nodata.visibility = View.VISIBLE
                ViewMain.nodataImage.setImageResource(R.drawable.ic_layer)
                ViewMain.nodataTxt.setText("Empty List")
            } else {

                // Any positive count, for example 3 visits, shows the recycler view and hides the
                // no-data panel.
                ViewMain.recyclerview.visibility = View.VISIBLE
                ViewMain.nodata.visibility = View.GONE
            }
            return@Callback true
        }

        // Handler(Callback) binds to the looper of the thread that creates it, here the main
        // thread, so messages sent from the network callbacks run handle_list there.
        handler = Handler(handle_list)
        return ViewMain.root
    }

    //================================= to load more data ===========================================
    private fun loadMoreData() {
        try {
            val apiList = Retro.fit(HOME).create(ApiList::class.java)
            // Both the swipe spinner and the progress overlay stay visible until onResponse or
            // onFailure turns them off.
            ViewMain.srl.isRefreshing = true
            ViewMain.pbr.root.visibility = View.VISIBLE
            // The stored object is cast to a non-null User; if no user is stored the cast throws,
            // and the catch at the end records the exception.
            val user: User = Stash.getObject(USER, User::class.java) as User
            val call = apiList.getbranchvisitlist(user.id, AUTH_TOKEN_PREFIX + Stash.getString(
                AUTH_TOKEN))
            Log.e("request", "-> " + call.request().url.toUrl() + "   " + user.id)
            val networkCall: NetworkCall<DataList<BranchVisit>> = NetworkCall<DataList<BranchVisit>>()
            networkCall.CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<DataList<BranchVisit>> {
                    override fun onResponse(response: DataList<BranchVisit>) {
                        ViewMain.srl.isRefreshing = false
                        ViewMain.pbr.root.visibility = View.GONE
                        val code = response.code
                        // When the fragment is no longer attached to an activity, the response is
                        // dropped after the spinners have been hidden.
                        val act = activity ?: return
                        // The list is processed only when validateServiceResponse returns false
                        // for this code.
                        if (!Utility.validateServiceResponse(code,
                                ViewMain.coordinatorLayout,
                                act)) {
                            val message = Message()
                            // A null result counts as 0, which the handler shows as the empty
                            // panel; a result of 5 visits sends arg1 = 5 and shows the list.
                            message.arg1 = response.result?.size ?: 0
                            Log.e("branch list ", "------------------->  " + response.result?.size)
                            handler.sendMessage(message)
                            Log.e("status", ")-> " + response.code)
                            // Clearing the adapter first stops a refresh from adding the same
                            // entries twice; a null result then returns on the next line and
                            // leaves the adapter empty.
                            branchVisitAdapter.clear()
                            var taskList = response.result ?: return

                            // The adapter receives the items in reversed server order; the later
                            // sortWith reorders taskList itself after the items have already been
                            // added.
                            taskList!!.reverse()
                            branchVisitAdapter.visitArrayList.addAll(taskList)
                            // Orders visits by createdAt ascending through its compareTo; if a
                            // comparison throws, the exception is sent to Crashlytics and that
                            // pair counts as equal (0).
                            var comparator = Comparator<BranchVisit> { p1, p2 ->
                                var value: Int
                                try {
                                    value = p1.createdAt.compareTo(p2.createdAt)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    Log.e("error in", "comparison " + e)
                                    value = 0
                                }
                                return@Comparator value
                            }
                            taskList.sortWith(comparator)
                            var currentDate = SimpleDateFormat("dd-MM-yy",
                                Locale.US).format(Date())

                        }

                    }

                    // Every failure stops the spinners, but only the INTERNET_UNAVAILABLE message
                    // is passed to the handler as arg1 = -1; other errors leave the current view
                    // unchanged.
                    override fun onFailure(error: String) {
                        ViewMain.srl.isRefreshing = false
                        ViewMain.pbr.root.visibility = View.GONE
                        Log.e("Hello", ")-> " + error)
                        if (error == INTERNET_UNAVAILABLE) {
                            val message = Message()
                            message.arg1 = -1
                            handler.sendMessage(message)
                        }


                    }
                })
        } catch (e: Exception) {
            // Catches exceptions raised while building or enqueuing the request, such as the User
            // cast above, and records them instead of letting them crash the fragment.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > " + e)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment BranchListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BranchListFragment().apply {
                // Passing the values in the arguments bundle keeps them across fragment
                // recreation, and onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
