/*
 * Runs the phone verification-code screen: it shows a sixty-second countdown before a code can be
 * resent, sends and checks codes through the OTP service, and then routes the user according to
 * param1. A code can be typed and confirmed with the button, read from an SMS after the SMS User
 * Consent prompt, or delivered as a local "otp" broadcast, and every path ends in ValidateOtp.
 * Stash holds the resend count and the hour of the last send, so the hourly limit outlasts the
 * screen. It also holds the session id that sending returns and verification must present. Each
 * receiver is registered and unregistered in a matching pair of lifecycle callbacks.
 */
package com.peltador.lms.fragments.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.OtpApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentOtpBinding
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.OtpActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.User
import com.peltador.lms.models.response.OTPResponse
import com.peltador.lms.recievers.SmsBroadcastReceiver
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpFragment : Fragment() {
    /**
     * Selects what happens after a successful check: "CHANGE_PASSS" updates the phone number,
     * OtpActivity.fromOtpActivity returns RESULT_OK to that activity, and any other value opens
     * ChangePasswordFragment with it. It also decides whether the explanatory text is shown.
     */
    internal var param1: String? = null
    /**
     * When equal to "1", resends use OTP_TEMPLATE_NAME2 instead of OTP_TEMPLATE_NAME.
     */
    private var param2: String? = null
    private lateinit var binding: FragmentOtpBinding

    /**
     * Copy of the stored OTP_COUNT, read when a resend is requested; a successful send stores this
     * value plus one.
     */
    internal var count = 0
    /**
     * Request code for the consent prompt, so onActivityResult can tell its result apart from
     * others.
     */
    private val REQ_USER_CONSENT = 200
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance and are kept across recreation, so reading them here
        // restores both params.
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpBinding.inflate(inflater, container, false)

        //set status bar color dynamically
        Utility.setStatusbarColor(ContextCompat.getColor(requireContext(),R.color.colorPrimaryDark),requireActivity())

        // Kept in fields so that the SMS and broadcast paths, which run outside onCreateView, can
        // fill in the code and show progress.
        phoneNumber = binding!!.phoneNumber
        progessBar = binding!!.progress!!.progressBar
        val innerText = binding!!.innerText

        //setting title in toolbar
        binding!!.toolbar.toolbar.title = "Phone Verification Code"
        binding!!.toolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        //confirming otp
        binding!!.confirmOtp.setOnClickListener(View.OnClickListener {
            val code = binding!!.phoneNumber.text
            val progressBar: ProgressBar = binding!!.progress!!.progressBar
            // The Editable is passed as it is, so ValidateOtp checks and sends whatever the field
            // holds at the moment of the click.
            ValidateOtp(code, progressBar)
        })

        //otp resend
        binding!!.resendOtp.setOnClickListener(View.OnClickListener {
            // The resend target is the number saved under FORGOT_NUM by an earlier screen; if
            // nothing is stored, ResendOtp only shows a toast.
            val phoneNumber = Stash.getString(Constants.FORGOT_NUM)
            val progressBar: ProgressBar = binding!!.progress!!.progressBar
            ResendOtp(phoneNumber, progressBar)
        })

        //explanatory text when opened from OtpActivity
        try {
            // Uses equals on a nullable String, so a missing param1 simply skips the text instead
            // of throwing.
            if (param1.equals(OtpActivity.fromOtpActivity)) {
                innerText.text =
                    String.format(
                        requireActivity()!!.resources.getString(
                            R.string.tastcreationotp,
                            Constants.OTPUSER,
                            Constants.OTPNUMBER
                        )
                    )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        // The countdown handler reads and decrements the countdown field; the message only
        // triggers a tick. Each tick shows the value and schedules the next tick one second later.
        // At zero it hides the view and stops rescheduling, so 60 produces 60 visible ticks.
        val countdownview = binding!!.countdownview

        //otp timer handling
        h = Handler { msg ->
            if (countdown > 0) {
                countdownview!!.visibility = View.VISIBLE
                countdownview!!.text = "($countdown)"
                h.postDelayed({
                    val message = Message()
                    message.arg1 = --countdown
                    h.sendMessage(message)
                }, 1000)
            } else {
                countdownview!!.visibility = View.GONE
            }
            false
        }

        // The first code is assumed to have just been sent, so the countdown starts at once. The
        // 60000 ms delay below matches these 60 one-second ticks and re-enables resend when the
        // countdown ends.
        countdown = 60
        val message = Message()
        message.arg1 = count
        h.sendMessage(message)
        binding!!.resendOtp.isEnabled = false
        binding!!.resendOtp.setTextColor(resources.getColor(R.color.grey_color))
        val handler = Handler()
        handler.postDelayed({
            // The runnable can fire after the view is gone; the catch keeps that from crashing the
            // app.
            try {
                binding!!.resendOtp.isEnabled = true
                binding!!.resendOtp.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, 60000)

        //starting user consent
        startSmartUserConsent()
        return binding!!.root
    }

    /**
     * Applies an hourly limit, restarts the countdown and asks the OTP service to send a new code.
     * Success stores the new session id, which ValidateOtp will send.
     */
    private fun ResendOtp(phoneNumber: String?, progressBar: ProgressBar) {
        try {
            if (phoneNumber == null) {
                Toast.makeText(context, "verification code Field Empty", Toast.LENGTH_LONG).show()
            } else {
                val calendar: Calendar =
                    Calendar.getInstance()
                // The stored value is the hour of day of the last successful send, and it defaults
                // to the current hour. With nothing stored yet, old therefore equals the current
                // hour and the stored count is used.
                var old = Stash.getInt(
                    Constants.OTP_CURRENT_DATE,
                    calendar.get(Calendar.HOUR_OF_DAY)
                )
                // A different hour means a new window, so the count is reset. For example, a last
                // send at hour 14 and a resend at hour 15 starts again from 0. Only the hour is
                // compared, so a send at 14:00 one day and a resend at 14:00 the next day count as
                // the same window.
                if (old != calendar[Calendar.HOUR_OF_DAY]) {
                    Stash.put(Constants.OTP_COUNT, 0)
                }
                count = Stash.getInt(Constants.OTP_COUNT, 0)
                // Blocks the send once the stored count has reached TIME_LIMIT_OTP within the same
                // hour. The next resend in a later hour passes again.
                if (count >= Constants.TIME_LIMIT_OTP && old == calendar[Calendar.HOUR_OF_DAY]) {
                    Toast.makeText(activity, R.string.otp_limit_reached, Toast.LENGTH_SHORT).show()
                } else {
                    if (old != calendar[Calendar.HOUR_OF_DAY]) {
                        Stash.put(Constants.OTP_COUNT, 0)
                    }

                    countdown = 60
                    val message = Message()
                    message.arg1 = countdown
                    h.sendMessage(message)
                    binding!!.resendOtp.isEnabled = false
                    binding!!.resendOtp.setTextColor(resources.getColor(R.color.grey_color))
                    try {
                        Handler().postDelayed({
                            // isAdded guards against the fragment being detached during the 60
                            // seconds.
                            if (isAdded && binding!!.resendOtp != null) {
                                binding!!.resendOtp.isEnabled = true
                                binding!!.resendOtp.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
                            }
                        }, 60000)
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }

                    //api to send otp
                    val callback = Retro.fit(Retro.OTP).create(
                        OtpApiList::class.java
                    )
                    progressBar.visibility = View.VISIBLE
                    // param2 picks which message template the service uses for this send.
                    val otpCall1: Call<OTPResponse> = callback.sendAPIOTP(
                        phoneNumber.toString(),
                        if (param2 == "1") Constants.OTP_TEMPLATE_NAME2 else Constants.OTP_TEMPLATE_NAME
                    )
                    otpCall1.enqueue(object : Callback<OTPResponse?> {
                        override fun onResponse(
                            call: Call<OTPResponse?>,
                            response: Response<OTPResponse?>
                        ) {
                            progressBar.visibility = View.GONE
                            if (response.isSuccessful) {
                                val resp = response.body()
                                if (resp != null) {
                                    Stash.put(
                                        Constants.OTP_SESSION_ID,
                                        resp.Details
                                    )
                                    Log.e("for succesful resendotp", "............resendotp recived")
                                }
                                // Only a successful HTTP response counts toward the limit, and it
                                // also renews the stored hour. Failed calls and onFailure leave
                                // both untouched.
                                Stash.put(Constants.OTP_COUNT, count + 1)
                                Stash.put(
                                    Constants.OTP_CURRENT_DATE,
                                    calendar[Calendar.HOUR_OF_DAY]
                                )
                            }
                        }

                        override fun onFailure(call: Call<OTPResponse?>, t: Throwable) {
                            progressBar.visibility = View.GONE
                        }
                    })
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the entered code against the session id stored by the last send, then routes
     * according to param1. Called from the button, from the SMS consent result and from the local
     * broadcast.
     */
    private fun ValidateOtp(phoneNumber: Editable?, progressBar: ProgressBar) {
        try {
            if (phoneNumber!!.length == 0) {
                Toast.makeText(
                    requireActivity(),
                    "Verification Code field Empty",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                //api to validate otp
                val callback = Retro.fit(Retro.OTP).create(
                    OtpApiList::class.java
                )
                progressBar.visibility = View.VISIBLE
                // The session id pairs this code with the most recent send, so a code from an
                // older send is checked against the newer session.
                val otpCall: Call<OTPResponse> = callback.otpVerifyNew(
                    Stash.getString(Constants.OTP_SESSION_ID),
                    phoneNumber.toString()
                )
                otpCall.enqueue(object : Callback<OTPResponse?> {
                    override fun onResponse(
                        call: Call<OTPResponse?>,
                        response: Response<OTPResponse?>
                    ) {
                        progressBar.visibility = View.GONE
                        // The response can arrive after the user has left; continuing would touch
                        // an activity that no longer hosts this fragment.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            Log.e("for succesful otp", "............otp verified")
                            val resp = response.body()
                            if (resp != null) {
                                Log.e("status ", "of otp response" + resp.Status)
                                // An HTTP success is not enough: only a Status of exactly
                                // "Success" counts. Any other status shows the incorrect-code
                                // toast.
                                if (resp.Status.equals("Success")) {
                                    if (param1.equals("CHANGE_PASSS")) {
                                        callforNumberChange()
                                    } else if (param1.equals(OtpActivity.fromOtpActivity)) {
                                        // Hands the result back to the activity that started
                                        // OtpActivity for a result.
                                        activity!!.setResult(Activity.RESULT_OK)
                                        activity!!.finish()
                                    } else {
                                        // Keeps this screen on the back stack so back from
                                        // ChangePasswordFragment returns here.
                                        activity!!.supportFragmentManager.beginTransaction()
                                            .replace(
                                                R.id.container,
                                                ChangePasswordFragment.newInstance(
                                                    "" + param1,
                                                    ""
                                                )
                                            ).addToBackStack("ChangePasswordFragment").commit()
                                    }
                                } else {
                                    Toast.makeText(
                                        activity!!,
                                        "Verification Code Incorrect",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Verification Code Incorrect",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(call: Call<OTPResponse?>, t: Throwable) {
                        progressBar.visibility = View.GONE
                        Log.e("status ", "of otp response" + t.localizedMessage)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the verified number (FORGOT_NUM) as the user's phone number on the server. Then it
     * mirrors the change in the stored User and restarts the app at MainActivity.
     */
    internal fun callforNumberChange() {
        Log.e("call", "password change api")
        try {
            val callback = Retro.fit(Retro.HOME).create(
                ApiList::class.java
            )
            val user: User = Stash.getObject(Constants.USER, User::class.java) as User
            // The bearer-style header is the stored auth token with AUTH_TOKEN_PREFIX in front.
            val token = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            val call: Call<Data<Boolean>> = callback.updatePhonenumber(
                token,
                user!!.id,
                Stash.getString(Constants.FORGOT_NUM)
            )
            val call1 = NetworkCall<Data<Boolean>>()
            call1.CustomEnqueue(requireActivity(), call, object : CustomApiCallback<Data<Boolean>> {
                override fun onResponse(response: Data<Boolean>) {
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        Toast.makeText(
                            activity,
                            "Congratulations ! You've successfully changed your Phone Number.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Re-reads the stored user and updates only phoneNumber, so other stored
                        // fields keep their current values.
                        val user: User = Stash.getObject(
                            Constants.USER,
                            User::class.java
                        ) as User
                        user.phoneNumber = Stash.getString(Constants.FORGOT_NUM)
                        Stash.put(Constants.USER, user)
                        // finishAffinity clears every activity in the task, so MainActivity starts
                        // as the only screen and reloads the user.
                        activity!!.finishAffinity()
                        startActivity(
                            Intent(
                                activity,
                                MainActivity::class.java
                            )
                        )
                    } else {
                        // Refused (such as a number another user has): the number stays as it was.
                        Toast.makeText(
                            activity,
                            response.resultmsg?.firstOrNull()?.msgdescription ?: "Your Phone Number could not be changed.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Network failure is only logged; the user sees no message and stays on this
                // screen.
                override fun onFailure(error: String) {
                    Log.e("error", "-> $error")
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // Registered only while resumed, so codes broadcast while the screen is in the background
        // are not applied.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(smsReceiver, IntentFilter("otp"))
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(smsReceiver)
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        // Passing null accepts the next SMS from any sender. Each call covers a single message,
        // and it is made only when the view is created.
        client.startSmsUserConsent(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result of the consent prompt started from the SMS receiver; a denial or missing data
        // leaves the field untouched.
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //That gives all message to us. We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    /**
     * Copies the first run of six digits into the code field and verifies it at once. A message
     * with no six-digit run does nothing. For example, "Your code is 482913." gives 482913, and a
     * longer number such as 1234567 gives 123456.
     */
    private fun getOtpFromMessage(message: String?) {
        // This will match any 6 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            phoneNumber!!.setText(matcher.group(0))
            ValidateOtp(phoneNumber!!.text, progessBar)
        }
    }

    /**
     * Creates a new SmsBroadcastReceiver on every call and listens for SMS Retriever results in
     * the hosting activity. Only broadcasters holding SEND_PERMISSION are accepted.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        // The listener must be attached before registration so that the first retrieved broadcast
        // already reaches startActivityForResult.
        smsBroadcastReceiver!!.smsBroadcastReceiverListener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent) {
                    startActivityForResult(intent, REQ_USER_CONSENT)
                }
                override fun onFailure() {}
            }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From Android 13 on, a runtime receiver must state whether it is exported. It is exported
        // here because the broadcast comes from Google Play services, not from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop; each start registers a new receiver, and the matching stop
        // unregisters that same instance.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Handles codes delivered inside the app as a local "otp" broadcast carrying the code in the
     * "message" extra.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action!!.equals("otp", ignoreCase = true)) {
                val message = intent.getStringExtra("message")
                phoneNumber!!.setText(message)
                // Moves the cursor to the end of the inserted code before the field is verified.
                Selection.setSelection(phoneNumber!!.text, phoneNumber!!.text.length)
                ValidateOtp(phoneNumber!!.text, progessBar)
            }
        }
    }
    /**
     * Seconds left before resend is enabled; set to 60 on open and on each resend, and decremented
     * by the handler.
     */
    var countdown : Int = 60
    lateinit var phoneNumber:EditText
    lateinit var progessBar:ProgressBar
    /**
     * Created in onCreateView; ResendOtp relies on it to restart the countdown, so it is only
     * usable once the view exists.
     */
    lateinit var h: Handler

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OtpFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): OtpFragment {
            // Arguments go into a bundle instead of fields so that they survive the fragment being
            // recreated and are read back in onCreate.
            val fragment = OtpFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
