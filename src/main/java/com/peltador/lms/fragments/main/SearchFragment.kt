/*
 * Shows a task search screen: submitting a query of three or more characters calls loadMoreData,
 * which sends a search request for the stored user with the auth token and renders the results in
 * a RecyclerView. The response callback sorts tasks by the reminder date of each task's last
 * activity, refills the adapter, and posts a Message whose arg1 makes the handler switch between
 * the list and an empty-state view. Pull-to-refresh clears the list and repeats the last submitted
 * query from querystring. Row actions arrive through TaskListAdapter.OnClickTask and open maps,
 * the dialer or TaskCreationActivity. init must run before any of this, since srl, handler and
 * taskListAdapter are lateinit and first set there.
 */
package com.peltador.lms.fragments.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentSearchBinding
import com.peltador.lms.activities.TaskCreationActivity
import com.peltador.lms.adapters.TaskListAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Task
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("INACCESSIBLE_TYPE")
class SearchFragment : Fragment(), TaskListAdapter.OnClickTask {
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var param1: String? = null
    private var param2: String? = null
    lateinit var srl: SwipeRefreshLayout
    lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var binding: FragmentSearchBinding
    lateinit var taskListAdapter: TaskListAdapter

    override fun OnClickOmniFin(t: Task) {

    }

    override fun OnClickSubmitPayment(t: Task) {
        TODO("Not yet implemented")
    }

    override fun OnClickDownloadPDF(t: Task) {
        TODO("Not yet implemented")
    }

    override fun OnClickAllocate(t: Task) {
        TODO("Not yet implemented")
    }

    override fun OnClickKYCStatus(t: Task) {
        TODO("Not yet implemented")
    }

    override fun OnClickCrif(t: Task) {
        TODO("Not yet implemented")
    }

    override fun OnClickSubmitForm(t: Task) {

    }

    /**
     * Builds a geo URI with the point repeated as a labelled query, for example lat 19.07, lng
     * 72.87 and name A give "geo:19.07,72.87?q=19.07,72.87(A)". A null customer or no app to
     * handle the intent throws inside the try, is recorded to Crashlytics and ends in the toast.
     */
    override fun OnCLickLocate(t: Task) {
        try {
            val latitude = t.customer!!.lat
            val longitude = t.customer!!.lng
            val label = t.customer!!.name
            val uri = ("geo:"
                    + latitude + "," + longitude + "?q=" + latitude
                    + "," + longitude + "(" + label + ")")
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri)
            )

            startActivity(intent)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Toast.makeText(
                activity,
                "Google Maps Application Not Available in your Device",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    override fun OnClickCall(t: Task) {
        val number = Uri.parse("tel:" + t.customer!!.number)
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = number
        startActivity(callIntent)
    }

    override fun OnClickTask(t: Task) {

        val intent = Intent(activity, TaskCreationActivity::class.java)
        intent.putExtra("task", t as Serializable)
        // String concatenation turns a null status into the text "null" instead of leaving the
        // extra missing.
        intent.putExtra("status", "" + t.status)
        startActivity(intent)
    }

    lateinit var handler: Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from the bundle built by newInstance; with no arguments both params stay
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        // init reads binding, so it has to run after inflate and before the view is returned.
        init()
        return binding.root
    }

    private fun init() {
        // Expanding the SearchView and requesting focus opens the search field as soon as the
        // screen appears.
        binding.searchView?.setIconifiedByDefault(true);
        binding.searchView?.setFocusable(true)
        binding.searchView?.setIconified(false);
        srl = binding.srl
        coordinatorLayout = binding.coordinatorLayout
        binding.searchView?.requestFocusFromTouch();
        binding.searchView?.setOnCloseListener {
            Utility.hideKeyBoard(requireActivity(), binding.searchView)
            // Closing the search leaves the screen; returning false lets SearchView still do its
            // own close handling.
            requireActivity().onBackPressed()
            false
        }

        srl.setOnRefreshListener {
            // The list is cleared right away and reloaded 500 ms later with the last submitted
            // query, which is an empty string if nothing was submitted yet.
            taskListAdapter.clear()
            Handler().postDelayed({
                loadMoreData(querystring)
            }, 500)
        }
        binding.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("query", "->" + query)
                // Queries shorter than three characters are rejected here and never reach the
                // network.
                if (query.length < 3) {
                    Toast.makeText(
                        activity!!, "Add more than 3 digits to search",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }

                // Kept so that pull-to-refresh can repeat the same search.
                querystring = query
                loadMoreData(query)

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.e("newText", "->" + newText)
                return false
            }
        })
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerview?.layoutManager = layoutManager
        taskListAdapter = TaskListAdapter(requireContext())
        // Registers this fragment as the adapter's row-action listener, so the OnClick methods
        // above receive taps.
        taskListAdapter.addInterface(this)
        binding.recyclerview?.adapter = taskListAdapter
        // arg1: -1 means no internet, 0 means no results, otherwise the result count
        val callback = Handler.Callback { message ->
            Log.e("message", "----   " + message.arg1)
            if (message.arg1 == -1) {
                binding.recyclerview.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.antenna)
                binding.nodataTxt.text = Constants.INTERNET_UNAVAILABLE
            } else if (message.arg1 == 0) {
                binding.recyclerview.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.ic_layer)
                binding.nodataTxt.text = "Empty List"
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.nodata.visibility = View.GONE
            }
            true

        }
        // Created during onCreateView on the main thread, so messages sent from the network
        // callbacks update views on that thread.
        handler = Handler(callback)
    }

    var querystring: String = ""

    private fun loadMoreData(query: String) {

        // A fresh ApiList service is built for every search.
        val service = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )

        try {
            // Any exception while reading the user or building the request is caught below,
            // recorded to Crashlytics, and no request is sent.
            val user = Stash.getObject(Constants.USER, User::class.java) as User


            // The request carries the user id, the raw query, the app version and the stored token
            // behind the auth prefix.
            val call1 = service.getTasksBySearch(
                user.id,
                query,
                Constants.APP_VERSION,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e(
                "result",
                "-> " + call1.request().url.toUrl() + "   " + user.id
            )

            val customApiCallback: CustomApiCallback<DataList<Task>> =
                object : CustomApiCallback<DataList<Task>> {

                    override fun onResponse(response: DataList<Task>) {
                        // The refresh spinner stops on every response, whether or not it passes
                        // validation.
                        srl.isRefreshing = false
                        val code = response.code
                        // Results are shown only when validateServiceResponse returns false; if
                        // the fragment is no longer attached to an activity the callback returns
                        // without touching the views.
                        if (!Utility.validateServiceResponse(code, coordinatorLayout, activity ?: return)) {
                            val message = Message()
                            // A result size above zero shows the list and zero shows the
                            // empty-state view, through the handler callback in init.
                            message.arg1 = response.result!!.size
                            handler.sendMessage(message)
                            Log.e("Hello", ")-> " + response.code)
                            // Clearing first makes each response replace the list instead of
                            // adding to it.
                            taskListAdapter.clear()
                            var taskList = response.result

                            // Order tasks by the reminder date of their latest activity
                            taskList!!.sortWith { x1: Task, x2: Task ->
                                var valu: Int = 0
                                try {
                                    // Compares the last entry of each task's activity list; an
                                    // empty list, a null reminder date or an unparseable date
                                    // throws and leaves valu at 0, so that pair counts as equal.
                                    val x11 = x1!!.taskActivities!![x1!!.taskActivities.size - 1]
                                    val strt1: String = x11.reminder_date!!
                                    val x22 = x2!!.taskActivities!![x2!!.taskActivities.size - 1]
                                    val strt2: String = x22.reminder_date!!
                                    Log.e("d1 $strt1", "d2 $strt2")

                                    val d1 = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).parse(strt1)
                                    val d2 = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).parse(strt2)
                                    // Ascending order: a task whose latest reminder is earlier
                                    // gets a negative result and is placed first.
                                    valu = d1.compareTo(d2)

                                } catch (ex: Exception) {

                                }
                                valu
                            }
                            taskListAdapter.AddList(taskList)
                        }
                    }

                    override fun onFailure(error: String) {
                        srl.isRefreshing = false
                        Log.e("Hello", ")-> $error")
                        // Only the no-internet error switches to the antenna empty state; other
                        // errors just stop the spinner and leave the current list on screen.
                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            val message = Message()
                            message.arg1 = -1
                            handler.sendMessage(message)
                            taskListAdapter.clear()

                        }
                    }
                }
            val networkCall = NetworkCall<Any>()
            // The call and callback go to NetworkCall, which reports back through onResponse or
            // onFailure above.
            networkCall.CustomEnqueue(
                requireContext(),
                call1,
                customApiCallback
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e("exc", "  - > $ex")
        }
    }

    companion object {

        /**
         * Stores both values in the arguments bundle, where onCreate reads them back into param1
         * and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
