/*
 * Shows a pull-to-refresh list of town visits for the stored user, loaded from a remote API.
 * onCreateView inflates the layout, attaches the adapter and refresh listener, creates the Handler
 * and then starts the first load. The handler must exist before loadMoreData runs, because the
 * network callbacks post their result to it. The callbacks also hide the spinners and refill the
 * adapter. The handler reads Message.arg1 to switch between the list, an empty-list state and a
 * no-internet state.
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
import com.peltador.lms.adapters.VisitTownsAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.response.TownVisitForList
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bundle keys used by newInstance to store the two strings that onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class TownListFragment : Fragment() {
    /**
     * Created in onCreateView and cleared and refilled on each successful response.
     */
    lateinit var branchVisitAdapter: VisitTownsAdapter
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; receives the loaded item count, or -1, from loadMoreData's
     * callbacks.
     */
    private lateinit var handler: Handler
    private lateinit var binding: FragmentTaskListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentTaskListBinding.inflate(inflater, container, false)

        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        branchVisitAdapter = VisitTownsAdapter(requireActivity(), false)
        binding.recyclerview.adapter = branchVisitAdapter

        // A pull gesture repeats the same request as the first load.
        binding.srl.setOnRefreshListener { loadMoreData() }

        // arg1 holds the number of loaded items, or -1 when the internet is unavailable
        handler = Handler(Handler.Callback {
            Log.e("message", "----   " + it.arg1)
            // For example, 3 results reach the final branch and show the list, 0 shows the Empty
            // List state, and -1 shows the antenna image with the no-internet text.
            if (it.arg1 == -1) {
                binding.recyclerview.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.antenna)
                binding.nodataTxt.text = Constants.INTERNET_UNAVAILABLE
            } else if (it.arg1 == 0) {
                binding.recyclerview.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.ic_layer)
                binding.nodataTxt.text = "Empty List"
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.nodata.visibility = View.GONE
            }
            true
        })

        loadMoreData()
        return binding.root
    }

    private fun loadMoreData() {
        try {
            val apiInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
            // Both indicators stay visible until onResponse or onFailure hides them.
            binding.srl.isRefreshing = true
            binding.pbr.progressBar.visibility = View.VISIBLE
            // If no user is stored, this cast throws and control jumps to the catch block at the
            // end.
            val user = Stash.getObject(Constants.USER, User::class.java) as User
            val call = apiInterface.getTownVisitList(
                user.id, Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("request", "-> " + call.request().url.toUrl() + "   " + user.id)
            NetworkCall<DataList<TownVisitForList>>().CustomEnqueue(requireContext(),
                call,
                object : CustomApiCallback<DataList<TownVisitForList>> {
                    override fun onResponse(response: DataList<TownVisitForList>) {
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility = View.GONE
                        // If the fragment is no longer attached, the method stops here, after the
                        // spinners are hidden and before any list update.
                        val act = activity ?: return
                        // The body runs only when validateServiceResponse returns false; when it
                        // returns true, the list and empty-state views stay as they were.
                        if (!Utility.validateServiceResponse(
                                response.code, binding.coordinatorLayout, act
                            )
                        ) {

                            val message = Message()
                            // The result count becomes arg1, so the handler picks the empty or
                            // filled layout from it.
                            message.arg1 = response.result!!.size
                            Log.e(
                                "branch list ",
                                "------------------->  " + response.result!!.size
                            )

                            handler.sendMessage(message)
                            Log.e("status", ")-> " + response.code)
                            // Clearing first means a refresh replaces the old rows instead of
                            // appending duplicates.
                            branchVisitAdapter.clear()
                            val list = response.result!!
                            // The reversal happens before addAll, so the adapter receives the
                            // server order back to front; for example, [a, b, c] is added as c, b,
                            // a.
                            list.reverse()
                            branchVisitAdapter.visitArrayList.addAll(list)
                            list.sortWith(Comparator { t, t1 ->
                                var retval = 0
                                try {
                                    // If comparing two createdat values throws, the error is
                                    // recorded, and the pair counts as equal because retval stays
                                    // 0.
                                    retval = t.createdat.compareTo(t1.createdat)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    Log.e("error in", "comparison $e")
                                }
                                return@Comparator retval
                            })

                            SimpleDateFormat("dd-MM-yy", Locale.US).format(Date())
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility = View.GONE
                        Log.e("Hello", ")-> " + error)
                        // Only the no-internet error changes the visible layout; any other error
                        // leaves the previous list or empty state on screen.
                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            val message = Message()
                            message.arg1 = -1
                            handler.sendMessage(message)
                        }
                    }
                })

        } catch (e: Exception) {
            // Errors raised while building or sending the request are recorded to Crashlytics and
            // logged, not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * newInstance places both strings in the arguments Bundle, which the system keeps when it
     * recreates the fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TownListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
