package com.peltador.lms.fragments.Task

import com.peltador.lms.utilities.Utility
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.OtpApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCreateTask2Binding
import com.peltador.lms.activities.OtpActivity
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Customer
import com.peltador.lms.models.Data
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.User
import com.peltador.lms.models.response.Category
import com.peltador.lms.models.response.OTPResponse
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Date

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener, TaskCreationInterface,
    SelectLoanProducate.OnCLickProdItem {

    private lateinit var binding: FragmentCreateTask2Binding
    var staticinteractionId: Long = 0
    internal lateinit var progressBar: ProgressBar
    private var lat: Double? = null
    private var lng: Double? = null
    private var check: Boolean = false
    private val OTPRequestCode: Int = 0
    private var clickAble = 0
    private var mCurrentLocation: Location? = null
    private var distanceInMeters: Float = 0.0f
    private var distanceInKM: Float = 0.0f

    private var edit_name: EditText? = null
    private var edit_pincode: AutoCompleteTextView? = null
    private var edit_add1: EditText? = null
    private var edit_add2: EditText? = null
    private var edit_city: EditText? = null
    private var edit_state: EditText? = null
    private var edit_panCard: EditText? = null
    private var edit_aadhaarCard: EditText? = null
    internal lateinit var edit_num: EditText
    private var source: String? = null
    internal var type: String? = null
    private var statusglobal: Int = 0
    private var taskActivityglobal: TaskActivity? = null

    internal lateinit var categoryModel: Category
    var statictaskId: Long = 0
    private var keyLoan: String? = null


    companion object {

        @JvmStatic
        fun newInstance(param1: Task?, param2: String): CreateTaskFragment {
            return CreateTaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putString("param2", param2)

                }
            }
        }
    }

    private fun saveTask(taskActivity: TaskActivity, status: Int) {
        taskActivityglobal = taskActivity
        statusglobal = status
        val list: OtpApiList = Retro.fit(Retro.OTP).create(OtpApiList::class.java)

        if (!Utility.isNetworkAvailable(requireActivity())) {
            Snackbar.make(
                binding.coordinator,
                "You need to be online to " + (if (status == 0) "save" else "complete") + " the task.",
                Snackbar.LENGTH_INDEFINITE
            )
                .setActionTextColor(ContextCompat.getColor(requireActivity(), R.color.whitecolor))
                .setAction("Ok") { }
                .show()
            return
        }
        // Kilometre value is only logged by saveTaskeWithOtp; it is not sent with the task.
        distanceInKM = distanceInMeters / 1000
        Constants.OTPUSER = edit_name?.text.toString()
        Constants.OTPNUMBER = edit_num.text.toString()
        // Number is stashed before branching so it is stored whether or not an OTP is requested.
        Stash.put(Constants.FORGOT_NUM, Constants.OTPNUMBER)

        // Tasks from these sources are saved without OTP verification
        if ((source == Constants.SOURCE_SEVEN)
            || (source == Constants.SOURCE_ELEVENTH)
            || (source == Constants.SOURCE_TWELVETH)
        ) {
            // Passes the fields just copied, so both paths act on the same task and status.
            saveTaskeWithOtp(taskActivityglobal!!, statusglobal)
        } else {
            // Cast throws if no user is stashed; branch and stateName must also be non-null or the
            // next lines throw.
            val user1 = Stash.getObject(Constants.USER, User::class.java) as User
            var otp_TEMPLATE_NAME2: String? = ""
            when {
                // Branch states "KA 1" and "KA 2" always get the Karnataka template, whatever
                // state was typed in the form.
                user1.branch!!.stateName.equals("KA 1") -> {
                    otp_TEMPLATE_NAME2 = "IT-OTPVerification"
                }

                user1.branch!!.stateName.equals("KA 2") -> {
                    otp_TEMPLATE_NAME2 = "IT-OTPVerification"
                }

                else -> {
                    // Only the three spellings listed match; any other casing or extra spaces
                    // falls back to the default template.
                    otp_TEMPLATE_NAME2 =
                        if (edit_state?.text.toString() == "KARNATAKA") {
                            "IT-OTPVerification"
                        } else if (edit_state?.text.toString() == "karnataka") {
                            "IT-OTPVerification"
                        } else if (edit_state?.text.toString() == "Karnataka") {
                            "IT-OTPVerification"
                        } else {
                            Constants.OTP_TEMPLATE_NAME2
                        }
                }
            }
            // Guard so repeated taps send one OTP request; it is reset only when a non-null
            // success body arrives.
            if (clickAble == 0) {
                val call: Call<OTPResponse> =
                    list.sendAPIOTP(edit_num.text.toString(),otp_TEMPLATE_NAME2)
                // Set after building the call and before enqueueing, so a second tap during the
                // request is ignored.
                clickAble = 1
                Log.e("api", "call" + call.request().url.toUrl())
                call.enqueue(object : Callback<OTPResponse?> {
                    override fun onResponse(
                        call: Call<OTPResponse?>,
                        response: Response<OTPResponse?>
                    ) {
                        // On an error response or null body clickAble stays 1, so further saves
                        // send no new OTP until it is reset.
                        progressBar.visibility = View.GONE

                        if (response.isSuccessful) {
                            val didResponse = response.body()
                            if (didResponse != null) {
                                try {
                                    setClickAble(0)
                                    // Session id is kept for OtpActivity; saving it before
                                    // launching ensures it exists when that screen reads it.
                                    Stash.put(
                                        Constants.OTP_SESSION_ID,
                                        didResponse.details
                                    )
                                    Log.e("for succesful otp", "............otp recived")

                                    val i = Intent(activity!!, OtpActivity::class.java)
                                    i.putExtra("OtpActivity", 1)
                                    // The result comes back under OTPRequestCode (0);
                                    // taskActivityglobal and statusglobal hold what to save then.
                                    startActivityForResult(i, OTPRequestCode)

                                } catch (ex: Exception) {
                                    Log.e("error", "" + ex)
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<OTPResponse?>,
                        t: Throwable
                    ) {
                        // clickAble is not reset on failure either, so a failed request blocks
                        // another OTP request from this instance.
                        progressBar.visibility = View.GONE
                    }
                })
            }


        }

    }

    /**
     * Builds the customer from the form and creates the task on the HOME service; callers reach it
     * directly for exempt sources or after OTP.
     */
    private fun saveTaskeWithOtp(taskActivity: TaskActivity, status: Int) {
        val list = Retro.fit(Retro.HOME).create(ApiList::class.java)

        val user = Stash.getObject(Constants.USER, User::class.java) as User


        val customer = Customer()
        customer.name = edit_name?.text.toString()
        // Throws NumberFormatException if the number field is empty or non-numeric.
        customer.number = edit_num.text.toString().toLong()
        customer.aaddrLine1 = edit_add1?.text.toString()
        customer.aaddrLine2 = edit_add2?.text.toString()
        // Pin code is optional; a blank field leaves customer.pinCode unset instead of failing
        // toInt().
        if (!edit_pincode?.text.toString().isBlank()) {
            customer.pinCode = edit_pincode?.text.toString().toInt()
        }

        customer.pancard = edit_panCard?.text.toString()
        customer.aadharcard = edit_aadhaarCard?.text.toString()
        customer.city = edit_city?.text.toString()
        customer.state = edit_state?.text.toString()
        // Locally stored coordinates win; LocationService values are used only when either one is
        // null.
        if (lat != null && lng != null) {
            customer.lat = lat!!
            customer.lng = lng!!
        } else {
            customer.lat = LocationService.getLat()
            customer.lng = LocationService.getLng()
        }
        Log.e("send customer", "${Gson().toJson(customer)}      ${categoryModel.id}")

        // Device position is sent separately from the customer coordinates; mCurrentLocation must
        // be non-null here or this throws.
        val call: Call<Data<Task>> = list.createTask(
            customer, user.id, source, type, keyLoan, categoryModel.id,
            "${categoryModel.sub_category}", "", ""
            , "${mCurrentLocation!!.latitude}",
            "${mCurrentLocation!!.longitude}", ""
            , "", ""
            , Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                Constants.AUTH_TOKEN
            )
        )
        progressBar.visibility = View.VISIBLE

        Log.e(
            "result",
            "-> " + call.request().url.toUrl() + "   " + user.id + " " + distanceInKM
        )
        val networkCall = NetworkCall<Any>()
        networkCall.CustomEnqueue(
            requireContext(),
            call,
            object : CustomApiCallback<Data<Task?>> {
                override fun onResponse(didResponse: Data<Task?>) {
                    Log.e("ctRespone", "-> " + Gson().toJson(didResponse))

                    // 406 marks a rejected create; the server message is shown if present, else a
                    // fixed duplicate-task text.
                    if (didResponse.code == 406) {
                        try {
                            Toast.makeText(
                                activity,
                                didResponse.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // Reached when resultmsg is null or empty; recorded so the missing
                            // message can be traced.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Toast.makeText(
                                activity,
                                "Task already created for this user.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        progressBar.visibility = View.GONE

                    } else {
                        progressBar.visibility = View.GONE
                        // result must be non-null on non-406 responses; the interaction is then
                        // saved with the same activity and status.
                        saveInteraction(didResponse.result!!, taskActivity, status)
                    }
                }

                override fun onFailure(error: String) {

                    Log.e("error  ", "0-->" + error)

                    // Only a lost connection leads to offline storage; other failures just log and
                    // leave the progress bar as is.
                    if (error == Constants.INTERNET_UNAVAILABLE) {
                        Toast.makeText(activity!!, Constants.INTERNET_UNAVAILABLE, Toast.LENGTH_LONG)
                            .show()
                        progressBar.visibility = View.GONE
                        storeOffline(customer, user.id, source, categoryModel.id, type, taskActivity, status)

                    }
                }
            })


    }

    /**
     * Prepares the activity for offline use: stamps creation time now and clears its id.
     */
    private fun storeOffline(
        element: Customer,
        id: Long,
        source: String?,
        catId: Long,
        type: String?,
        taskActivity: TaskActivity,
        status: Int
    ) {
        taskActivity.createdAt = Date()
        // Id 0 marks the activity as not yet known to the server.
        taskActivity.id = 0
    }
}
