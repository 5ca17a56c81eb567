/*
 * Shows the EMitra visit list: it fetches the list from the HOME service using the stored auth
 * token, fills EMitraVisitAdapter, and switches between the list and an empty or no-network panel.
 * The network callbacks do not set the list's visibility themselves. They post a Message to the
 * Handler built in initUI, with arg1 holding the result count or -1 for no internet, and the
 * Handler picks which view to show. Pull-to-refresh runs the same fetch again. binding must be
 * inflated in onCreateView before initUI uses it.
 */
package com.peltador.lms.fragments.visit.emitra

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentEMitraBinding
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.response.EMitraListResponse
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Argument keys: newInstance writes them and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class EMitraFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in initUI. Each successful response clears it and refills it.
     */
    lateinit var mitraVisitAdapter: EMitraVisitAdapter
    private lateinit var binding: FragmentEMitraBinding
    private lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentEMitraBinding.inflate(inflater,container,false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        // The second argument is the adapter's isCustomer flag.
        mitraVisitAdapter = EMitraVisitAdapter(requireActivity(), false)
        binding.rvEMitraVisit.adapter = mitraVisitAdapter
        // The refresh runs the same fetch again, and that fetch turns the spinner on and off by
        // itself.
        binding.srl.setOnRefreshListener {
            loadMoreData()
        }
        loadMoreData()

        // arg1 chooses the view: 0 shows the empty-list panel, -1 shows the no-internet panel, and
        // any other value (the result count) shows the list. For example, 7 results hides the
        // panel and shows the list.
        handler = Handler(Handler.Callback { message ->
            Log.e("message", "----   " + message.arg1)

            when (message.arg1) {
                0 -> {
                    binding.rvEMitraVisit.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.ivNoData.setImageResource(R.drawable.ic_layer)
                    binding.tvEmptyListTitle.setText("Empty List")

                }
                -1 -> {
                    binding.rvEMitraVisit.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.ivNoData.setImageResource(R.drawable.antenna)
                    binding.tvEmptyListTitle.setText(Constants.INTERNET_UNAVAILABLE)

                }
                else -> {
                    binding.rvEMitraVisit.visibility = View.VISIBLE
                    binding.nodata.visibility = View.GONE
                }
            }

            true
        })
    }

    private fun loadMoreData() {

        // Exceptions raised while building or enqueueing the request are reported to Crashlytics
        // and logged. They are not passed on.
        try {
            val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)

            // Both loading indicators stay on until one of the callbacks below turns them off.
            binding.srl.isRefreshing = true
            binding.pbr.progressBar.visibility=View.VISIBLE

            // If the stored user is null or not a User, this cast throws and the catch below
            // handles it.
            val userObj = Stash.getObject(Constants.USER,User::class.java) as User

            // The token header is the constant prefix joined to the token stored under AUTH_TOKEN.
            val call1 = apiList.getEMitraVisitList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                Constants.AUTH_TOKEN))
            Log.e("request", "-> " + call1.request().url.toUrl() + "   " + userObj.id)
            //Main call
            val networkCall = NetworkCall<DataList<EMitraListResponse>>()
            // The result comes back through the CustomApiCallback given here, either as the parsed
            // body or as an error string.
            networkCall.CustomEnqueue(
                requireContext(), call1, object : CustomApiCallback<DataList<EMitraListResponse>> {
                    override fun onResponse(response: DataList<EMitraListResponse>) {
                        // The loading indicators are turned off first, whatever the response
                        // holds.
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility=View.GONE
                        // The list is processed only when validateServiceResponse returns false.
                        // Otherwise the views keep their previous state.
                        if (!Utility.validateServiceResponse(response.code, binding.coordinatorLayout, activity!!)){
                            val message = Message()
                            // The result count becomes arg1, so an empty result (0) makes the
                            // Handler show the empty-list panel.
                            message.arg1 = response.result!!.size
                            Log.e("visit list ", "------------------->  " + response.result!!.size)
                            handler.sendMessage(message)

                            // Adding items to adapter
                            Log.e("status", ")-> " + response.code)
                            // Clearing first means a refresh replaces the rows instead of adding
                            // to them.
                            mitraVisitAdapter.clear()

                            val result = response.result!!
                            // The list is reversed in place, so a server order of A, B, C is
                            // handed to the adapter as C, B, A.
                            result.reverse()

                            // The items are added straight to the adapter's backing list. The
                            // clear() call above has already notified the adapter.
                            mitraVisitAdapter.visitArrayList.addAll(result)

                            // Sorts result in ascending order by comparing the dateTime values. If
                            // a comparison throws, it is recorded and the two items count as equal
                            // (0).
                            result.sortWith(Comparator { o1, o2 ->


                                return@Comparator try {
                                    o1.dateTime.compareTo(o2.dateTime)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    Log.e("error in", "comparison " + e)
                                    0
                                }

                            })
                        }

                    }

                    override fun onFailure(error: String) {
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility=View.GONE
                        Log.e("Hello", ")-> " + error)
                        // Only the INTERNET_UNAVAILABLE error switches to the no-internet panel.
                        // Other errors just stop the indicators.
                        if (error.equals(Constants.INTERNET_UNAVAILABLE)) {
                            val message = Message()
                            message.arg1 = -1
                            handler.sendMessage(message)
                        }
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > " + e)
        }

    }

    /**
     * The factory stores both strings in the arguments Bundle, and onCreate copies them back into
     * the fields.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EMitraFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
