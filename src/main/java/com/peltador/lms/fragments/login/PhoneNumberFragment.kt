/*
 * Collects a phone number and either requests an OTP straight away, or first sends a login request
 * with a fixed password and requests the OTP only if the returned code matches the one this flow
 * expects. param1 is read from the arguments in onCreate. It picks the flow and the toolbar title,
 * and it is passed on to OtpFragment. The number is saved to Stash before any network call.
 * loginuser hands off to sendOtp, which saves the OTP session details and replaces R.id.container
 * with OtpFragment when a response arrives with a body.
 */
package com.peltador.lms.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.OtpApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentPhoneNumberBinding
import com.peltador.lms.models.Data
import com.peltador.lms.models.Result
import com.peltador.lms.models.request.LoginBody
import com.peltador.lms.models.response.OTPResponse
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PhoneNumberFragment : Fragment() {
    private lateinit var binding: FragmentPhoneNumberBinding

    /**
     * Flow selector. CHANGE_PASSS and "signup" are checked explicitly, and any other value,
     * including null, takes the default login-probe branch with BAD_CREDENTIALS expected.
     */
    var param1: String? = null
    private var param2: String? = null
    companion object{
        /**
         * When param1 equals this value, the login probe is skipped and sendOtp is called
         * directly.
         */
        const val CHANGE_PASSS = "CHANGE_PASSS"
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                PhoneNumberFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is created without newInstance, arguments is null and both params stay
        // null, which selects the default flow.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and every listener below reads it, so it must be assigned before
        // they are registered.
        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        Utility.setStatusbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark), requireActivity())
        binding.toolbar.toolbar.title = "Forgot Password"
        binding.toolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.getotp.setOnClickListener {
            // Only the character count is checked, so 10 or more characters of any kind pass,
            // while "98765" (5 characters) shows the toast and makes no call.
            if (binding.phoneNumberEditText.text.length < 10) {
                Toast.makeText(activity, "Please Add Correct Number", Toast.LENGTH_LONG).show()
            } else {
                // Stored before either request is sent, so the number is saved even if the request
                // later fails.
                Stash.put(Constants.FORGOT_NUM, binding.phoneNumberEditText.text.toString())
                if (param1 == CHANGE_PASSS) {
                    sendOtp(binding.phoneNumberEditText.text, binding.progress.progressBar)

                } else {
                    // a login attempt with a dummy password; the expected response code tells whether the number may proceed
                    loginuser(
                            binding.phoneNumberEditText.text,
                            "9999999999", binding.progress.progressBar, binding.coordinatorLayout,
                            if (param1 == "signup") Constants.RESP_PAAS_NOT_SET else Constants.BAD_CREDENTIALS
                    )
                }
            }
        }
        // Set after the default title, so it replaces "Forgot Password" for the signup flow.
        if (param1 == "signup") binding.toolbar.toolbar.title = "Setup Password"

        if (param1 == CHANGE_PASSS) binding.toolbar.toolbar.title = "Change Phone Number"
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the field only when its whole text is exactly "0", so a leading zero
                // cannot be typed first. The setText call fires this callback again with "", which
                // does not match, so it does not loop.
                if (binding.phoneNumberEditText.text.toString() == "0") {
                    binding.phoneNumberEditText.setText("")
                }
            }
        })
        return binding.root
    }

    /**
     * email carries the phone number text, and num is the response code that lets this flow go on
     * to sendOtp.
     */
    private fun loginuser(email: Editable, password: String, progessBar: ProgressBar, coordinatorLayout: CoordinatorLayout, num: Int) {
        progessBar.visibility = View.VISIBLE

        val apiList = Retro.fit(Retro.AUTH).create(ApiList::class.java)
        val loginBody: LoginBody = LoginBody("password", "employee", password, email.toString())
        val call = apiList.login(loginBody)
        // Logs the full request URL and the JSON body, which includes the number and the password.
        Log.e("result", "--" + call.request().url.toUrl() + "   " + Gson().toJson(loginBody))

        val networkCall = NetworkCall<Any?>()
        networkCall.CustomEnqueue(requireContext(), call,

                object : CustomApiCallback<Data<Result>> {
                    override fun onResponse(response: Data<Result>) {
                        Log.e("hello", "-->  " + response.code)

                        // The two mismatch branches are tested before equality. For example, in
                        // signup num is RESP_PAAS_NOT_SET: a BAD_CREDENTIALS reply shows
                        // credentials_setup and stops, a RESP_PAAS_NOT_SET reply reaches the third
                        // branch and requests an OTP, and any other code shows the not-exist
                        // toast.
                        when {
                            num == Constants.BAD_CREDENTIALS && response.code == Constants.RESP_PAAS_NOT_SET -> {
                                if (activity != null) Toast.makeText(
                                        context,
                                        activity!!.resources.getString(R.string.credentials_not_setup),
                                        Toast.LENGTH_LONG
                                ).show()
                                progessBar.visibility = View.GONE
                            }

                            num == Constants.RESP_PAAS_NOT_SET && response.code == Constants.BAD_CREDENTIALS -> {
                                if (activity != null) Toast.makeText(
                                        context,
                                        activity!!.resources.getString(R.string.credentials_setup),
                                        Toast.LENGTH_LONG
                                ).show()
                                progessBar.visibility = View.GONE
                            }

                            // The progress bar stays visible here and is hidden later inside
                            // sendOtp's callbacks.
                            response.code == num -> {
                                sendOtp(email, progessBar)
                            }
                            else -> {
                                Toast.makeText(context, "Your number does not exist in our system", Toast.LENGTH_LONG).show()
                                progessBar.visibility = View.GONE
                            }
                        }

                    }

                    //---------on login failed------
                    override fun onFailure(error: String) {
                        // Shows the error string supplied by NetworkCall and ends the spinner
                        // without going further.
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                        progessBar.visibility = View.GONE
                    }
                })
    }


    fun sendOtp(txt: Editable?, progessBar: ProgressBar) {

        val apiList = Retro.fit(Retro.OTP).create(OtpApiList::class.java)
        progessBar.visibility = View.VISIBLE
        apiList.sendAPIOTP(txt.toString(), Constants.OTP_TEMPLATE_NAME).enqueue(
                object : Callback<OTPResponse> {
                    override fun onResponse(call: Call<OTPResponse>, response: Response<OTPResponse>) {
                        // The bar is hidden for every HTTP response, successful or not.
                        progessBar.visibility = View.GONE

                        // A non-success status or a null body leads to no navigation and no
                        // message, so the user stays on this screen.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // The Details value from the OTP response is saved in Stash under
                                // OTP_SESSION_ID before navigating.
                                Stash.put(Constants.OTP_SESSION_ID, it.Details)
                                Log.e("for succesful otp", "............otp recived")
                                // String concatenation passes a non-null argument, so a null
                                // param1 becomes "null". Navigation is skipped when the fragment
                                // is no longer attached.
                                if (activity != null) activity!!.supportFragmentManager.beginTransaction().replace(R.id.container, OtpFragment.newInstance("" + param1, "")).addToBackStack("OtpFragment").commit()
                            }
                        }
                    }

                    // A transport failure only hides the bar and shows no message.
                    override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
                        progessBar.visibility = View.GONE
                    }
                })
    }

}
