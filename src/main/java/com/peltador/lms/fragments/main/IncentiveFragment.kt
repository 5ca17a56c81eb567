/*
 * Shows the signed-in employee's incentive figures in a fragment and hands the full response to
 * IncentiveActivity on a button tap. onCreateView reads the cached user: with no employee code it
 * shows the not-available container, otherwise setupIncentive calls the incentive endpoint with
 * the stored auth token. A successful response fills the text views through Setupdata and then
 * stores the result in data. The button handler reads data, so the activity can only open after
 * that assignment.
 */
package com.peltador.lms.fragments.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentIncentitiveBinding
import com.peltador.lms.activities.IncentiveActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.IncentiveDetail
import com.peltador.lms.models.User
import com.peltador.lms.models.response.IncentiveResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import java.io.Serializable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class IncentiveFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentIncentitiveBinding
    /**
     * Read once from Stash when the fragment is constructed, so a user stored later is not seen by
     * this instance.
     */
    var user: User = Stash.getObject(Constants.USER, User::class.java) as User
    lateinit var data:IncentiveResponse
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
        binding= FragmentIncentitiveBinding.inflate(inflater,container,false)
        binding.toolbar.toolbar.navigationIcon=null
        binding.toolbar.toolbar.title="Incentive"
        binding.incentivebtn.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            val intent = Intent(activity, IncentiveActivity::class.java)
            // Reads the lateinit data, which is assigned only after a successful response; a tap
            // before then, or after a failed or empty response, does nothing.
            intent.putExtra("incentive",data as Serializable)
            startActivity(intent)
        }
        // Without an employee code no request is made and the fragment stays on the not-available
        // container.
        if (user.empCode == null) {
            binding.containerIncentiveNot.visibility = View.VISIBLE
            binding.containerIncentive.visibility = View.GONE
        } else {
             setupIncentive()
        }
        return binding.root
    }

    private fun setupIncentive() {
        val callService = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )
        var call: Call<Data<IncentiveResponse>>
        // The spinner is hidden again in both onResponse and onFailure.
        binding.progress.progressBar.visibility=View.VISIBLE
        call = callService.incentive(
            user.empCode!!,
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        )
        Log.e("result", "-> " + call!!.request().url.toUrl()+ "   "+user.id)
        NetworkCall<Data<IncentiveResponse>>().CustomEnqueue(requireContext(), call,
            object : CustomApiCallback<Data<IncentiveResponse>> {
                override fun onResponse(response: Data<IncentiveResponse>) {
                   binding.progress.progressBar.visibility=View.GONE
                    try {
                        // The assertion on printingData throws when it is absent, and the catch
                        // records it and switches to the not-available container.
                        Setupdata(response.result?.printingData!!)
                    // Assigned only after Setupdata returns, so a response that throws above
                    // leaves data uninitialised and the button guard still blocks the tap.
                    data=response.result!!
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        binding.containerIncentiveNot.visibility = View.VISIBLE
                        binding.containerIncentive.visibility = View.GONE
                    }
                }
                // A failure only hides the spinner and leaves both containers' visibility as it
                // was.
                override fun onFailure(error: String) {
                    binding.progress.progressBar.visibility=View.GONE
                }
            })
    }

    private fun Setupdata(it: IncentiveDetail?) {
        if (it!=null){
            binding.containerIncentiveNot.visibility = View.GONE
            binding.containerIncentive.visibility = View.VISIBLE
            // Concatenating with "" turns each field into text, and a null field shows as "null".
            binding.textView5.text=""+it.min_file
            binding.textView6.text=""+it.user_full
            // Amount fields get a rupee prefix, for example a target of 50000 shows as " ₹ 50000".
            binding.textView8.text=" ₹ "+it.target
            binding.textView9.text=" ₹ "+it.total_loan_amount
            binding.textView11.text=""+it.achievement_perc
            binding.textView12.text=""+it.businesstotarget
            binding.textView14.text=""+it.pfratio_base
            binding.textView15.text=""+it.pfratio
            binding.textView18.text=" ₹ "+it.incentive_before_pf
            binding.textView20.text=" ₹ "+it.incentive_after_pf

        }
        else{
            binding.containerIncentiveNot.visibility = View.VISIBLE
            binding.containerIncentive.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment IncentiveFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            IncentiveFragment().apply {
                // The parameters travel in the arguments bundle so that onCreate can read them
                // back under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
