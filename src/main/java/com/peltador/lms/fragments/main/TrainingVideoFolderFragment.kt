/*
 * Shows a list of training video folders fetched from the server and opens the videos of the
 * folder that is tapped. onCreateView inflates the binding and calls initUI. initUI wires the back
 * button, builds VideoFolderAdapter over the shared folderList, and then starts the request. The
 * response callback appends the results to that same list, so the adapter, which holds a reference
 * to it, shows them after notifyDataSetChanged. Tapping a folder replaces the activity's container
 * with a TrainingVideoFragment and passes the folder's type string as its first argument.
 */
package com.peltador.lms.fragments.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentTraningVideoFolderBinding
import com.peltador.lms.adapters.VideoFolderAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.VideoFolderResponse
import com.peltador.lms.utilities.Constants
import com.fxn.pix.R
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

/**
 * Bundle keys shared by newInstance and onCreate; both must use the same strings for the arguments
 * to round-trip.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TrainingVideoFolderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TrainingVideoFolderFragment : Fragment() {
    private lateinit var binding: FragmentTraningVideoFolderBinding
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Backing list handed to VideoFolderAdapter; it is filled in place rather than replaced, so
     * the adapter keeps pointing at the data it renders.
     */
    private var folderList = ArrayList<VideoFolderResponse>()
    private lateinit var videoFolderAdapter: VideoFolderAdapter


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
        binding = FragmentTraningVideoFolderBinding.inflate(inflater,container,false)
        // initUI must run after binding is assigned, because it reads views from it and starts the
        // network request.
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.ivBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The fragment instance and this list survive while onCreateView can run again after
        // returning from the back stack; without clearing, the folders would be appended a second
        // time.
        folderList.clear()

        videoFolderAdapter = VideoFolderAdapter(requireContext(),folderList,object:
            VideoFolderAdapter.OnClick {
            override fun onClickItem(position: Int, type: String) {
                super.onClickItem(position, type)
                // The type string from the adapter becomes param1 of TrainingVideoFragment, which
                // sends it as folderType in its video request; adding to the back stack lets back
                // navigation return to this folder list.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container, TrainingVideoFragment.newInstance(
                            type,
                            ""
                        )
                    )
                    .addToBackStack("Search").commit()
            }
        })


        binding.rvTrainingVideoFolder.adapter= videoFolderAdapter

        trainingVideoFolderApi()

    }

    private fun trainingVideoFolderApi() {
        // The auth header is the token prefix joined with the token stored in Stash, and "all" is
        // sent as the second request argument.
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call = apiList.getAllVideoFolderList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "all"
            )
            Log.e("Folder Api", "-> " + call.request().url.toUrl().toString() + "   ")
            val dataCall = NetworkCall<DataList<VideoFolderResponse>>()
            // CustomEnqueue hands either a parsed body to onResponse or an error message to
            // onFailure, and both paths hide the progress bar.
            dataCall.CustomEnqueue(requireActivity(),
                call,
                object : CustomApiCallback<DataList<VideoFolderResponse>> {
                    override fun onResponse(response: DataList<VideoFolderResponse>) {
                        try {
                            binding.progressBar.isVisible = false
                            // A null result leaves the list untouched and an empty one adds
                            // nothing, so in both cases the screen stays empty.
                            if (response.result != null) {
                                Log.e("Folder Response: ", Gson().toJson(response))
                                if (response.result!!.size != 0) {
                                    // Items are appended after any already present, in server
                                    // order; for example, three folders returned take adapter
                                    // positions 0, 1 and 2.
                                    for (i in 0 until response.result!!.size) {
                                        folderList.add(response.result!![i])
                                        videoFolderAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (exc: Exception) {
                            binding.progressBar.isVisible
                            // Exceptions thrown while handling the response are reported to
                            // Crashlytics and logged instead of crashing the fragment.
                            FirebaseCrashlytics.getInstance().recordException(exc)
                            Log.e("exc", "->" + exc.localizedMessage)
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.progressBar.isVisible = false
                        Log.e("onFailure", "-->  $error")
                    }
                })
        } catch (exception: Exception) {
            // Catches exceptions raised while building or enqueueing the call, such as
            // requireActivity on a detached fragment.
            FirebaseCrashlytics.getInstance().recordException(exception)
            Log.e("exception", ")-->" + exception.message)
        }

    }

    companion object {

        /**
         * Storing both strings in the arguments bundle lets onCreate restore them when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TrainingVideoFolderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
