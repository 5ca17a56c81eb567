/*
 * Runs a screen that builds a partial-disbursement request for a loan, from the first form page
 * through photo capture to the final submission. A loan number and then a ten-digit phone number
 * unlock the form: checkLoanStatus verifies them, then starts four requests that fill case
 * details, amounts due, pending documents and earlier bank details. nextPage validates the payee
 * and amount fields, then swaps the first layout for the photo layout. Camera and location results
 * write local file paths and coordinates into fields and into partialUpdateModel, which every
 * later step shares. On submit, uploadData starts a chain: each upload's server link leads to the
 * next pending photo and finally to updateCase and updateLead. A current location fix must exist
 * before that chain ends.
 */
package com.peltador.lms.fragments.PdAutomation

import android.location.Location
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.models.User
import com.peltador.lms.models.ViewModelPDAutomation
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.regex.Pattern
import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.BankDetail
import com.peltador.lms.models.BankDetailList
import com.peltador.lms.models.PDDetails
import com.peltador.lms.models.PdstatusResponse
import com.peltador.lms.models.response.BankDetailResponse
import com.peltador.lms.models.response.PDLoanCheck
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.peltador.lms.utilities.Utility
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.EditLocationActivity
import com.peltador.lms.activities.TnCActivity
import com.peltador.lms.models.PartialDetailsModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.peltador.lms.models.PDDetailsUpdateModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.peltador.lms.models.LoanDpdResponse
import com.peltador.lms.activities.SuccessActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.DocumentPending
import retrofit2.Retrofit
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import com.fxn.pix.Pix
import android.widget.RadioButton
import com.peltador.lms.models.response.ServiceErrorMessage
import com.peltador.lms.models.PdObjResponse

/**
 * Acts as both the click listener for every tappable view registered in onCreate and the change
 * listener for the payee radio group, so onClick and onCheckedChanged dispatch on view ids.
 */
class PDAutomationActivity : AppCompatActivity(), 
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    companion object {
        /**
         * Request code for the location permission prompt; onRequestPermissionsResult acts only on
         * this code.
         */
        val MY_PERMISSIONS_REQUEST_LOCATION = 99

        /**
         * Request code under which SuccessActivity is started; its OK result closes this screen.
         */
        const val APPLY_NOW_RESULT = 777
    }

    /**
     * Set to 1 by onCheckedChanged when the previous-disbursement option is chosen and back to 0
     * by the fallback branch; nextPage and partValidation read it to decide which bank fields
     * apply.
     */
    private var previousVisible = 0
    /**
     * 1 only while the ACH repayment option is checked; nextPage then copies the ACH account
     * details instead of the typed ones.
     */
    private var achVisible = 0

    /**
     * Number of photos the server already holds for this case, set by setUploadData; while it is
     * 0, uploadValidation enforces the location and photo checks.
     */
    var photoSize: Int = 0
    /**
     * Text length just before each edit of the loan number field, so afterTextChanged can tell
     * typing (length grew) from deleting.
     */
    var prevL = 0
    /**
     * Trimmed loan number as shown in the field, dash included; most requests in this class send
     * it.
     */
    var loan_no = ""
    
    /**
     * Case id from setData; a non-empty value switches type to "upload" and triggers
     * getPdStatus_2.
     */
    var caseID = ""
    /**
     * Last six characters of the loan number, derived by getLoanId and sent to bankDetail.
     */
    var loanId = ""
    var phoneNumber = ""
    var flg = "0"
    /**
     * Either "request" or "upload", chosen in setData; the submit button validates photos only for
     * "request".
     */
    var type = ""
    var product = ""
    /**
     * Local file paths returned by the camera screen, one per photo slot; an empty string means
     * that photo was not captured, and uploadData uploads the non-empty ones in a fixed order.
     */
    var frontUploadUrl  = ""
    var cornerUploadUrl = ""
    var insideUploadUrl =""
    var chequeUploadUrl = ""
    var dfrUploadUrl    = ""
    var dfrUploadUrlAch    = ""
    var fourthUrl    = ""
    var fiveUrl    = ""
    var sixUrl    = ""
    /**
     * Path of the file that upload is currently sending; overwritten on every upload call.
     */
    var upLodeUrl = ""
    /**
     * Set from the case details and sent as pdDetail.link by updateCase.
     */
    var link = ""
    /**
     * Sent by updateLead; uploadValidation compares mLoanType with "NON-CONSTRUCTION" to skip the
     * photo checks.
     */
    var mLoanType = ""
    var mScheme  = ""
    /**
     * case_status returned by getPdStatus_2, shown in the pd_status message.
     */
    var pdStatus = ""
    /**
     * Formatted amount string built by getAmount and shown with the currency prefix.
     */
    var totalOutstanding  = ""
    /**
     * pendingDocument compares these strings: "0" marks ACH as pending and "1" marks documents as
     * pending.
     */
    var achStatus  = ""
    var docStatus  = ""

    // ACH account details

    var achHolderName = ""
    /**
     * Repayment account details filled by pendingDocument; nextPage copies them into the payee
     * fields when the ACH option is chosen.
     */
    var achBankName = ""
    var achIfscCode = ""
    var achImageLink = ""
    var achAccountNo = ""

    /**
     * Payee details chosen by nextPage; updateCase copies them into pdDetail.
     */
    var holderName  = ""
    var bankName    = ""
    var ifscCode     = ""
    var imageLink    = ""
    var dfrImageLink = ""
    var accountNo   = ""

    /**
     * Payee option sent as chequeinfavourof: "others", "ach" or "previous disbursement", as set by
     * nextPage.
     */
    var favourType = ""
    /**
     * Device details filled in onCreate and IP by getLocalIpAddress; updateCase sends them with
     * toString, so a null value goes out as the text "null".
     */
    var BrandName: String? = null
    var BrandModel: String? = null
    var OsVersion: String? = null
    var IP: String? = null
    /**
     * Today's date as yyyy-MM-dd, or empty below API 26, where getTime leaves it unchanged.
     */
    var currentDateTime = ""
    /**
     * Read from Stash when the activity object is constructed; the cast fails if no user is
     * stored, so a stored user is a precondition for opening this screen.
     */
    var user: User = Stash.getObject(Constants.USER, User::class.java) as User
    /**
     * Request body that grows over the flow: image links and names from onImageResponse, per-image
     * coordinates from onActivityResult, and the case, device and payee fields from updateCase.
     */
    private lateinit var partialUpdateModel: PartialUpdateModel


    /**
     * Request code for EditLocationActivity; its result fills the manual coordinate fields.
     */
    private val GETLATLONG = 456

    /**
     * Request code passed when asking for the camera permission.
     */
    private val CAMERA_PERMISSION_REQUEST = 100

    /**
     * Latest text of the IFSC field, refreshed on every change.
     */
    var ifs = "0"

    lateinit var binding: ActivityPDAutomationActivtyBinding



    /**
     * Last fix from the fused location provider; updateCase and onActivityResult read it with !!,
     * so it must be set before submitting or receiving a manual location.
     */
    private var mCurrentLocation: Location? = null

    /**
     * True while onCreate or onRestart has just run the location check, so the onResume that
     * follows skips its own check once.
     */
    private var locationCheckedBeforeResume = false

    /**
     * View model supplied by Koin; observer subscribes to its two LiveData sources.
     */
    val PDAutomationModel: ViewModelPDAutomation by viewModel()

    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPDAutomationActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stores the first non-loopback IPv4 address in IP for updateCase.
        getLocalIpAddress()
        // Created before any callback can write image links or coordinates into it.
        partialUpdateModel = PartialUpdateModel()
        BrandName = Build.BRAND
        OsVersion = Build.VERSION.RELEASE
        BrandModel = Build.MODEL

        // Asks for location access and, when it is already granted and enabled, starts
        // getMyLocation so a fix is ready by submit time.
        checkLocationPermission()
        locationCheckedBeforeResume = true
        getTime()

        // The toolbar back button and onBackPressed both go through the same exit confirmation.
        binding.toolbar.backButton.setOnClickListener { exitDialog() }

        // Every view registered here reports to onClick, which tells them apart by id.
        binding.uploadPhotosLayout.frontView.setOnClickListener(this)
        binding.uploadPhotosLayout.cornerView.setOnClickListener(this)
        binding.uploadPhotosLayout.insideView.setOnClickListener(this)
        binding.uploadPhotosLayout.submitFinal.setOnClickListener(this)
        binding.partLayout.submitNext.setOnClickListener(this)
        binding.partLayout.chequeBlank.setOnClickListener(this)
        binding.partLayout.dfrImage.setOnClickListener(this)
        binding.partLayout.dfrImageAch.setOnClickListener(this)
        binding.uploadPhotosLayout.fourthImage.setOnClickListener(this)
        binding.uploadPhotosLayout.fiveImage.setOnClickListener(this)
        binding.uploadPhotosLayout.sixImage.setOnClickListener(this)
        binding.partLayout.termsConditionsLink.setOnClickListener(this)
        // Payee choice changes go to onCheckedChanged, which sets previousVisible and achVisible.
        binding.partLayout.rtgsRadio.setOnCheckedChangeListener(this)

        binding.uploadPhotosLayout.addLocationPart.setOnClickListener(this)
        binding.uploadPhotosLayout.payDue.setOnClickListener(this)

        // The payee choices stay hidden until checkLoanStatus succeeds and shows them.
        binding.partLayout.textRadio.visibility = View.GONE
        binding.partLayout.rtgsRadio.visibility = View.GONE

        binding.partLayout.loanNoPD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Length before the edit; compared with the new length to add the dash only while
                // typing forward.
                prevL = binding.partLayout.loanNoPD.text.toString().length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val curr = s.length
                // Append a dash once the first 10 characters have been typed
                if (prevL <= curr && curr == 10) {
                    // Example: typing the tenth character gives prevL 9 and curr 10, so the text
                    // becomes those ten characters plus "-" and the cursor moves to 11; the
                    // setText call re-enters this watcher with length 11, which does not match 10.
                    // Deleting back from 11 to 10 gives prevL 11 > curr, so no dash is added.
                    var n = binding.partLayout.loanNoPD.text.toString()
                    val s: String = n.substring(0, 10)
                    val f: String = n[curr - 1].toString() + ""
                    n = "$s-"
                    binding.partLayout.loanNoPD.setText(n)
                    binding.partLayout.loanNoPD.setSelection(curr + 1)

                }
                // With the dash counted, 15 characters means ten, a dash and four more; from then
                // on the phone field accepts input and loanId is recomputed on every further edit.
                loan_no = binding.partLayout.loanNoPD.text.toString().trim()
                if (loan_no.length >= 15) {
                    binding.partLayout.phoneNumberEditText.isEnabled = true
                    binding.partLayout.phoneNumberEditText.isFocusable = true
                    binding.partLayout.phoneNumberEditText.isFocusableInTouchMode = true
                    getLoanId(loan_no)
                } else {
                    binding.partLayout.phoneNumberEditText.isEnabled = false
                    binding.partLayout.phoneNumberEditText.isFocusable = false
                    binding.partLayout.phoneNumberEditText.isFocusableInTouchMode = false
                }
            }
        })

        // Watches the phone number; it only acts once the text is exactly ten characters.
        binding.partLayout.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                phoneNumber = binding.partLayout.phoneNumberEditText.text.toString()
                if (phoneNumber.length == 10) {
                    // The field is disabled while checkLoanStatus runs; both of its callbacks
                    // enable it again.
                    binding.partLayout.phoneNumberEditText.isEnabled = false
                    checkLoanStatus()
                }
            }
        })

        binding.partLayout.ifscCodeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The check runs in onTextChanged rather than afterTextChanged; setText below
                // re-enters this method with the shortened text.
                ifs = binding.partLayout.ifscCodeText.text.toString()
                if (ifs != "") {
                    // An IFSC code cannot start with a digit, so a leading digit is dropped
                    if (ifs.startsWith("0") || ifs.startsWith("1") || ifs.startsWith("2") || ifs.startsWith(
                            "3"
                        )
                        || ifs.startsWith("4") || ifs.startsWith("5") || ifs.startsWith("6") || ifs.startsWith(
                            "7"
                        )
                        || ifs.startsWith("8") || ifs.startsWith("9")
                    ) {
                        // Example: pasting "12ABCD0XY1234" drops "1", re-enters with
                        // "2ABCD0XY1234", drops "2", and then checks "ABCD0XY1234" against the
                        // pattern.
                        binding.partLayout.ifscCodeText.setText(ifs.substring(1))
                    } else if (!isValidIFSCode(binding.partLayout.ifscCodeText.text.toString())) {
                        binding.partLayout.ifscErrorText.visibility = View.VISIBLE
                    } else {
                        binding.partLayout.ifscErrorText.visibility = View.GONE
                    }
                } else {
                    binding.partLayout.ifscErrorText.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    /**
     * Walks all network interfaces and their addresses and returns the first address that is IPv4
     * and not loopback, also storing it in IP; it returns null when none is found or the
     * interfaces cannot be listed.
     */
    fun getLocalIpAddress(): String? {
        try {
            val networkInterfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = networkInterfaces.nextElement()
                val inetAddresses: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress: InetAddress = inetAddresses.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        IP = inetAddress.getHostAddress()
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Returns true only for an exact, case-sensitive, 11-character match: "ABCD0XY1234" passes,
     * "ABCD1XY1234" fails on the fifth character, "abcd0XY1234" fails on case, and null returns
     * false.
     */
    fun isValidIFSCode(input: String?): Boolean {
        val pattern: Pattern

        // IFSC code constitutes of alphanumeric characters
        // the first 4 characters are uppercase letters, 5th is 0 and the rest are uppercase letters or digits
        val IFSC_CODE_PATTERN = "^[A-Z]{4}0[A-Z0-9]{6}$"
        pattern = Pattern.compile(IFSC_CODE_PATTERN)
        if (input == null) {
            return false
        }
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    /**
     * Checks that the loan number and phone number belong together; on success it starts
     * getPDData, getAmount, pendingDocument and bankDetail, which run independently, and shows the
     * payee choices.
     */
    fun checkLoanStatus() {
        binding.pbr.show()
        val api =
            Retro.fit(Retro.HOME).create(
                ApiList::class.java
            )
        val call =
            api.getLoanStatus(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), phoneNumber,
                loan_no, "test"
            )
        Log.e("requestPD", "  ->  " + call.request().url.toUrl())
        // The shared NetworkCall helper reports through CustomApiCallback: onResponse receives the
        // parsed PDLoanCheck and onFailure receives an error string.
        NetworkCall<Any>().CustomEnqueue(this@PDAutomationActivity, call, object : CustomApiCallback<PDLoanCheck> {
            override fun onResponse(response: PDLoanCheck) {
                binding.pbr.hide()
                binding.partLayout.phoneNumberEditText.isEnabled = true
                Log.e("responsePd", "getLoanDpdDetails ->" + Gson().toJson(response.code))
                try {
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        // The four requests have no order between them; each updates its own part
                        // of the screen when it returns.
                        getPDData()
                        getAmount()
                        pendingDocument()
                        bankDetail(loanId)
                        binding.partLayout.textRadio.visibility = View.VISIBLE
                        binding.partLayout.rtgsRadio.visibility = View.VISIBLE
                    } else if (response.code == 415) {
                        if (response.resultmsg != null) {
                            // Only the first message of the list is shown; an empty list throws
                            // here and the catch below only logs it.
                            val model = response.resultmsg!![0]
                            AlertDialog.Builder(this@PDAutomationActivity)
                                .setTitle("Message !")
                                .setMessage(model.msgdescription)
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> finish() }
                                .create().show()
                        }
                    } else {
                        if (response.resultmsg != null) {
                            val model = response.resultmsg!![0]
                            Toast.makeText(this@PDAutomationActivity.applicationContext, model.msgdescription, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "---->>>" + e)
                }
            }

            override fun onFailure(error: String) {
                binding.pbr.hide()
                // The phone field is enabled again so the user can edit the number and trigger the
                // check once more.
                binding.partLayout.phoneNumberEditText.isEnabled = true
                Toast.makeText(this@PDAutomationActivity.applicationContext, "Please  try again after Sometime", Toast.LENGTH_SHORT).show()
                Log.e("error", "------------>$error")
            }
        })
    }

    /**
     * Fetches earlier disbursement records for the six-character loanId and shows the bank account
     * of the last record in the previous-disbursement label; an empty record list hides that
     * label.
     */
    private fun bankDetail(loanId: String) {
        Log.e("loanno", "---->>>>>" + loanId)
        val retro = PeltadorLms.getClient(Constants.BASE_URL)!!
        val api = retro.create(ApiList::class.java)
        // This call sends the token without Constants.AUTH_TOKEN_PREFIX, unlike checkLoanStatus
        // and getPDData.
        val call = api.getBankDetail(Stash.getString(Constants.AUTH_TOKEN), loanId)
        Log.e(
            "bankDetailrequest",
            "=>>" + call.request().url.toUri().toString()
        )
        call.enqueue(object : Callback<BankDetailResponse> {
            override fun onFailure(call: Call<BankDetailResponse>, t: Throwable) {
                Log.e("bankDetailrequest", "---->>>>" + t.message)
                binding.pbr.hide()
                Toast.makeText(this@PDAutomationActivity.applicationContext, t.message, Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<BankDetailResponse>, response: Response<BankDetailResponse>) {
                Log.e("bankDetailRequest", "---->>>>" + response.isSuccessful)
                if (response.isSuccessful) {
                    Log.e("bankDetail1", "---->>>>" + response.body()!!.result)
                    val gson = Gson()
                    Log.e("bankDetail2", "---->>>>" + gson.toJson(response.body()!!.result))
                    try {
                        if (response.body()!!.result != null) {
                            if (!response.body()!!.result.isNullOrEmpty()) {
                                if (!(response.body()!!.result!![0] as BankDetail).bankDetail1.isNullOrEmpty()) {
                                    val data =
                                        (response.body()!!.result!![0] as BankDetail).bankDetail1 as ArrayList<BankDetailList>
                                    // Index of the last record: with three records, size is 2 and
                                    // the third record's account is shown.
                                    val size = data.size - 1
                                    Log.e("bankDetailRequestError", "---->>>" + data.get(size).disbursalBankAccount)
                                    val disbursalMsg = String.format(getResources().getString(R.string.previous_disbursement), data.get(size).disbursalBankAccount)
                                    Log.e("bankDetailRequestError", "---->>>" + disbursalMsg)
                                    binding.partLayout.disbursalFavor.text = disbursalMsg
                                } else {
                                    binding.partLayout.disbursalFavor.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("bankDetailRequestError", "---->>>" + e)
                    }
                }
            }
        })
    }

    /**
     * Loads the case details for loan_no; the progress bar stays visible until GetPDDataCallback,
     * which gets this call and this activity, handles the response.
     */
    fun getPDData() {
        binding.pbr.show()
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        var call: Call<PdObjResponse>? = null
        call = api.getPDDetails(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), loan_no)
        Log.e("resultMaster", "-> " + call.request().url.toUrl() + "   ")
        NetworkCall<String>().CustomEnqueue(this@PDAutomationActivity, call, GetPDDataCallback(call, this))
    }

    /**
     * Fills currentDateTime with today's date; on devices below API 26 it stays empty.
     */
    private fun getTime() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val time = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            currentDateTime = time.format(formatter).toString()
        }
    }

    /**
     * Fetches the case status for caseID and shows it, with the case id, in the pd_status message
     * on the photo page.
     */
    private fun getPdStatus_2() {
        val retro = PeltadorLms.getClient(Constants.BASE_URL)!!
        val api = retro.create(ApiList::class.java)
        val call = api.getPdStatus(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), caseID)
        Log.e("getPdStatus", "getLoanDpdDetails =>>" + call.request().url.toUri().toString())
        call.enqueue(object : Callback<PdstatusResponse> {
            override fun onResponse(call: Call<PdstatusResponse>, response: Response<PdstatusResponse>) {
                try {
                    Log.e("getPdStatusResponse", "---->>>" + response.body()!!.result)
                    Log.e("date", "--->>>" + currentDateTime)
                    // Only a non-null result updates pdStatus and the message; any exception, such
                    // as a null body, is logged and leaves the message hidden.
                    if (!response.body()!!.result.equals(null)) {
                        Log.e("status", "---->>>" + response.body()!!.result.case_status)
                        pdStatus = response.body()!!.result.case_status
                        val msgFull = String.format(getResources().getString(R.string.pd_status), caseID, pdStatus)
                        Log.e("msg", "----->>$msgFull")
                        binding.uploadPhotosLayout.pdMsg.visibility = View.VISIBLE
                        binding.uploadPhotosLayout.pdMsg.text = msgFull
                        if (pdStatus.lowercase() == "approved") {
                            try {
                                val map = HashMap<String, String>()
                                map["LAN"] = loan_no
                                map["Customer Name"] = Stash.getString(Constants.USER_NAME)
                                map["Disbursal Flag"] = "Partial"
                                map["Product"] = product
                                map["Date of PD Request"] = currentDateTime
                            } catch (e: Exception) {
                                Log.e("error", "---->>>>$e")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }
            }

            override fun onFailure(call: Call<PdstatusResponse>, t: Throwable) {
                Log.e("erroe", "--->>>$t")
            }
        })
    }

    /**
     * The permission check runs on resume unless onCreate or onRestart just ran it, so it repeats
     * after the user returns from settings.
     */
    override fun onResume() {
        super.onResume()
        if (locationCheckedBeforeResume) {
            locationCheckedBeforeResume = false
        } else {
            checkLocationPermission()
        }
    }

    /**
     * onResume follows onRestart and skips its own check, so returning from the background runs
     * the check once.
     */
    override fun onRestart() {
        super.onRestart()
        checkLocationPermission()
        locationCheckedBeforeResume = true
    }

    /**
     * Shared exit confirmation: OK finishes the activity, Cancel only closes the dialog.
     */
    private fun exitDialog() {
        AlertDialog.Builder(this@PDAutomationActivity)
            .setMessage(R.string.exit)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> finish() }
            .create().show()
    }

    /**
     * Subscribes to the view model's two LiveData sources with this activity as lifecycle owner,
     * so updates stop when the activity is destroyed.
     */
    private fun observer() {
        // data
        PDAutomationModel.mediatorDetailsList.observe(this, Observer {
            binding.pbr.hide()
            Log.e("data111", "----->>${it.id}")
            Log.e("data111", "----->>${it.link}")
            // An id of -1 closes the screen; any other value stores the link and fills the form
            // through setData.
            if (it.id == -1) {
                finish()
            }else {
                link = it.link
                setData(it)
            }
        })
        // Uploaded data
        PDAutomationModel.mediatorPartialDetails.observe(this, Observer {
            it?.let {
                try {
                    // Server photos replace the local previews only when the list holds at least
                    // one entry.
                    if (it.photos != null && !it.photos.isNullOrEmpty()){
                        setUploadData(it)
                    }
                }catch (e:Exception){
                    Log.e("error","---->>>$e")
                }
            }

        })
    }

    /**
     * Loads the server photo URLs into the six photo views in list order: front, corner, inside,
     * fourth, fifth and sixth. Each load has its own try, so a short list only skips the views
     * past its end; for example, three photos fill the first three views and indices 3 to 5 throw,
     * are logged, and leave those views untouched. Each load gets a 60-second timeout.
     */
    private fun setUploadData(it: PartialDetailsModel?) {
        // Recording the count makes uploadValidation skip its checks, because the server already
        // has photos.
        photoSize = it!!.photos!!.size
        try {
            Log.e("inn", "---->>>>")
            Glide.with(this)
                .load(it.photos!![0].url)
                .timeout(60000)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.uploadPhotosLayout.frontView)
        } catch (e: Exception) {
            Log.e("error", "--->>>" + e)
        }

        try {
            Glide.with(this)
                .load(it.photos!![1].url)
                .timeout(60000)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.uploadPhotosLayout.cornerView)
        } catch (e: Exception) {
            Log.e("error", "--->>>" + e)
        }

        try {
            Glide.with(this)
                .load(it.photos!![2].url)
                .timeout(60000)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.uploadPhotosLayout.insideView)

        } catch (e: Exception) {
            Log.e("error", "--->>>" + e)
        }

        try {
            Glide.with(this)
                .load(it.photos!![3].url)
                .timeout(60000)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.uploadPhotosLayout.fourthImage)
        } catch (e: Exception) {
            Log.e("error", "--->>>" + e)
        }

        try {
            Glide.with(this)
                .load(it.photos!![4].url)
                .timeout(60000)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.uploadPhotosLayout.fiveImage)
        } catch (e: Exception) {
            Log.e("error", "--->>>" + e)
        }

        try {
            Glide.with(this)
                .load(it.photos!![5].url)
                .timeout(60000)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.uploadPhotosLayout.sixImage)
        } catch (e: Exception) {
            Log.e("error", "--->>>" + e)
        }

    }

    /**
     * Fills the form fields from the case details and decides the submit mode: a non-empty caseId
     * means the case exists, so type becomes "upload" and its status is fetched; otherwise the
     * case is still a "request".
     */
    private fun setData(result: PDDetails?) {
        Log.e("data222", "----->>" + result!!.id)

        binding.partLayout.fullNameEditText.setText(result.customerName)
        binding.partLayout.loanSectionEditText.setText(result.loanAmount)
        binding.partLayout.disbursementAmountEditText.setText(result.disburseAmount)
        binding.partLayout.propertyAddressEditText.setText(result.address)
        caseID = result.caseId
        link = result.link
        if (!caseID.isNullOrEmpty()) {
            type = "upload"
            getPdStatus_2()
        } else {
            type = "request"
        }
    }

    /**
     * Dispatches taps by view id. Each camera target opens CameraClickActivity under its own
     * request code, which onActivityResult uses to pick the slot: 23 front, 24 corner, 22 inside,
     * 26 fourth, 27 fifth, 28 sixth, 25 cheque, 29 and 30 the two DFR images.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.pay_due -> {
                paymentOverdue()
            }
            R.id.terms_conditions_link -> {
                termsCondition()
            }
            R.id.submit_next -> {
                nextPage()
            }
            R.id.add_location_part -> {
                // Picking a location by hand requires an active connection; otherwise only a toast
                // is shown.
                if (Utility.isNetworkAvailable(this))
                    getManualLocation()
                else
                    Toast.makeText(applicationContext, "Required Active Internet", Toast.LENGTH_SHORT).show()
            }
            R.id.front_view -> {
                // When the permission is missing, checkCameraPermission starts the prompt and
                // returns false, so the user taps again after granting.
                if (checkCameraPermission()) {
                    cameraActivity(23)

                }
            }
            R.id.corner_view -> {
                if (checkCameraPermission()) {
                    cameraActivity(24)
                }
            }
            R.id.inside_view -> {
                if (checkCameraPermission()) {
                    cameraActivity(22)
                }
            }
            R.id.fourth_image -> {
                if (checkCameraPermission()) {
                    cameraActivity(26)
                }
            }
            R.id.five_image -> {
                if (checkCameraPermission()) {
                    cameraActivity(27)
                }
            }
            R.id.six_image -> {
                if (checkCameraPermission()) {
                    cameraActivity(28)
                }
            }
            R.id.cheque_blank -> {
                if (checkCameraPermission()) {
                    cameraActivity(25)
                }
            }
            R.id.dfr_image -> {
                if (checkCameraPermission()) {
                    cameraActivity(29)
                }
            }
            R.id.dfr_imageAch -> {
                if (checkCameraPermission()) {
                    cameraActivity(30)
                }
            }
            R.id.submit_final -> {
                // checkLocationPermission also refreshes mCurrentLocation when access is granted
                // and location is on, so the null check below may pass on the next tap.
                if (!checkLocationPermission()) {
                    Toast.makeText(applicationContext, "Please allow Location access to submit the request", Toast.LENGTH_SHORT).show()
                    return
                }
                // The last-location lookup is asynchronous, so after this toast the user has to
                // tap again once getMyLocation has stored a fix.
                if (mCurrentLocation == null) {
                    Toast.makeText(applicationContext, "Something, Went wrong please try again", Toast.LENGTH_SHORT).show()
                    getMyLocation()
                } else {
                    // New requests are validated first; existing cases skip validation and disable
                    // the button at once, so a second tap cannot start a second upload chain;
                    // upload failures enable it again.
                    if (type.equals("request")) {
                        Log.e("type", "request")
                        if (uploadValidation()) {
                            binding.pbr.show()
                            uploadData()
                        }
                    } else if (type.equals("upload")) {
                        Log.e("type", "upload")
                        binding.uploadPhotosLayout.submitFinal.isEnabled = false
                        binding.pbr.show()
                        uploadData()
                    }
                }
            }
        }
    }

    /**
     * Gets the last known fix, stores it, and opens EditLocationActivity with it under "loc" for
     * manual adjustment; a null fix opens nothing. The result returns under GETLATLONG.
     */
    fun getManualLocation() {
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    mCurrentLocation = location
                    val i = Intent(this, EditLocationActivity::class.java)
                    i.putExtra("loc", mCurrentLocation)
                    startActivityForResult(i, GETLATLONG)
                }
                Log.e("my loc", " ------------------------------------")
            }.addOnFailureListener { e ->
                e.printStackTrace()
                Log.e("my loc", " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------")
            }
        } catch (e: Exception) {
            // Exceptions thrown while starting the lookup are reported to Crashlytics as well as
            // logged.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Log.e("Exception5", "inner ex->  " + e.message)
        }
    }

    /**
     * Opens the camera screen; the captured file path comes back in onActivityResult under the
     * given request code.
     */
    private fun cameraActivity(requestCode: Int) {
        val i = Intent(this, CameraClickActivity::class.java)
        startActivityForResult(i, requestCode)
    }

    /**
     * Returns true only when storage write access is already granted; otherwise it starts the
     * prompt, through a rationale dialog when the system asks for one, and returns false.
     */
    private fun checkStoragePermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder(this)
                        .setTitle("Alert")
                        .setMessage("Provide Permission to move ahead")
                        .setPositiveButton(R.string.ok) { dialog, whichButton ->
                            ActivityCompat.requestPermissions(this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    MY_PERMISSIONS_REQUEST_LOCATION)
                        }
                        .setOnCancelListener { dialog ->
                        }.create().show()
            } else {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_LOCATION)
            }
            return false
        }
        return true
    }

    /**
     * Returns true only when camera access is already granted; otherwise the prompt is started and
     * the caller does nothing on this tap.
     */
    private fun checkCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                AlertDialog.Builder(this)
                        .setTitle("Alert")
                        .setMessage("Provide Permission to move ahead")
                        .setPositiveButton(R.string.ok) { dialog, whichButton ->
                            ActivityCompat.requestPermissions(this,
                                    arrayOf(Manifest.permission.CAMERA),
                                    CAMERA_PERMISSION_REQUEST)
                        }
                        .setOnCancelListener { dialog ->
                        }.create().show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_REQUEST)
            }
            return false
        }
        return true
    }

    /**
     * Once partValidation passes, copies the payee details for the chosen option and moves to the
     * photo page. The radio label "others" is checked first, then the ACH flag, then the
     * previous-disbursement flag, so a stale previousVisible cannot override "others".
     */
    private fun nextPage() {
        if (partValidation()) {
            Log.e("selectedtextnext", "---->>>>" + getSelectedText(binding.partLayout.rtgsRadio))
            Log.e("selectedtextnext2", "---->>>>$achVisible$previousVisible")
            if (getSelectedText(binding.partLayout.rtgsRadio).lowercase(Locale.getDefault()).equals("others")) {
                holderName = binding.partLayout.holderNameText.text.toString()
                bankName = binding.partLayout.bankNameText.text.toString()
                ifscCode = binding.partLayout.ifscCodeText.text.toString()
                accountNo = binding.partLayout.accountNoText.text.toString()
                favourType = "others"
                // Starts the cheque photo upload in the background; onImageResponse slot 4 stores
                // the returned link in imageLink for updateCase and does not continue the photo
                // chain.
                upload(4)
            } else if (achVisible == 1) {
                holderName = achHolderName
                bankName = achBankName
                ifscCode = achIfscCode
                accountNo = achAccountNo
                favourType = "ach"
            } else if (previousVisible == 1) {
                holderName = binding.partLayout.holderNameText.text.toString()
                bankName = binding.partLayout.bankNameText.text.toString()
                ifscCode = binding.partLayout.ifscCodeText.text.toString()
                accountNo = binding.partLayout.accountNoText.text.toString()
                favourType = "previous disbursement"
                upload(4)
            }
            Log.e("namemy", "---->>>$holderName")
            // Swaps pages by visibility only; both layouts keep their contents.
            binding.partLayout.root.visibility = View.GONE
            binding.uploadPhotosLayout.root.visibility = View.VISIBLE
            binding.toolbar.headerTitle.setText(R.string.part_disbursement_title_photo)
        }
    }

    /**
     * Opens the terms screen and marks it as opened from this flow through the url_passed_type
     * extra.
     */
    private fun termsCondition() {
        Log.e("innn", "---->>>>")
        val intent = Intent(this, TnCActivity::class.java)
        intent.putExtra("url_passed_type", "pd automation")
        startActivity(intent)
    }

    // Uploads the first photo that is still pending; when none is left, updates the case.
    private fun uploadData() {
        Log.e("url","--->>"+frontUploadUrl+cornerUploadUrl+insideUploadUrl+fourthUrl+fiveUrl+sixUrl)
        // Example: with only the corner and sixth photos captured, this starts upload(2);
        // onImageResponse then skips the empty inside, fourth and fifth slots, uploads slot 7, and
        // calls updateCase after it.
        if (frontUploadUrl.isNotEmpty()) {
            Log.e("222","--->"+frontUploadUrl)
            upload(1)
        } else if (cornerUploadUrl.isNotEmpty()) {
            Log.e("333","--->"+cornerUploadUrl)
            upload(2)
        } else if (insideUploadUrl.isNotEmpty()) {
            Log.e("444","--->"+insideUploadUrl)
            upload(3)
        }else if (fourthUrl.isNotEmpty()) {
            Log.e("555","--->"+fourthUrl)
            upload(5)
        }
        else if (fiveUrl.isNotEmpty()) {
            Log.e("666","--->"+fiveUrl)
            upload(6)
        }
        else if (sixUrl.isNotEmpty()) {
            Log.e("777","--->"+sixUrl)
            upload(7)
        }
         else {
            Log.e("888","--->"+frontUploadUrl)
            updateCase()
        }
    }

    /**
     * Returns true only when both coarse and fine location are granted and location services are
     * on; in that case it also starts getMyLocation. If either permission is missing it starts the
     * request for both, through a dialog that cannot be cancelled when a rationale is due, and
     * returns false. If location services are off it opens the system settings and returns false.
     */
    fun checkLocationPermission(): Boolean {
        Log.e("location","--->>>>")
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("location000","--->>>>")
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                Log.e("location111","--->>>>")
                AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage("Provide location Permission to submit request")
                    .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface?, i: Int ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            } else {
                Log.e("location222","--->>>>")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
            // The outcome arrives later in onRequestPermissionsResult, which handles both grant
            // and denial.
            false
        } else {
            Log.e("location333","--->>>>")
            if (!Utility.isLocationEnabled(this)) {
                Log.e("location444","--->>>>")
                Log.e("CheckIfGpsEnabled", "false")
                // The check runs again in onResume after the user comes back from settings.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
                false
            } else {
                Log.e("location555","--->>>>")
                getMyLocation()
                true
            }
        }


    }

    private fun upload(i: Int) {
        Log.e("front","----->>>>" + upLodeUrl.isEmpty())
        when (i) {
            1 -> {
                upLodeUrl = frontUploadUrl
            }
            2 -> {
                upLodeUrl = cornerUploadUrl
            }
            3 -> {
                upLodeUrl = insideUploadUrl
            }
            4 -> {
                upLodeUrl = chequeUploadUrl
            }
            5 -> {
                upLodeUrl = fourthUrl
            }
            6 -> {
                upLodeUrl = fiveUrl
            }
            7 -> {
                upLodeUrl = sixUrl
            }
        }
        // The path is used as it stands; reading the file happens when the request body is
        // written.
        val file = File(upLodeUrl)
        val filePart = MultipartBody.Part.createFormData(
            "imageFile",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        Log.e("id", "---->>>$filePart")
        Handler(Looper.getMainLooper()).postDelayed({
            pdImageUpload(filePart, i)
        }, 1000)
    }

    /**
     * Sends partialUpdateModel with the form's loan, phone and amount fields and the logged-in
     * user's details. The button is disabled here, and only failures enable it again, because
     * success closes the screen.
     */
    private fun updateLead() {
        binding.uploadPhotosLayout.submitFinal.isEnabled = false
        binding.pbr.show()
        // The names are joined with no space: "Ab" and "Cd" give "AbCd". lastName, empCode,
        // position_name and phoneNumber must be non-null, or the !! throws before any request is
        // built.
        val fullName = user.firstName + user.lastName!!
        Log.e("updateLead","------>>>>>>" + imageLink + favourType + holderName + bankName + accountNo + ifscCode)

        val call =
            PeltadorLms.getClient(Constants.BASE_URL)!!.create(ApiList::class.java).updatePartialDetailsList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                partialUpdateModel,
                binding.partLayout.loanNoPD.text.toString(),
                "0",
                user.empCode!!,
                binding.partLayout.phoneNumberEditText.text.toString(),
                binding.partLayout.loanSectionEditText.text.toString(),
                binding.partLayout.disbursementAmountEditText.text.toString(),
                fullName,
                user.position_name!!,
                user.phoneNumber!!,
                 binding.partLayout.fullNameEditText.text.toString(),
                mScheme,
                mLoanType
            )
        Log.e("pdUrl", "->" + call.request().url.toUri() + partialUpdateModel)
        call.enqueue(object : Callback<PDDetailsUpdateModel> {
            override fun onResponse(
                call: Call<PDDetailsUpdateModel>,
                response: Response<PDDetailsUpdateModel>
            ) {
                binding.pbr.hide()
                Log.e("pdResponseBody", "---->>>" + Gson().toJson(response.body()))
                Log.e("pdResponse", "---->>>" + response.body()?.code)
                Log.e("pdResponseResult", "---->>>" + response.body()?.result)

                // Success shows a dialog that cannot be dismissed and whose only button closes the
                // screen.
                if (response.body()?.code == Constants.RESPONSE_SUCCESS) {
                    try{
                        AlertDialog.Builder(this@PDAutomationActivity)
                            .setTitle("Request Successfully Sent To Customer!")
                            .setMessage("Please ask the customer to review the details and submit the request through OTP Verification.")
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok
                            ) { dialogInterface: DialogInterface?, i: Int ->
                                finish()
                            }
                            .create()
                            .show()
                    }
                    catch (e:Exception){
                        Log.e("error","---->>>" + e)
                        AlertDialog.Builder(this@PDAutomationActivity)
                            .setTitle("Request Successfully Sent To Customer!")
                            .setMessage("Please ask the customer to review the details and submit the request through OTP Verification.")
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok
                            ) { dialogInterface: DialogInterface?, i: Int ->
                                finish()
                            }
                            .create()
                            .show()
                    }
                } else {
                    // Any other code enables submit again; the image links already stored stay in
                    // partialUpdateModel.
                    binding.uploadPhotosLayout.submitFinal.isEnabled = true
                    Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PDDetailsUpdateModel>, t: Throwable) {
                binding.pbr.hide()
                binding.uploadPhotosLayout.submitFinal.isEnabled = true
                Toast.makeText(
                    applicationContext,
                    "Something went wrong,Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }

    /**
     * Loads the loan's DPD details and shows the overdue, pre-EMI and other-charges amounts.
     */
    private fun getAmount() {
        val retrofit = PeltadorLms.getClient(Constants.BASE_URL)
        val apiList = retrofit!!.create(ApiList::class.java)
        // Uses the token without the prefix and the full loan_no.
        val call = apiList.getLoanDpdDetails(
            Stash.getString(Constants.AUTH_TOKEN),
            loan_no
        )
        Log.e("request", "getLoanDpdDetails =>>" + call.request().url.toUri().toString())
        try {
            call.enqueue(object : Callback<LoanDpdResponse> {
                override fun onResponse(
                    call: Call<LoanDpdResponse>,
                    response: Response<LoanDpdResponse>
                ) {
                    Log.e("response", "getLoanDpdDetails ->" + Gson().toJson(response.body()))
                    try {
                        if (response.body() != null) {
                            Log.e("loan", "---->>" + response.body().toString())
                            val loanDpdResponse = response.body()
                            val loanDpd = loanDpdResponse!!.result
                            if (loanDpd!=null) {
                                Log.e(
                                    "dpd",
                                    "---->>>" + loanDpd!!.dpd+loanDpd.cbcDue+loanDpd.lpp+loanDpd.otherDue)
                            // A positive days-past-due string takes this branch; a non-numeric
                            // string makes toInt throw, which the outer catch logs, leaving the
                            // amount rows hidden.
                            if (loanDpd!!.dpd!=null&&loanDpd!!.dpd!!.isNotEmpty()&&loanDpd!!.dpd!!.toInt() > 0) {
                                Log.e(
                                    "dpdinnn",
                                    "---->>>" + loanDpd.dpd+loanDpd.cbcDue+loanDpd.lpp+loanDpd.otherDue)
                                totalOutstanding =
                                    Utility.priceFormatter("" + loanDpd.totalOutstanding)
                                // Other charges are the total outstanding minus pre-EMI: with
                                // 12000 outstanding and 5000 pre-EMI, 7000 is shown after
                                // Utility.priceFormatter.
                                var otherinterest =
                                    (loanDpd.totalOutstanding - loanDpd.preEmi).toString()
                                Log.e("loan00", "---->>" + totalOutstanding)
                                Log.e("loan11", "---->>" + otherinterest)
                                binding.uploadPhotosLayout.overdueLayout.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.preEmiLayout.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.otherLayout.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.payDue.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.preEmiPay.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter(
                                    "" + loanDpd.preEmi))
                                binding.uploadPhotosLayout.otherCharges.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter(
                                    otherinterest))
                                binding.uploadPhotosLayout.overduePay.setText(applicationContext.resources.getString(R.string.rs) + " " + totalOutstanding)
                                binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                            } else {
                                try {

                                    Log.e("loan55", "---->>" + totalOutstanding)
                                    // Without days past due, other charges are otherDue + cbcDue +
                                    // lpp and the total adds preEmi: 100 + 50 + 25 gives 175, and
                                    // with preEmi 1000 the total is 1175.
                                    var otherinterest = (loanDpd.otherDue+loanDpd.cbcDue+loanDpd.lpp).toString()
                                    totalOutstanding=(otherinterest.toFloat()+loanDpd.preEmi).toString()
                                    totalOutstanding=Utility.priceFormatter(totalOutstanding)

                                    Log.e("loan22", "---->>" + totalOutstanding)
                                    Log.e("loan55", "---->>" + otherinterest)
                                    // The zero test compares the formatted string, so it matches
                                    // only when Utility.priceFormatter renders zero as "0.0" or
                                    // "0", or returns empty.
                                    if (totalOutstanding=="0.0"||totalOutstanding=="0"||totalOutstanding.isEmpty()){
                                        Log.e("loan33", "---->>" + totalOutstanding)
                                        binding.uploadPhotosLayout.overdueLayout.visibility = View.GONE
                                        binding.uploadPhotosLayout.otherLayout.visibility = View.GONE
                                        binding.uploadPhotosLayout.preEmiLayout.visibility=View.GONE}else{
                                        Log.e("loan44", "---->>" + otherinterest)
                                        binding.uploadPhotosLayout.overdueLayout.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.preEmiLayout.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.otherLayout.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                                        binding.uploadPhotosLayout.otherCharges.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter(otherinterest))
                                        binding.uploadPhotosLayout.preEmiPay.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter("" + loanDpd.preEmi))
                                        binding.uploadPhotosLayout.overduePay.setText(applicationContext.resources.getString(R.string.rs) + " " + totalOutstanding)
                                        binding.uploadPhotosLayout.payDue.visibility = View.VISIBLE
                                    }



                                }catch (e:Exception){
                                    Log.e("error","---->>>$e")
                                }

                            }
                        }else{
                                Log.e("loandpd","--->>>>>")
                            }}
                        else{
                            Log.e("response","--->>>>>")
                        }

                    } catch (e: Exception) {
                        Log.e("error", "---->>>$e")
                    }
                }

                // A failed request only logs, so the amount rows keep their layout defaults.
                override fun onFailure(call: Call<LoanDpdResponse>, t: Throwable) {
                    Log.e("outstanding amount  ", "error")
                }
            })
        } catch (e: java.lang.Exception) {
            Log.e("ex", "->  " + e.message)
        }
    }

    /**
     * Fetches ACH and document status plus the repayment bank account for loan_no. Pending items
     * show their rows with the pending description, and a repayment account with a number becomes
     * the ACH payee option.
     */
    private fun pendingDocument() {
        Log.e("loanno", "---->>>>>$loan_no")
        val retrofitNew: Retrofit = PeltadorLms.getClient(Constants.BASE_URL)!!
        val call = retrofitNew.create(ApiList::class.java).checkDocumentpending(Stash.getString(Constants.AUTH_TOKEN), loan_no)
        Log.e("request", "=>>" + call.request().url.toUri())
        call.enqueue(object : Callback<DocumentPending> {
            override fun onResponse(call: Call<DocumentPending>, response: Response<DocumentPending>) {
                Log.e("responsependingDocument", "---->>>>" + response.isSuccessful)
                Log.e("pendingdd", "pendingDD ->" + Gson().toJson(response.body()))
                if (response.isSuccessful) {
                    try {
                        Log.e("result", "---->>>>" + response.body()!!.result)
                        Log.e("response", "---->>>>" + Gson().toJson(response.body()!!.result))
                        if (!(response.body()!!.result.equals(null))) {
                            achStatus = response.body()!!.result.achStatus.toString()
                            docStatus = response.body()!!.result.dataone.data.toString()
                            Log.e("ach","----->>>>>$achStatus $docStatus")
                            Log.e("bank detail", "---->>>>" +response.body()!!.result.bankDetails.accountNumber+response.body()!!.result.bankDetails.accountNumber)
                            Log.e("bank123","---->>>>"+ response.body()!!.result.bankDetails.accountNumber)
                            // "0" marks ACH as pending; any other value hides the ACH row.
                            if(achStatus=="0") {
                                binding.uploadPhotosLayout.achLay.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.achStatus.text="Pending"
                                binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                            }
                            else{
                                binding.uploadPhotosLayout.achLay.visibility = View.GONE
                            }

                            // "1" marks documents as pending; any other value hides that row.
                            if(docStatus=="1"){
                                binding.uploadPhotosLayout.otcLayout.visibility=View.VISIBLE
                                binding.uploadPhotosLayout.otcStatus.text="Pending"
                                binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.otcStatus.text="Pending"
                                binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                            }
                        else{
                                binding.uploadPhotosLayout.otcLayout.visibility= View.GONE
                            }
                            if (!response.body()!!.result.bankDetails.accountNumber.isNullOrEmpty()) {
                                // Example of the label: "Repayment bank account(NAME - 123456 -
                                // ABCD0XY1234)"; the same holder, account number and IFSC are kept
                                // for nextPage.
                                binding.partLayout.achFavour.setText("Repayment bank account(" + response.body()!!.result.bankDetails.accountHolderName + " - " + response.body()!!.result.bankDetails.accountNumber + " - " + response.body()!!.result.bankDetails.ifscCode + ")")
                                    achHolderName = response.body()!!.result.bankDetails.accountHolderName
                                    achAccountNo = response.body()!!.result.bankDetails.accountNumber
                                    achIfscCode = response.body()!!.result.bankDetails.ifscCode
                                    Log.e("holdername","--->>>"+achHolderName)
                            }else{
                                // Without an account number the ACH option is hidden, so
                                // achVisible cannot become 1.
                                binding.partLayout.achFavour.visibility=View.GONE
                            }
                            Log.e("bankLast","---->>>>"+ response.body()!!.result.bankDetails.accountNumber)
                        }else{
                            Log.e("response null","---->>>>"+ response.body()!!.result)

                        }
                    }catch(e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<DocumentPending>, t: Throwable) {

                Toast.makeText(applicationContext, t.message, Toast.LENGTH_SHORT).show()
            }
        })

    }

    private fun openApplyNowSuccessActivity() {
        var intent: Intent? = null
        Log.e("success", "---->>>>")
        intent = Intent(applicationContext, SuccessActivity::class.java)
        intent!!.putExtra("customername", binding.partLayout.fullNameEditText.text.toString())
        intent.putExtra("type","pd automation")
        // The success screen gets the customer name from the form and the type "pd automation". It
        // is started for a result under APPLY_NOW_RESULT.
        startActivityForResult(intent, APPLY_NOW_RESULT)
    }

    /**
     * Keeps the last six characters when the input is longer than six: "ABCDEFGHIJ-1234" gives
     * "J-1234"; shorter input is kept whole.
     */
    fun getLoanId(input: String) {
        if (input.length > 6) {
            loanId = input.substring(input.length - 6)
        } else {
            loanId = input
        }
    }

    /**
     * Uploads one image and, on HTTP 200, passes the returned result text as the image link to
     * onImageResponse with the same slot, which continues the chain. Any other status or failure
     * ends the chain; the local paths are never cleared, so the next submit starts again from the
     * first captured photo.
     */
    private fun pdImageUpload(filePart: MultipartBody.Part, i: Int) {
        val retrofit: Retrofit = PeltadorLms.getClient(Constants.BASE_URL)!!
        val apiList = retrofit.create(ApiList::class.java)
        val call = apiList.uploadCollectionImage(filePart, Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
        Log.e("url", "->" + call.request().url.toUri() + filePart)
        call.enqueue(object : Callback<Data<String>?> {
            override fun onResponse(call: Call<Data<String>?>, response: Response<Data<String>?>) {
                Log.e("linkImage", "--->>>" + response.code())
                if (response.code() == 200) {

                    // A 200 status is trusted without checking the body's own code; the result is
                    // read through toString.
                    var link: String = response.body()!!.result.toString()
                    onImageResponse(link, i)
                    Log.e("link", "--->>>$link")
                } else {
                    binding.uploadPhotosLayout.submitFinal.isEnabled = true
                    binding.pbr.hide()
                    Toast.makeText(applicationContext, "Something went wrong while image uploading.\n Please try again",
                            Toast.LENGTH_SHORT).show()
                }
            }

            // On a network failure the progress bar is hidden and the error message is shown. The
            // submit button is enabled again so the user can retry.
            override fun onFailure(call: Call<Data<String>?>, t: Throwable) {
                binding.uploadPhotosLayout.submitFinal.isEnabled = true
                binding.pbr.hide()
                Toast.makeText(applicationContext, t.message, Toast.LENGTH_SHORT).show()
            }
        })

    }

    // Stores the uploaded link, then uploads the next selected image or updates the case when none is left.
    private fun onImageResponse(i: String, s: Int) {
        when (s) {
            1 -> {
                Log.e("inn1", "---->>>")

                // Each slot stores its link with a fixed display name, then looks for the next
                // captured photo in the order 2, 3, 5, 6, 7, skipping empty paths and ending in
                // updateCase.
                partialUpdateModel.img1 = i
                partialUpdateModel.img1name = "Front Image"
                if (cornerUploadUrl.isNotEmpty())
                    upload(2)
                else
                    if (insideUploadUrl.isNotEmpty())
                        upload(3)
                    else
                        if (fourthUrl.isNotEmpty())
                            upload(5)
                        else
                            if (fiveUrl.isNotEmpty())
                                upload(6)
                            else
                                if (sixUrl.isNotEmpty()) upload(7)
                                else
                                    updateCase()
            }
            2 -> {
                partialUpdateModel.img2 = i
                partialUpdateModel.img2name = "Inclination Image"
                Log.e("inn2", "---->>>")



                if (insideUploadUrl.isNotEmpty())
                    upload(3)
                else if (fourthUrl.isNotEmpty()) upload(5)
                else
                    if (fiveUrl.isNotEmpty()) upload(6)
                    else if (sixUrl.isNotEmpty()) upload(7)

                    else
                        updateCase()
            }
            3 -> {
                partialUpdateModel.img3 = i
                Log.e("inn3", "---->>>")

                partialUpdateModel.img3name = "Internal Image1"
                if (fourthUrl.isNotEmpty())
                    upload(5)
                else if (fiveUrl.isNotEmpty()) upload(6)
                else
                    if (sixUrl.isNotEmpty()) upload(7)
                    else
                        updateCase()
            }
            4 -> {

                // The cheque slot only stores its link; it was started by nextPage outside the
                // photo chain, so it must not call updateCase.
                imageLink = i

            }
            5 -> {
                Log.e("inn5", "---->>>")

                partialUpdateModel.img4 = i
                partialUpdateModel.img4name = "Internal Image2"
                if (fiveUrl.isNotEmpty())
                    upload(6)
                else
                    if (sixUrl.isNotEmpty()) upload(7)
                    else
                        updateCase()
            }
            6 -> {
                Log.e("inn6", "---->>>")

                partialUpdateModel.img5 = i
                partialUpdateModel.img5name = resources.getString(R.string.fifth_image)
                if (sixUrl.isNotEmpty())
                    upload(7)
                else
                    updateCase()
            }
            7 -> {
                Log.e("inn7", "---->>>")

                partialUpdateModel.img6 = i
                partialUpdateModel.img6name = resources.getString(R.string.sixth_image)
                // The sixth photo is the last slot, so the case update always follows it.
                updateCase()
            }
        }
    }

    /**
     * Stores the fused provider's last known fix in mCurrentLocation once it arrives; a null fix
     * leaves the previous value. Without any location permission it returns at once.
     */
    fun getMyLocation() {
        try {
            Log.e("innnn", "---->>>>")
            val locationClient = LocationServices.getFusedLocationProviderClient(
                applicationContext
            )
            if (ActivityCompat.checkSelfPermission(
                    this,
                    ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("locationClient", "---->>>>")
                return
            }
            locationClient.lastLocation.addOnSuccessListener { location ->
                location?.also {
                    Log.e("myloc", " ------------------------------------")
                    mCurrentLocation = location
                }
            }.addOnFailureListener { e ->
                e.printStackTrace()
                Log.e("failedListner", " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception5", "inner ex->  " + e.message)
        }
    }

    /**
     * Fills the device, case, payee and coordinate fields of partialUpdateModel and then calls
     * updateLead. mCurrentLocation must be non-null here, or the !! throws and nothing is sent;
     * the edited coordinates come from the manual text fields, which stay empty unless a manual
     * location was picked.
     */
    private fun updateCase() {
        partialUpdateModel.source = "nirman"
        partialUpdateModel.osVersion = OsVersion.toString()
        partialUpdateModel.phoneBrand = BrandName.toString()
        partialUpdateModel.phoneModel = BrandModel.toString()
        partialUpdateModel.ipAddress = IP.toString()
        partialUpdateModel.case_id = caseID
        partialUpdateModel.loanNo = loan_no
        partialUpdateModel.pdDetail.link = link
        partialUpdateModel.pdDetail.accountNo = accountNo
        partialUpdateModel.pdDetail.amount = binding.partLayout.amountRequestEditText.text.toString()
        partialUpdateModel.pdDetail.chequeinfavourof = favourType
        partialUpdateModel.pdDetail.bankName = bankName
        partialUpdateModel.pdDetail.ifscCode = ifscCode
        partialUpdateModel.pdDetail.imageLink = imageLink
        partialUpdateModel.pdDetail.holderName = holderName
        partialUpdateModel.pdDetail.propertyAddress =
            binding.partLayout.propertyAddressEditText.text.toString()

        // These overwrite any coordinates written earlier by onActivityResult with the current
        // fix.
        partialUpdateModel.latitude = mCurrentLocation!!.latitude.toString()
        partialUpdateModel.longitude = mCurrentLocation!!.longitude.toString()
        partialUpdateModel.edited_latitude =
            binding.uploadPhotosLayout.latitudeLocationManualPart.text.toString()
        partialUpdateModel.edited_longitude =
            binding.uploadPhotosLayout.longitudeLocationManualPart.text.toString()

        Log.e("modelUploadPhoto", "---->>>>>>" + Gson().toJson(partialUpdateModel))
        updateLead()
    }

    /**
     * Returns true at once when the server already holds photos. Otherwise every case needs a
     * manual location; a "NON-CONSTRUCTION" loan needs nothing more, while any other loan needs
     * all six photos, and the first missing one is reported in front, corner, inside, fourth,
     * fifth, sixth order.
     */
    private fun uploadValidation(): Boolean {
        if (photoSize == 0) {
            return if (mLoanType.equals("NON-CONSTRUCTION")) {
                if (binding.uploadPhotosLayout.latitudeLocationManualPart.text == null || binding.uploadPhotosLayout.latitudeLocationManualPart.length() == 0) {
                    Toast.makeText(applicationContext, "Capture location can't be empty", Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            } else {
                if (binding.uploadPhotosLayout.latitudeLocationManualPart.text == null || binding.uploadPhotosLayout.latitudeLocationManualPart.length() == 0) {
                    Toast.makeText(applicationContext, "Capture location can't be empty", Toast.LENGTH_SHORT).show()
                    false
                } else if (frontUploadUrl.isEmpty()) {
                    Toast.makeText(applicationContext, R.string.front_image_msg, Toast.LENGTH_SHORT).show()
                    false
                } else if (cornerUploadUrl.isEmpty()) {
                    Toast.makeText(applicationContext, R.string.corner_msg, Toast.LENGTH_SHORT).show()
                    false
                } else if (insideUploadUrl.isEmpty()) {
                    Toast.makeText(applicationContext, R.string.inside_msg, Toast.LENGTH_SHORT).show()
                    false
                } else if (fourthUrl.isEmpty()) {
                    Toast.makeText(applicationContext, R.string.inside_msg, Toast.LENGTH_SHORT).show()
                    false
                } else if (fiveUrl.isEmpty()) {
                    Toast.makeText(applicationContext, R.string.kitchen_msg, Toast.LENGTH_SHORT).show()
                    false
                } else if (sixUrl.isEmpty()) {
                    Toast.makeText(applicationContext, R.string.selfie_msg, Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }
        }
        return true
    }

    /**
     * Checks the first page in order: amount against what is left, amount present, payee option
     * chosen, and, for "others" or the previous-disbursement option, the four bank fields, an IFSC
     * matching the pattern and a cheque photo. The first failure shows a toast and returns false.
     */
    private fun partValidation(): Boolean {
        Log.e(
            "details", "--->>>" + binding.partLayout.holderNameText.text
                    + binding.partLayout.accountNoText.text
                    + binding.partLayout.bankNameText.text
                    + binding.partLayout.ifscCodeText.text
        )
        // The requested amount may not exceed the sanctioned amount minus what is already disbursed
        try {
            val amountSection = binding.partLayout.loanSectionEditText.text.toString()
            val amountDisbursed = binding.partLayout.disbursementAmountEditText.text.toString()
            // Example: sanctioned 500000 and disbursed 200000 leave 300000, so a request for
            // 350000 is rejected. A field that does not parse as an Int throws, and the empty
            // catch below skips this check.
            val amountRequest =
                Integer.parseInt(binding.partLayout.amountRequestEditText.text.toString())
            val amountRemaining =
                Integer.parseInt(amountSection) - Integer.parseInt(amountDisbursed)
            Log.e(
                "amount",
                "--->>>" + amountSection + amountDisbursed + amountRequest + amountRemaining
            )
            if (amountRequest > amountRemaining) {
                Toast.makeText(applicationContext, R.string.amount_request_amount, Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        } catch (e: Exception) {
        }

        Log.e(
            "getSelectedText",
            "---->>>>>" + getSelectedText(binding.partLayout.rtgsRadio).lowercase()
        )
        // An empty amount reaches this check because the parse failure above was swallowed.
        if (binding.partLayout.amountRequestEditText.text == null || binding.partLayout.amountRequestEditText.length() == 0) {
            Toast.makeText(applicationContext, R.string.amount_request_msg, Toast.LENGTH_SHORT).show()
            return false
        }

        // Compares with getSelectedText's "Not selected", lowercased.
        if (getSelectedText(binding.partLayout.rtgsRadio).lowercase() == "not selected") {
            Toast.makeText(applicationContext, R.string.rtgs_msg, Toast.LENGTH_SHORT).show()
            return false
        }
        if (getSelectedText(binding.partLayout.rtgsRadio).lowercase() == "others" || previousVisible.equals(
                1
            )
        ) {
            Log.e("getSelectedText", "---->>>>>")
            if (binding.partLayout.holderNameText.text == null || binding.partLayout.holderNameText.length() == 0) {
                Toast.makeText(applicationContext, R.string.holder_msg, Toast.LENGTH_SHORT).show()
                return false
            }

            if (binding.partLayout.accountNoText.text == null || binding.partLayout.accountNoText.length() == 0) {
                Toast.makeText(applicationContext, R.string.account_msg, Toast.LENGTH_SHORT).show()
                return false
            }

            if (binding.partLayout.bankNameText.text == null || binding.partLayout.bankNameText.length() == 0) {
                Toast.makeText(applicationContext, R.string.bank_msg, Toast.LENGTH_SHORT).show()
                return false
            }

            if (binding.partLayout.ifscCodeText.text == null || binding.partLayout.ifscCodeText.length() == 0) {
                Toast.makeText(applicationContext, R.string.ifsc_msg, Toast.LENGTH_SHORT).show()
                return false
            }
            if (!isValidIFSCode(binding.partLayout.ifscCodeText.text.toString())) {
                Toast.makeText(applicationContext, "Please fill valid IFSC code", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
            if (chequeUploadUrl.isEmpty()) {
                Toast.makeText(applicationContext, R.string.cheque_cancel, Toast.LENGTH_SHORT).show()
                return false
            }
        }

        return true
    }

    /**
     * Handles all child-screen results. A success from the success screen passes RESULT_OK up and
     * closes this screen. Camera codes store the returned "file" path in their slot, preview it,
     * and stamp that image's coordinates and accuracy from mCurrentLocation. Manual location
     * results fill the edited coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == APPLY_NOW_RESULT && resultCode == RESULT_OK) {
            this.setResult(RESULT_OK, Intent())
            this.finish()
        }

        try {
            Log.e("requestCode", "---->>>>" + requestCode + resultCode)
            // A null intent, as from a cancelled camera screen, throws here; the outer catch logs
            // it and skips every camera branch.
            val frontUrl = data!!.getStringExtra("file")
            val mPaths = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)

            if (resultCode == Activity.RESULT_OK && requestCode == 23) {
                frontUploadUrl = frontUrl!!
                Log.e("hello", "image url  $frontUploadUrl")
                val imgBitmap = Glide.with(this)
                    .load(frontUploadUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.frontView)

                // Without a current fix the stamp throws and is logged, but the captured path is
                // still kept.
                try {
                    partialUpdateModel.img1_latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.imag1_longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.img1_accuracy = mCurrentLocation!!.accuracy.toString()

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            }
            if (resultCode == Activity.RESULT_OK && requestCode == 24) {
                cornerUploadUrl = frontUrl!!
                Log.e("hello", "image url  $cornerUploadUrl")
                val imgBitmap = Glide.with(this).load(cornerUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.cornerView)

                try {
                    partialUpdateModel.img2_latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.imag2_longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.img2_accuracy = mCurrentLocation!!.accuracy.toString()

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == 22) {
                insideUploadUrl = frontUrl!!
                Log.e("hello", "image url  $insideUploadUrl")

                val imgBitmap = Glide.with(this).load(insideUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.insideView)

                try {
                    partialUpdateModel.img3_latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.imag3_longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.img3_accuracy = mCurrentLocation!!.accuracy.toString()

                    // The inside photo also sets the case-level coordinates and accuracy, which
                    // updateCase later replaces with the fix current at submit time.
                    partialUpdateModel.latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.accuracy = mCurrentLocation!!.accuracy.toString()

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == 25) {
                chequeUploadUrl = frontUrl!!
                Log.e("hello", "image url  $chequeUploadUrl")
                val imgBitmap = Glide.with(this).load(chequeUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.partLayout.chequeBlank)

            } else if (resultCode == Activity.RESULT_OK && requestCode == 29) {
                dfrUploadUrl = frontUrl!!
                Log.e("hello", "image url  $dfrUploadUrl")
                val imgBitmap = Glide.with(this).load(dfrUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.partLayout.dfrImage)
            } else if (resultCode == Activity.RESULT_OK && requestCode == 30) {
                dfrUploadUrl = frontUrl!!
                Log.e("hello", "image url  $dfrUploadUrl")
                val imgBitmap = Glide.with(this).load(dfrUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.partLayout.dfrImageAch)
            } else if (resultCode == Activity.RESULT_OK && requestCode == 26) {
                fourthUrl = frontUrl!!
                Log.e("hello", "image fourthUrl  $fourthUrl")
                val imgBitmap = Glide.with(this).load(fourthUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.fourthImage)

                try {
                    partialUpdateModel.img4_latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.imag4_longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.img4_accuracy = mCurrentLocation!!.accuracy.toString()

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 27) {
                fiveUrl = frontUrl!!
                Log.e("hello", "image fiveUrl  $fiveUrl")
                val imgBitmap = Glide.with(this).load(fiveUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.fiveImage)

                try {
                    partialUpdateModel.img5_latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.imag5_longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.img5_accuracy = mCurrentLocation!!.accuracy.toString()

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == 28) {
                sixUrl = frontUrl!!
                Log.e("hello", "image sixUrl  $sixUrl")
                val imgBitmap = Glide.with(this).load(sixUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.sixImage)

                try {
                    partialUpdateModel.img6_latitude = mCurrentLocation!!.latitude.toString()
                    partialUpdateModel.imag6_longitude = mCurrentLocation!!.longitude.toString()
                    partialUpdateModel.img6_accuracy = mCurrentLocation!!.accuracy.toString()

                } catch (e: java.lang.Exception) {
                    Log.e("error", "---->>>$e")
                }
            }

        } catch (e: Exception) {
            Log.e("Exception", "--->>>$e")

        }

        // Handled outside the try, so a manual location result is processed even when the camera
        // branches above threw.
        if (requestCode == GETLATLONG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val locationManual = data.getParcelableExtra<Location>("user")
                // mCurrentLocation is non-null here because getManualLocation stored it before
                // opening the editor; the edited point arrives under the "user" extra.
                partialUpdateModel.latitude = "" + mCurrentLocation!!.latitude
                partialUpdateModel.longitude = "" + mCurrentLocation!!.longitude
                partialUpdateModel.edited_latitude = "" + locationManual!!.latitude
                partialUpdateModel.edited_longitude = "" + locationManual!!.longitude

                // Fills both pairs of coordinate fields; uploadValidation treats a filled manual
                // latitude as a captured location.
                binding.uploadPhotosLayout.latitudeLocationManualPart.setText(locationManual!!.latitude.toString())
                binding.uploadPhotosLayout.longitudeLocationManualPart.setText(locationManual!!.longitude.toString())
                binding.uploadPhotosLayout.latitudeLocationGooglePart.setText(mCurrentLocation!!.latitude.toString())
                binding.uploadPhotosLayout.longitudeLocationGooglePart.setText(mCurrentLocation!!.longitude.toString())

            } else {
                Log.e("returned", "data is null unable to retrieve location")
            }
        }
    }

    /**
     * The system back action asks for the same confirmation as the toolbar button.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    /**
     * Handles only the location request. If the first result, coarse location, is granted and fine
     * location is granted too, it either opens location settings or fetches a fix. Coarse granted
     * with fine denied does nothing. A denial or an empty result shows a toast and opens the exit
     * confirmation.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                Log.e("location777", "--->>>>")
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        if (!Utility.isLocationEnabled(this)) {
                            Log.e("location888", "--->>>>")
                            Log.e("CheckIfGpsEnabled", "" + false)

                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

                        } else {
                            Log.e("location999", "--->>>>")
                            getMyLocation()
                        }
                    }

                } else {

                    Toast.makeText(
                        applicationContext,
                        "Please allow Location access to submit the request",
                        Toast.LENGTH_LONG
                    ).show()
                    onBackPressed()
                }
                return
            }
        }
    }

    /**
     * The previous-disbursement option sets previousVisible to 1, shows its message and the bank
     * fields, and hides the signed DFR layout. "Others" shows the bank fields and leaves
     * previousVisible unchanged, which is harmless because nextPage tests the "others" label
     * first. Any other choice clears the flag and hides them.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        Log.e("onCheckedChanged", "---->>>$checkedId")
        if (checkedId == R.id.disbursal_favor) {
            binding.partLayout.previousMsg.visibility = View.VISIBLE
            previousVisible = 1
            binding.partLayout.otherRadio.visibility = View.VISIBLE
            binding.partLayout.signedDFRLayout.visibility = View.GONE
        } else if (checkedId == R.id.others) {
            binding.partLayout.previousMsg.visibility = View.GONE
            binding.partLayout.otherRadio.visibility = View.VISIBLE
        } else {
            previousVisible = 0
            binding.partLayout.previousMsg.visibility = View.GONE
            binding.partLayout.otherRadio.visibility = View.GONE
            binding.partLayout.signedDFRLayout.visibility = View.GONE
        }

        // Recomputed on every change, so leaving the ACH option always sets the flag back to 0.
        achVisible = if (checkedId == R.id.ach_favour) 1 else 0

    }

    /**
     * Returns "Not selected" when nothing is checked; otherwise the checked button's label trimmed
     * and lowercased, so " Others " becomes "others". Callers compare these lowercase strings.
     */
    fun getSelectedText(radioGroup: RadioGroup): String {
        val selectedId = radioGroup.checkedRadioButtonId

        // find the radiobutton by returned id
        return if (selectedId == -1) {
            "Not selected"
        } else {
            val radioButton = radioGroup.findViewById<View>(selectedId)
            val index = radioGroup.indexOfChild(radioButton)
            val btn = radioGroup.getChildAt(index) as RadioButton
            var selection = btn.text.toString()
            selection.trim { it <= ' ' }.lowercase()
        }
    }

    /**
     * Requests overdue payment details for loan_no from the payment service. On success it opens
     * the system share sheet with the sharemsg text and the returned result on the next line;
     * otherwise it shows the first error message.
     */
    fun paymentOverdue() {
        binding.pbr.show()
        val requestPayment =
            Retro.fit(Retro.PAYMENT).create(ApiList::class.java)
                .paymentOverdue(loan_no)
        Log.e("requestPayment", "  ->  " + requestPayment.request().url.toUrl().toString())


        NetworkCall<PDLoanCheck>().CustomEnqueue(
            this,
            requestPayment,
            object : CustomApiCallback<PDLoanCheck> {

                override fun onResponse(response: PDLoanCheck) {
                    binding.pbr.hide()
                    Log.e(
                        "responsePayment",
                        "getLoanDpdDetails ->" + Gson().toJson(response.code)
                    )
                    try {
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            val sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    resources.getString(R.string.sharemsg) + "\n" + response.result
                                )
                                type = "text/plain"
                            }
                            // The share sheet is started without a chooser, so the system decides
                            // how the targets are offered.
                            startActivity(sendIntent)
                        } else {
                            if (response.resultmsg != null) {
                                val serviceErrorMessage: ServiceErrorMessage =
                                    response.resultmsg!![0]
                                Toast.makeText(
                                    applicationContext,
                                    serviceErrorMessage.msgdescription,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("error", "---->>>" + e)
                    }
                }

                // Network failure only hides the progress bar and shows a generic retry toast;
                // nothing is stored.
                override fun onFailure(error: String) {
                    binding.pbr.hide()
                    Toast.makeText(
                        applicationContext,
                        "Please  try again after Sometime",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("error", "------------>$error")
                }
            })
    }
}
