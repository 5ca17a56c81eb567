/*
 * Runs a phone-and-password login screen: it checks the input, sends a password-grant login
 * request, and on success stores session values and loads the user before opening MainActivity.
 * onCreateView wires the buttons. The validate button leads into loginuser, while the
 * forgot-password and sign-up links replace the container with PhoneNumberFragment. loginuser
 * shows the progress bar, queues the call, and then either hides the bar or leaves the screen.
 * Session state is shared through Stash under keys from Constants, and the phone-hint launcher
 * fills the phone field from a hint result.
 */
package com.peltador.lms.fragments.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.aavaslms.databinding.FragmentBasicLoginBinding
import com.peltador.lms.models.Data
import com.peltador.lms.models.Result
import com.peltador.lms.models.ServiceErrorMessage
import com.peltador.lms.models.User
import com.peltador.lms.models.request.LoginBody
import com.peltador.lms.utilities.AESCrypt
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.UserListner
import com.peltador.lms.utilities.Utility
import com.fxn.pix.R
import com.fxn.stash.Stash
import com.google.android.gms.auth.api.identity.Identity
import com.google.gson.Gson

/**
 * Bundle keys that newInstance uses to write the two arguments and that onCreate uses to read them
 * back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class BasicLoginFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentBasicLoginBinding
    var visible: Boolean = false

    private val CREDENTIAL_PICKER_REQUEST = 1

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires before the fragment reaches STARTED. The
     * callback reads the chosen number from the result intent and writes it into the phone field.
     */
    val phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            try {
                val phoneNumber =
                    Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(result.data)
                // Drops the first three characters of the hint before showing it. A string shorter
                // than three characters, or a failed extraction, throws and lands in the catch,
                // which leaves the field unchanged.
                binding.phoneNumberEditText.setText(phoneNumber.substring(3))
            } catch (e: Exception) {
                Log.e("Phone hint", "Phone Number Hint failed")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is created without newInstance, and then both params
        // stay null.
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
        binding = FragmentBasicLoginBinding.inflate(inflater, container, false)
        binding.validatePhone.setOnClickListener {
            // Requires at least three characters, so "12" is rejected and "123" passes. The
            // password check runs only after the phone passes.
            if (binding.phoneNumberEditText.text.toString().length < 3) {
                Toast.makeText(activity, "Add Phone Number", Toast.LENGTH_LONG).show()
            } else if (binding.phoneNumberEditText1.text.toString().isEmpty()) {
                Toast.makeText(activity, "Add Password", Toast.LENGTH_LONG).show()
            } else {
                // Values are trimmed only here, after the length and emptiness checks above.
                val phone = binding.phoneNumberEditText.text.toString().trim()
                val password = binding.phoneNumberEditText1.text.toString().trim()
                loginuser(
                    phone,
                    password,
                    binding.progress.progressBar,
                    binding.coordinatorLayout
                )

            }
        }
        // Forgot-password and sign-up both open PhoneNumberFragment under the same back-stack
        // name. They differ only in the first argument: "" here and "signup" below.
        binding.forgotpass.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                PhoneNumberFragment.newInstance("", "")
            ).addToBackStack("PhoneNumberFragment").commit()
        }
        binding.signup.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                PhoneNumberFragment.newInstance("signup", "")
            ).addToBackStack("PhoneNumberFragment").commit()
        }
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A field holding just "0" is emptied, so a zero typed as the first digit is
                // discarded, while longer text such as "01" is left alone. The setText call fires
                // onTextChanged again with empty text, which does not match, so the watcher does
                // not loop.
                if (binding.phoneNumberEditText.text.toString() == "0") { //Check actual number
                    binding.phoneNumberEditText.setText("") //Clearing and allowing entering all the digits again
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        return binding.root
    }

    /**
     * Although the parameter is named email, it receives the trimmed phone number. Control returns
     * at once and the outcome arrives later through the CustomApiCallback. The same progress bar
     * and coordinator layout are passed along so that each path can hide the bar or show messages.
     */
    private fun loginuser(
        email: String,
        password: String,
        progessBar: ProgressBar,
        coordinatorLayout: CoordinatorLayout
    ) {
        try {
            Log.e("email", AESCrypt.encrypt(email))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progessBar.visibility = View.VISIBLE
        // Builds the API client for the base chosen by Retro.AUTH, plus a password-grant body that
        // carries the request source type, password and number.
        val retro = Retro.fit(Retro.AUTH).create(ApiList::class.java)
        val logindata = LoginBody(
            Constants.GRANT_TYPE_PASS, Constants.REQUEST_SOURCE_TYPE,
            password, email
        )
        val result = retro.login(logindata)
        Log.e("result", "--" + result.request().url.toUrl())
        // Saved before any response arrives, so the number is kept under FORGOT_NUM whether or not
        // the login succeeds.
        Stash.put(Constants.FORGOT_NUM, email)

        NetworkCall<Any>().CustomEnqueue(requireContext(),
            result,
            object : CustomApiCallback<Data<Result>> {
                override fun onResponse(response: Data<Result>) {

                    // Checked before the result messages, so this code shows the
                    // credentials-not-set text even when messages are present.
                    if (response.code == Constants.RESP_PAAS_NOT_SET) {
                        Toast.makeText(
                            activity,
                            requireActivity().resources.getString(com.peltador.lms.aavaslms.R.string.credentials_not_setup),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        progessBar.visibility = View.GONE
                        return
                    }

                    val resultmsg: List<ServiceErrorMessage>? = response.resultmsg
                    if (resultmsg != null && resultmsg.isNotEmpty()) {
                        // Only the first message is inspected, and an empty list is skipped.
                        val serviceErrorMessage: ServiceErrorMessage = resultmsg.get(0)
                        // Either a msgcode equal to "msg.bad.credentials" (case counts, since
                        // ignoreCase is false) or the BAD_CREDENTIALS response code shows the
                        // server's description and stops. Any other first message falls through to
                        // the general validation.
                        if (serviceErrorMessage.msgcode.equals(
                                "msg.bad.credentials",
                                false
                            ) || response.code == Constants.BAD_CREDENTIALS
                        ) {
                            Toast.makeText(
                                activity,
                                serviceErrorMessage.msgdescription,
                                Toast.LENGTH_LONG
                            )
                                .show()
                            progessBar.visibility = View.GONE
                            return
                        }
                    }
                    // Login continues only when validateServiceResponse returns false for the
                    // code. When it returns true, nothing further runs in this callback.
                    if (!Utility.validateServiceResponse(
                            response.code,
                            coordinatorLayout,
                            requireActivity()
                        )
                    ) {
                        Stash.put(Constants.IS_LOGGED_IN, true)
                        // When result is null, both tokens are stored as null while IS_LOGGED_IN
                        // is still set to true.
                        Stash.put(Constants.AUTH_TOKEN, response.result?.access_token)
                        Stash.put(
                            Constants.REFRESH_TOKEN,
                            if (response.result != null) response.result!!.refresh_token else null
                        )
                        Stash.put(Constants.PHONE_NUMBER, email)
                        // These Stash writes finish before user details are requested. Only when
                        // gotUser fires does the screen move on: it starts MainActivity and
                        // finishes the host activity, so going back does not return to login.
                        Utility.getuserDetails(
                            requireActivity(),
                            progessBar, coordinatorLayout,
                            object : UserListner {
                                override fun gotUser(user: User) {
                                    Log.e("user", "->" + user.phoneNumber)
                                    val phoneLoginIntent =
                                        Intent(activity, MainActivity::class.java)
                                    startActivity(phoneLoginIntent)
                                    requireActivity().finish()
                                }
                            })
                    }
                }

                // Failure path: hides the progress bar and shows the error string as a long toast.
                override fun onFailure(error: String) {
                    progessBar.visibility = View.GONE
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Only forwards to the superclass. The phone hint result is handled by the launcher registered
     * above.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Stores both params in the arguments Bundle so they survive recreation and are read back
         * in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BasicLoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
