package com.peltador.lms.fragments.PdAutomation

import android.content.DialogInterface
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.BankDetail
import com.peltador.lms.models.BankDetailList
import com.peltador.lms.models.PDDetails
import com.peltador.lms.models.PdstatusResponse
import com.peltador.lms.models.response.BankDetailResponse
import com.peltador.lms.models.response.PDLoanCheck
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show
import com.fxn.stash.Stash
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PDAutomationActivity : AppCompatActivity(),View.OnClickListener,RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityPDAutomationActivtyBinding
    private var loan_no = ""
    private var caseID = ""
    private var phoneNumber = ""
    private var link = ""
    private var currentDateTime = ""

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
        NetworkCall<Any>().CustomEnqueue(this@PDAutomationActivity, call, object : CustomApiCallback<PDLoanCheck> {
            override fun onResponse(response: PDLoanCheck) {
                binding.pbr.hide()
                // The phone field is re-enabled on both success and failure so the user can retry
                // the check.
                binding.partLayout.phoneNumberEditText.isEnabled = true
                Log.e("responsePd", "getLoanDpdDetails ->" + Gson().toJson(response.code))
                try {
                    // Only code 200 starts the follow-up calls; each one runs on its own and none
                    // waits for another.
                    if (response.code == 200) {
                        getPDData()
                        getAmount()
                        pendingDocument()
                        bankDetail(loanId)
                        binding.partLayout.textRadio.visibility = View.VISIBLE
                        binding.partLayout.rtgsRadio.visibility = View.VISIBLE
                    } else if (response.code == 415) {
                        if (response.resultmsg != null) {
                            // Only the first message is shown; an empty resultmsg list throws here
                            // and is swallowed by the catch below.
                            val model = response.resultmsg!![0]
                            AlertDialog.Builder(this@PDAutomationActivity)
                                .setTitle("Message !")
                                .setMessage(model.msgdescription)
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> finish() }
                                .create().show()
                        }
                    } else {
                        // Codes other than 200 and 415 only show a toast and leave the screen
                        // open.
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
                // The progress bar is hidden on failure too, so it never stays on after an error.
                binding.pbr.hide()
                binding.partLayout.phoneNumberEditText.isEnabled = true
                Toast.makeText(this@PDAutomationActivity.applicationContext, "Please  try again after Sometime", Toast.LENGTH_SHORT).show()
                Log.e("error", "------------>$error")
            }
        })
    }

    private fun bankDetail(loanId: String) {
        Log.e("loanno", "---->>>>>" + loanId)
        val retro = PeltadorLms.getClient(Constants.BASE_URL)!!
        val api = retro.create(ApiList::class.java)
        val call = api.getBankDetail(Stash.getString(Constants.AUTH_TOKEN), loanId)
        Log.e(
            "bankDetailrequest",
            "=>>" + call.request().url.toUri().toString()
        )
        call.enqueue(object : Callback<BankDetailResponse> {
            override fun onFailure(call: Call<BankDetailResponse>, t: Throwable) {
                Log.e("bankDetailrequest", "---->>>>" + t.message)
                // Hides the progress bar shown by checkLoanStatus; a successful response leaves it
                // to the other calls.
                binding.pbr.hide()
                Toast.makeText(this@PDAutomationActivity.applicationContext, t.message, Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<BankDetailResponse>, response: Response<BankDetailResponse>) {
                Log.e("bankDetailRequest", "---->>>>" + response.isSuccessful)
                if (response.isSuccessful) {
                    // response.body() can be null even when isSuccessful is true, so this !! runs
                    // outside the try below and an empty body throws here instead of being caught.
                    Log.e("bankDetail1", "---->>>>" + response.body()!!.result)
                    val gson = Gson()
                    Log.e("bankDetail2", "---->>>>" + gson.toJson(response.body()!!.result))
                    try {
                        if (response.body()!!.result != null) {
                            if (!response.body()!!.result.isNullOrEmpty()) {
                                if (!(response.body()!!.result!![0] as BankDetail).bankDetail1.isNullOrEmpty()) {
                                    val data =
                                        (response.body()!!.result!![0] as BankDetail).bankDetail1 as ArrayList<BankDetailList>
                                    // Index of the last entry; the isNullOrEmpty check above
                                    // guarantees at least one element, so size is never negative
                                    // here.
                                    val size = data.size - 1
                                    Log.e("bankDetailRequestError", "---->>>" + data.get(size).disbursalBankAccount)
                                    // The message always shows the account of the last listed
                                    // disbursal, whatever the number of earlier entries.
                                    val disbursalMsg = String.format(getResources().getString(R.string.previous_disbursement), data.get(size).disbursalBankAccount)
                                    Log.e("bankDetailRequestError", "---->>>" + disbursalMsg)
                                    binding.partLayout.disbursalFavor.text = disbursalMsg
                                } else {
                                    // The view is hidden only when the first result has no bank
                                    // details; an empty or null result list leaves it in its prior
                                    // state.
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

    fun getPDData() {
        // The progress bar is hidden again by the observer once details arrive.
        binding.pbr.show()
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        var call: Call<PDDetails>? = null
        call = api.getPDDetails(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), loan_no)
        Log.e("resultMaster", "-> " + call.request().url.toUrl() + "   ")
        NetworkCall<String>().CustomEnqueue(this@PDAutomationActivity, call, PdDataCallback(call, this))
    }

    private fun getTime() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val time = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Date only, e.g. 2 March 2024 formats as "2024-03-02"; time of day is dropped.
            currentDateTime = time.format(formatter).toString()
        }
    }

    private fun getPdStatus_2() {
        val retro = PeltadorLms.getClient(Constants.BASE_URL)!!
        val api = retro.create(ApiList::class.java)
        // The prefix is concatenated into the Stash key here, unlike checkLoanStatus and
        // getPDData, which prefix the stored token value.
        val call = api.getPdStatus(Stash.getString(Constants.AUTH_TOKEN_PREFIX + Constants.AUTH_TOKEN), caseID)
        Log.e("getPdStatus", "getLoanDpdDetails =>>" + call.request().url.toUri().toString())
        call.enqueue(object : Callback<PdstatusResponse> {
            override fun onResponse(call: Call<PdstatusResponse>, response: Response<PdstatusResponse>) {
                try {
                    Log.e("getPdStatusResponse", "---->>>" + response.body()!!.result)
                    Log.e("date", "--->>>" + currentDateTime)
                    // Every body() access in this block is inside the try, so a null body is
                    // logged and the status message is simply not shown.
                    if (!response.body()!!.result.equals(null)) {
                        Log.e("status", "---->>>" + response.body()!!.result.case_status)
                        pdStatus = response.body()!!.result.case_status
                        val msgFull = String.format(getResources().getString(R.string.pd_status), caseID, pdStatus)
                        Log.e("msg", "----->>$msgFull")
                        binding.uploadPhotosLayout.pdMsg.visibility = View.VISIBLE
                        binding.uploadPhotosLayout.pdMsg.text = msgFull
                        // Compared in lowercase so "Approved", "APPROVED" and "approved" all
                        // match.
                        if (pdStatus.lowercase() == "approved") {
                            try {
                                val map = HashMap<String, String>()
                                map["LAN"] = loan_no
                                map["Customer Name"] = Stash.getString(Constants.USER_NAME)
                                map["Disbursal Flag"] = "Partial"
                                map["Product"] = product
                                // currentDateTime stays "" below API 26 (Android O), because
                                // getTime only fills it where LocalDateTime is available.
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
     * The permission check runs on every resume, so it repeats after the user returns from
     * settings.
     */
    override fun onResume() {
        super.onResume()
        checkLocationPermission()
    }

    /**
     * onResume follows onRestart, so returning from the background runs the check twice.
     */
    override fun onRestart() {
        super.onRestart()
        checkLocationPermission()
    }

    private fun exitDialog() {
        AlertDialog.Builder(this@PDAutomationActivity)
            .setMessage(R.string.exit)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> finish() }
            .create().show()
    }

    private fun observer() {
        // data
        getPDAutomationModel().mediatorDetailsList.observe(this, Observer {
            binding.pbr.hide()
            Log.e("data111", "----->>${it.id}")
            Log.e("data111", "----->>${it.link}")
            // An id of -1 closes the screen instead of showing data.
            if (it.id == -1) {
                finish()
            }else {
                // The link is kept for later use before the details are bound.
                link = it.link
                setData(it)
            }
        })
        // Uploaded data
        getPDAutomationModel().mediatorPartialDetails.observe(this, Observer {
            it?.let {
                try {
                    // Upload data is bound only when at least one photo exists; a null or empty
                    // list keeps the current view.
                    if (it.photos != null && !it.photos.isNullOrEmpty()){
                        setUploadData(it)
                    }
                }catch (e:Exception){
                    Log.e("error","---->>>$e")
                }
            }

        })
    }

}
