/*
 * Shows the list of CSC visits fetched from the server with the stored auth token, and reloads it
 * on swipe-to-refresh. initUI creates the adapter, starts the first request and then builds a
 * Handler whose callback switches between the list and an empty or no-internet panel. loadMoreData
 * sends the request; its success path posts the result count to that Handler and refills the
 * adapter, and its failure path posts -1 only for a missing connection. The handler is assigned
 * after the first request starts, so the callbacks rely on running after initUI returns.
 */
package com.peltador.lms.fragments.visit.csc

import android.annotation.SuppressLint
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
import com.peltador.lms.aavaslms.databinding.FragmentCSCBinding
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.response.CSCResponse
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CSCFragment : Fragment() {

    private lateinit var handler: Handler
    private lateinit var binding: FragmentCSCBinding
    /**
     * Created in initUI; each successful response replaces the contents of its visitArrayList.
     */
    lateinit var cscVisitAdapter: CSCVisitAdapter
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentCSCBinding.inflate(inflater, container, false)

        initUI()

        return binding.root
    }

    private fun initUI() {
        cscVisitAdapter= CSCVisitAdapter(requireActivity(),false)
        binding.rvEMitraVisit.adapter=cscVisitAdapter

        // A pull re-runs the same request, and the response replaces the whole list rather than
        // appending to it.
        binding.srl.setOnRefreshListener {
            loadMoreData()
        }

        loadMoreData()

        // arg1: -1 = no internet, 0 = empty result, otherwise the number of visits
        val callback = Handler.Callback { message ->

            Log.e("message", "----   " + message.arg1)

            // Any count other than 0 or -1 shows the list, so a result of 5 hides the nodata
            // panel.
            when (message.arg1) {
                0 -> {
                    binding.rvEMitraVisit.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.ivNoData.setImageResource(R.drawable.ic_layer)
                    binding.tvEmptyListTitle.text = "Empty List"
                }
                -1 -> {
                    binding.rvEMitraVisit.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.ivNoData.setImageResource(R.drawable.antenna)
                    binding.tvEmptyListTitle.text = Constants.INTERNET_UNAVAILABLE
                }
                else -> {
                    binding.rvEMitraVisit.visibility = View.VISIBLE
                    binding.nodata.visibility = View.GONE
                }
            }
            true
        }

        // Messages sent through this handler are processed by the callback on the looper of the
        // thread running initUI, not inside sendMessage.
        handler = Handler(callback)
    }

    @SuppressLint("SetTextI18n")
    private fun loadMoreData() {
        try {

            val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)

            // The refresh spinner and progress bar stay visible until onResponse or onFailure
            // clears them.
            binding.srl.isRefreshing = true
            binding.pbr.progressBar.visibility = View.VISIBLE
            // This user is read only for the log line below; if the stored object is null, the
            // cast throws and the catch block records it.
            val loginDataResponse = Stash.getObject(Constants.USER, User::class.java) as User

            // The header value is Constants.AUTH_TOKEN_PREFIX followed by the stored token.
            val call = apiList.getCSCVisitList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )

            Log.e("request", "-> " + call.request().url.toUrl().toString() +"   " + loginDataResponse.id)

            NetworkCall<DataList<CSCResponse>>().CustomEnqueue(
                requireContext(), call,
                object : CustomApiCallback<DataList<CSCResponse>> {

                    @SuppressLint("LongLogTag", "SetTextI18n")
                    override fun onResponse(response: DataList<CSCResponse>) {

                        val act = activity
                        // Returns before touching binding if the fragment has left its activity or
                        // its view is gone.
                        if (act == null || view == null) return
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility = View.GONE

                        // The list is applied only when validateServiceResponse returns false for
                        // this response code.
                        if (!Utility.validateServiceResponse(
                                response.code,
                                binding.coordinatorLayout,
                                act
                            )
                        ) {
                            // arg1 carries the result size, so an empty result sends 0 and three
                            // visits send 3.
                            val message = Message()
                            message.arg1 = response.result!!.size
                            Log.e("visit list ", "------------------->  " + response.result!!.size )
                            handler.sendMessage(message)
                            Log.e("status", ")-> " + response.code)

                            // Clearing first keeps a refresh from duplicating entries already
                            // shown.
                            cscVisitAdapter.clear()
                            // Reversed in place, so a server list [A, B, C] is shown as C, B, A.
                            response.result!!.reverse()
                            cscVisitAdapter.visitArrayList.addAll(response.result!!)
                            cscVisitAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility = View.GONE
                        Log.e("Hello", ")-> " + error)
                        // Other errors only stop the spinner and leave the current list or panel
                        // as it was.
                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            val message = Message()
                            message.arg1 = -1
                            handler.sendMessage(message)
                        }
                    }
                })
        } catch (exc: Exception) {
            // Only catches errors raised while building and starting the request, not those inside
            // the callbacks.
            FirebaseCrashlytics.getInstance().recordException(exc)
            Log.e("exc", "  - > " + exc)
        }
    }

    companion object {

        /**
         * Stores both strings in the arguments bundle so onCreate can restore them into param1 and
         * param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CSCFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
