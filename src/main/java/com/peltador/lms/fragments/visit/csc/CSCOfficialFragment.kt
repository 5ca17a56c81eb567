/*
 * Shows the CSC official visits in a pull-to-refresh list. initUI builds the adapter, wires the
 * refresh gesture and starts the first load. loadMoreData requests the list with the stored auth
 * token and, on a successful reply, refills the adapter with the items in reversed order. A
 * separate Handler decides whether the list or an empty-state panel is shown, reading a code from
 * Message.arg1: -1 for no internet, 0 for no items, or the item count otherwise. Each reply or
 * failure turns off both the refresh spinner and the progress bar.
 */
package com.peltador.lms.fragments.visit.csc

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
import com.peltador.lms.aavaslms.databinding.FragmentCSCOfficialBinding
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.response.CSCOfficialResponse
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

/**
 * Bundle keys for the two strings that newInstance stores and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CSCOfficialFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentCSCOfficialBinding

    lateinit var cscOfficialVisitAdapter: CSCOfficialVisitAdapter
    /**
     * Assigned in initUI, in code order after the first load is started. The load callbacks post
     * to it to switch between the list and the empty-state panel.
     */
    private lateinit var handler: Handler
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
    ): View {
        binding = FragmentCSCOfficialBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }


    private fun initUI() {
        cscOfficialVisitAdapter = CSCOfficialVisitAdapter(
            requireActivity(), false
        )
        binding.rvEMitraVisit.adapter = cscOfficialVisitAdapter


        // Pull-to-refresh reruns the same full load. Each successful reply clears the adapter
        // first, so the list is replaced rather than extended.
        binding.srl.setOnRefreshListener { loadMoreData() }

        loadMoreData()

        // arg1: -1 = no internet, 0 = empty list, otherwise the number of items
        handler = Handler { msg: Message ->
            Log.e("message", "----   " + msg.arg1)
            // For example, a reply with 3 items sends arg1 = 3, which falls to else and shows the
            // list. A reply with 0 items shows the layer icon and "Empty List".
            when (msg.arg1) {
                -1 -> {
                    binding.rvEMitraVisit.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.ivNoData.setImageResource(R.drawable.antenna)
                    binding.tvEmptyListTitle.text = Constants.INTERNET_UNAVAILABLE
                }
                0 -> {
                    binding.rvEMitraVisit.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.ivNoData.setImageResource(R.drawable.ic_layer)
                    binding.tvEmptyListTitle.text = "Empty List"
                }
                else -> {
                    binding.rvEMitraVisit.visibility = View.VISIBLE
                    binding.nodata.visibility = View.GONE
                }
            }
            true
        }


    }



    private fun loadMoreData() {
        try {
            val apiService = Retro.fit(Retro.HOME).create(
                ApiList::class.java
            )
            // Both loading indicators are switched on before the request and switched off again in
            // both callbacks.
            binding.srl.isRefreshing = true
            binding.pbr.progressBar.visibility = View.VISIBLE
            // The stored user is used here only for the request log line. The cast throws if Stash
            // returns null, and the catch at the end records that exception.
            val user = Stash.getObject(Constants.USER, User::class.java) as User
            // The header value is Constants.AUTH_TOKEN_PREFIX followed by the token kept in Stash.
            val call = apiService.getCSCOfficialVisitList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                    Constants.AUTH_TOKEN
                )
            )
            Log.e("request", "-> " + call.request().url.toUrl() + "   " + user.id)
            Log.e(
                "token",
                "-> " + Constants.AUTH_TOKEN_PREFIX + "****"
            )
            NetworkCall<DataList<CSCOfficialResponse>>().CustomEnqueue(requireContext(),
                call,
                object : CustomApiCallback<DataList<CSCOfficialResponse>> {
                    override fun onResponse(response: DataList<CSCOfficialResponse>) {
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility = View.GONE
                        // If the fragment is no longer attached to an activity, the reply is
                        // dropped after the indicators are reset.
                        val act = activity ?: return
                        // The list is filled only when validateServiceResponse returns false for
                        // the reply code.
                        if (!Utility.validateServiceResponse(
                                response.code,
                                binding.coordinatorLayout,
                                act
                            )
                        ) {
                            val msg = Message()
                            // The item count doubles as the Handler code, so 0 maps to the empty
                            // panel and any positive count maps to the list.
                            msg.arg1 = response.result!!.size
                            Log.e(
                                "visit list ",
                                "------------------->  " + response.result!!.size
                            )
                            handler.sendMessage(msg)
                            Log.e("status", ")-> " + response.code)
                            // Old rows are removed before the new ones are added, so a refresh
                            // never duplicates entries.
                            cscOfficialVisitAdapter.clear()
                            val list = response.result!!
                            // reverse() reorders the reply list in place, so a reply of A, B, C is
                            // displayed as C, B, A.
                            list.reverse()
                            Log.e("list Items", Gson().toJson(list))
                            cscOfficialVisitAdapter.visitArrayList.addAll(list)
                            cscOfficialVisitAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.srl.isRefreshing = false
                        binding.pbr.progressBar.visibility = View.GONE
                        Log.e("Hello", ")-> " + error)
                        // Only the no-internet error changes the screen. Any other error message
                        // leaves the current list or panel as it was.
                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            val msg = Message()
                            msg.arg1 = -1
                            handler.sendMessage(msg)
                        }
                    }
                })
        } catch (e: Exception) {
            // Exceptions raised while the request is prepared are recorded to Crashlytics and
            // logged, rather than being rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Factory that puts both strings into the arguments bundle, so onCreate can restore them
     * whenever the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CSCOfficialFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
