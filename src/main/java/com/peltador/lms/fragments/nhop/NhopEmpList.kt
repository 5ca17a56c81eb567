/*
 * Fetches the NHOP employee list for the signed-in user and chooses what to show from the returned
 * user type. onCreateView inflates the binding and only then calls getEmpList, which needs the
 * binding because it wires the back button and progress bar through it. getEmpList builds the
 * request with the stored auth token and passes it to NetworkCall. Its callback hides the progress
 * bar and then fills the RecyclerView for a manager, opens QuestAndRemarkEmp for an employee, or
 * shows the no-data view. newInstance and onCreate carry two string arguments through the
 * fragment's Bundle.
 */
@file:JvmName("NhopEmpListKt")

package com.peltador.lms.fragments.nhop

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentNhopEmpListBinding
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.peltador.lms.utilities.Constants

/**
 * These keys are shared with NhopEmpList.newInstance and read back in its onCreate. Private to this
 * file, as QuestionPageFragment declares its own keys of the same names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NhopEmpList : Fragment() {
    private lateinit var binding: FragmentNhopEmpListBinding
    private var param1: String? = null
    private var param2: String? = null
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was created without newInstance, and then both
        // params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNhopEmpListBinding.inflate(inflater, container, false)
        getEmpList()
        return binding.root
    }

    fun getEmpList() {

        // Back is delegated to the host activity, so what leaving this screen does is decided
        // there.
        binding.backbutton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        progressBar = binding!!.progressBarNHOP
        progressBar.visibility = View.VISIBLE
        // If Retro.fit yields null, the list!! below throws inside the try, where the exception is
        // recorded to Crashlytics and logged.
        val list = Retro.fit(Retro.HOME)?.create(ApiList::class.java)

        try {
            // The header value is the fixed prefix from Constants followed by the token saved in
            // Stash under AUTH_TOKEN.
            val empListNHOP =
                list!!.getEMPListNHOP(com.peltador.lms.utilities.Constants.AUTH_TOKEN_PREFIX + Stash.getString(com.peltador.lms.utilities.Constants.AUTH_TOKEN))

            Log.e("resultMaster", "-> ${empListNHOP.request().url.toUrl()}   ")
            NetworkCall<EmpListNHOPMODEL>().CustomEnqueue(requireActivity(),
                empListNHOP,
                object : CustomApiCallback<EmpListNHOPMODEL> {
                    override fun onResponse(response: EmpListNHOPMODEL) {

                        // The spinner is hidden before the response is checked, so it is also off
                        // when the code does not match or parsing throws.
                        progressBar.visibility = View.GONE

                        try {
                            // A response with any other code falls through, and nothing is shown
                            // apart from the hidden spinner.
                            if (response.code == Constants.RESPONSE_SUCCESS) {

                                val result = response.result

                                Log.e("userTyp", "-> " + result.userType)

                                if (result.userType == "Manager") {

                                    // An empty hiring list shows the no-data view instead of an
                                    // empty RecyclerView.
                                    if (result.listOfHiringResponse!!.size != 0) {

                                        val adpter = EmpAdapterNHOP(
                                            requireContext(),
                                            result.listOfHiringResponse!!
                                        )
                                        binding.empListView.layoutManager =
                                            LinearLayoutManager(
                                                context,
                                                LinearLayoutManager.VERTICAL,
                                                false
                                            )
                                        binding.empListView.adapter = adpter
                                    } else {
                                        binding!!.nodataNhop.visibility = View.VISIBLE
                                    }

                                } else if (result.userType == "Employee") {
                                    val intent =
                                        Intent(activity, QuestAndRemarkEmp::class.java)
                                    startActivity(intent)
                                    // Finishing the host activity after starting QuestAndRemarkEmp
                                    // removes it from the back stack, so pressing back on the
                                    // employee screen does not return here.
                                    requireActivity().finish()
                                } else {
                                    binding!!.nodataNhop.visibility = View.VISIBLE

                                }

                            }
                        } catch (e: Exception) {
                            // Any exception while reading the result, such as a null
                            // listOfHiringResponse reaching !!, is reported to Crashlytics and
                            // shown as no data.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exc", "->" + e.getLocalizedMessage())
                            binding!!.nodataNhop.visibility = View.VISIBLE
                        }
                    }

                    // A failure only hides the spinner and logs the error; the no-data view stays
                    // hidden.
                    override fun onFailure(error: String) {
                        progressBar.visibility = View.GONE
                        Log.e("onFailure", "-->  $error")
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NhopEmpList().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
