/*
 * Shows a screen for setting a new password, or a first one when the first argument is "signup",
 * and checks the two fields locally before sending them. The request pairs both passwords with the
 * number stored in Stash under Constants.FORGOT_NUM and goes to the auth service through
 * NetworkCall. When Utility.validateServiceResponse returns false, the returned access and refresh
 * tokens and a logged-in flag are saved to Stash. User details are then fetched, and MainActivity
 * replaces the current activity. The progress bar shown before the call is hidden again on failure
 * or when the check returns true.
 */
package com.peltador.lms.fragments.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentChangePasswordBinding
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.Result
import com.peltador.lms.models.User
import com.peltador.lms.models.request.ChangePasswordRequest
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.UserListner
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash

import retrofit2.Call

/**
 * Bundle keys written by newInstance and read back in onCreate; both must use the same names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ChangePasswordFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Set in onCreateView before any click can start a request, because the response callbacks
     * pass it to Utility for showing results.
     */
    lateinit var coordinatorLayout: CoordinatorLayout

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
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        binding.toolbar.toolbar.title="Change Password"
        // Opened from sign-up: the same screen sets the first password
        if(param1=="signup"){
            binding.toolbar.toolbar.title="Setup Password"
            binding.changePassBtn.text="Setup Password"
        }
        coordinatorLayout = binding.coordinatorLayout
        binding.toolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.changePassBtn.setOnClickListener {
            // Checks run in order and only the first failing one reports. For example, new "abc"
            // with confirm "" shows the "Add Confirm Password" toast. New "abc" with confirm "abd"
            // marks the confirm field, and no request is sent.
            if (binding.newpass.text.toString().length == 0) {
                Toast.makeText(activity, "Add Password", Toast.LENGTH_LONG).show();
            } else if (binding.confirmpass.text.toString().length == 0) {
                Toast.makeText(activity, "Add Confirm Password", Toast.LENGTH_LONG).show();
            } else if (binding.confirmpass.text.toString() != binding.newpass.text.toString()) {
                binding.confirmpass.error = "Password do not match"
            } else {
                setuppassword(
                    binding.progress.progressBar,
                    binding.newpass.text.toString(),
                    binding.confirmpass.text.toString()
                )
            }
        }
        return binding.root
    }

    /**
     * The bar is made visible here and hidden in the callbacks except on success, where it is
     * passed on to the user-details fetch.
     */
    private fun setuppassword(progessBar: ProgressBar, newpass: String, confirmpass: String) {
        val apiList = Retro.fit(Retro.AUTH).create(ApiList::class.java);
        progessBar.visibility = View.VISIBLE
        val request = ChangePasswordRequest(
            Stash.getString(Constants.FORGOT_NUM), newpass, confirmpass
        )
        val call: Call<Data<Result>> = apiList.setuppassword(request)
        val networkCall: NetworkCall<Data<Result>> = NetworkCall()
        networkCall.CustomEnqueue(
            requireContext(),
            call,
            object : CustomApiCallback<Data<Result>> {
                override fun onFailure(error: String) {
                    Log.e("error2", "   $error");
                    progessBar.visibility = View.GONE
                }

                override fun onResponse(response: Data<Result>) {
                    // The response can arrive after the fragment has left its activity; returning
                    // here skips all saving and navigation.
                    val act = activity ?: return
                    if (!Utility.validateServiceResponse(response.code, coordinatorLayout, act)
                    ) {
                        // If the result is null, null tokens are stored next to the logged-in
                        // flag.
                        Stash.put(Constants.IS_LOGGED_IN, true)
                        Stash.put(Constants.AUTH_TOKEN, response.result?.access_token)
                        Stash.put(
                            Constants.REFRESH_TOKEN, response.result?.refresh_token
                        )
                        Utility.getuserDetails(act,progessBar,coordinatorLayout,object: UserListner {
                            override fun gotUser(user: User) {
                                // Fetching the user is a second asynchronous step, so the activity
                                // is checked again before navigating.
                                val current = activity ?: return
                                val mainIntent = Intent(current, MainActivity::class.java)
                                current.startActivity(mainIntent)
                                // Finishing removes the login activity, so Back from MainActivity
                                // does not return to this screen.
                                current.finish()
                            }

                        })
                    } else {
                        progessBar.visibility = View.GONE
                    }
                }

            })
    }

    companion object {
        /**
         * Lets Java callers use ChangePasswordFragment.newInstance without naming the companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
