/*
 * Loads the videos of one folder and lists them, opening a tapped video in VideoActivity. The
 * folder type arrives as param1 through newInstance and onCreate. onCreateView inflates the
 * binding and calls init, which shows the progress bar and sends the request with that type as
 * folderType. When the response code signals success, the callback builds a VideoListAdapter over
 * the result and attaches it with a vertical linear layout and dividers. Tapping a row starts
 * VideoActivity with the video passed as a Serializable extra under "video".
 */
package com.peltador.lms.fragments.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentTrainingVideoBinding
import com.peltador.lms.activities.VideoActivity
import com.peltador.lms.adapters.VideoListAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Video
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Keys written by newInstance and read back in onCreate; they must match for param1 to reach the
 * request.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TrainingVideoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TrainingVideoFragment : Fragment() {
    private lateinit var binding: FragmentTrainingVideoBinding
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Both are set in init from the binding, so reading them before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var coordinatorLayout: CoordinatorLayout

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
        binding = FragmentTrainingVideoBinding.inflate(inflater,container,false)
        init()
        return binding.root
    }

    private fun init() {
        binding.backbutton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        progressBar = binding.pbr.progressBar
        coordinatorLayout = binding.coordinatorLayout

        // Shown before the request goes out; onResponse and onFailure each hide it again.
        progressBar.isVisible = true
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)

        try {
            val call = apiList.getAllVideoList(
                tokenHeader = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "all",
                folderType = param1.toString()
            )
            Log.e("resultMaster", "-> " + call.request().url.toUrl().toString() + "   ")
            val dataCall = NetworkCall<DataList<Video>>()
            dataCall.CustomEnqueue(requireActivity(),
                call,
                object : CustomApiCallback<DataList<Video>> {
                    override fun onResponse(response: DataList<Video>) {
                        try {
                            // Only a code equal to Constants.RESPONSE_SUCCESS fills the list; any
                            // other code leaves the list empty and just hides the progress bar.
                            if (response.code == Constants.RESPONSE_SUCCESS) {
                                // The click lambda receives the row's video, which is cast to
                                // Serializable for the Intent extra; the cast throws
                                // ClassCastException if the object does not implement
                                // Serializable.
                                val adapter = VideoListAdapter(requireContext(), response.result){ position, video ->
                                    startActivity(
                                        Intent(
                                            activity,
                                            VideoActivity::class.java
                                        )
                                            .putExtra("video", video as Serializable))
                                }

                                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                                // Each new binding brings a fresh RecyclerView, so one divider
                                // decoration is added per view for each successful response.
                                binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                                binding.recyclerView.adapter = adapter

                            }
                            // Hidden after either outcome of the code check, once the list has
                            // been set up or skipped.
                            progressBar.isVisible = false
                        } catch (exc: Exception) {
                            // Errors while building the list, such as requireContext on a detached
                            // fragment, are recorded in Crashlytics and logged.
                            FirebaseCrashlytics.getInstance().recordException(exc)
                            Log.e("exc", "->" + exc.localizedMessage)
                        }
                    }

                    override fun onFailure(error: String) {
                        progressBar.isVisible = false
                        Log.e("onFailure", "-->  $error")
                    }
                })
        } catch (exception: Exception) {
            // Catches exceptions raised while building or enqueueing the call, so init returns
            // without crashing.
            FirebaseCrashlytics.getInstance().recordException(exception)
            Log.e("exception", ")-->" + exception.message)
        }

    }

    companion object {
        /**
         * TrainingVideoFolderFragment calls this with the folder type as param1 and an empty
         * string as param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TrainingVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
