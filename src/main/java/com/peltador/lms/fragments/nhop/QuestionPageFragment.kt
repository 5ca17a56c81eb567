/*
 * Shows a list of questions fetched for the file-level empCode, which needs to be set before the
 * view is created. onCreateView inflates the binding and then calls getQuestionsList. That method
 * wires the toolbar back button, shows a progress bar and builds a Retrofit call carrying the
 * stored auth token and empCode. It hands the call to NetworkCall, whose callbacks hide the
 * progress bar. On a success code, the response's question list is bound to a RecyclerView through
 * QuestionsAdapter. Exceptions are logged and recorded to Crashlytics instead of propagating.
 */
package com.peltador.lms.fragments.nhop

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentQuestionPageBinding
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

// Employee code whose NHOP questions are requested
var empCode: String = ""

class QuestionPageFragment : Fragment(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentQuestionPageBinding
    /**
     * Taken from the included progress layout inside getQuestionsList, then hidden by both network
     * callbacks.
     */
    lateinit var progressBar: ProgressBar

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
        // Inflate the layout for this fragment
        binding = FragmentQuestionPageBinding.inflate(inflater, container, false)
        // Must follow the binding assignment above, because getQuestionsList reads the toolbar,
        // progress and list views from it.
        getQuestionsList()
        binding.saveEmpNHOP.setOnClickListener(this)
        return binding.root
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            QuestionPageFragment().apply {
                // Read back in onCreate under the same two keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    fun getQuestionsList() {
        binding.toolbarNHOP.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        progressBar = binding.progress.progressBar
        // Shown before the request starts, so each callback path below has to hide it.
        progressBar.visibility = View.VISIBLE
        val apiList: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            // The header is Constants.AUTH_TOKEN_PREFIX joined to the stashed token, and empCode
            // is read at call time, so a later change does not affect this request.
            var call: Call<QuestionListNHOP> = apiList.getQuestionList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                empCode
            )
            // Logs the full request URL.
            Log.e("resultMaster", "-> " + (call.request().url.toUrl()) + "   ")
            NetworkCall<QuestionListNHOP>().CustomEnqueue(requireActivity(),
                call,
                object : CustomApiCallback<QuestionListNHOP> {

                    override fun onResponse(response: QuestionListNHOP) {
                        // Hidden before the code check, so it also disappears on a non-success
                        // code.
                        progressBar.visibility = View.GONE
                        try {
                            // Any other code leaves the list unset and shows no message.
                            if (response.code == Constants.RESPONSE_SUCCESS) {
                                val result = response.result
                                val questionsAdapter =
                                    QuestionsAdapter(
                                        requireContext(),
                                        result.questionAndManagerRemarks
                                    )
                                // requireContext throws if the fragment was detached before the
                                // response arrived; the catch below records that case.
                                binding.questionViewNHOP.layoutManager =
                                    LinearLayoutManager(requireContext())
                                binding.questionViewNHOP.addItemDecoration(
                                    DividerItemDecoration(
                                        context,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )
                                binding.questionViewNHOP.adapter = questionsAdapter
                            }
                        } catch (e: java.lang.Exception) {
                            // Failures while binding the result are recorded and logged rather
                            // than crashing the screen.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exc", "->" + e.localizedMessage)

                        }
                    }

                    // The error text is only logged; the user sees the progress bar vanish with no
                    // list.
                    override fun onFailure(error: String) {
                        progressBar.visibility = View.GONE
                        Log.e("onFailure", "-->  " + error)

                    }

                })
        } catch (e: java.lang.Exception) {
            // Covers building and enqueuing the call only, because the callback bodies run later
            // and have their own catch.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    override fun onClick(v: View?) {

    }
}
