package com.peltador.lms.fragments.PdAutomation

import com.peltador.lms.utilities.Utility
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.peltador.lms.Network.ApiList
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.PDDetailsUpdateModel
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show
import com.fxn.stash.Stash
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PDAutomationActivity : AppCompatActivity(),
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    internal lateinit var binding: ActivityPDAutomationActivtyBinding
    private lateinit var partialUpdateModel: PartialUpdateModel
    private var frontUploadUrl = ""
    private var cornerUploadUrl = ""
    private var insideUploadUrl = ""
    private var chequeUploadUrl = ""
    private var fourthUrl = ""
    private var fiveUrl = ""
    private var sixUrl = ""
    private var upLodeUrl = ""
    private var mLoanType = ""
    private var mScheme = ""
    private var holderName = ""
    private var bankName = ""
    private var ifscCode = ""
    private var imageLink = ""
    private var accountNo = ""
    private var favourType = ""
    private lateinit var user: User


    // Uploads the first photo that is still pending; when none is left, updates the case.
    private fun uploadData() {
        Log.e("url","--->>"+frontUploadUrl+cornerUploadUrl+insideUploadUrl+fourthUrl+fiveUrl+sixUrl)
        // Only one upload starts per call, in the order front, corner, inside, fourth, five, six.
        // A slot that still holds a path after its upload is picked again on the next call, so the
        // chain moves on only as slots are emptied.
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
            // Every photo slot is empty here, so the case update runs only after the last pending
            // upload.
            Log.e("888","--->"+frontUploadUrl)
            updateCase()
        }
    }



    /**
     * Returns true only when both coarse and fine location are granted and GPS is on. In every
     * other case it asks for what is missing and returns false, so the caller has to try again
     * once the user has acted.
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
                // The rationale dialog can't be cancelled, so the user has to pass through OK,
                // which asks for both permissions again.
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
            // False while the permission request is still open; the answer comes back in the
            // permission-result callback under MY_PERMISSIONS_REQUEST_LOCATION.
            false
        } else {
            Log.e("location333","--->>>>")
            if (!Utility.isLocationEnabled(this)) {
                Log.e("location444","--->>>>")
                Log.e("CheckIfGpsEnabled", "false")
                // Opens the system location settings. False is returned right away, so nothing
                // retries by itself when the user comes back.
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



    /**
     * Maps a slot number to its stored path. A number outside 1 to 7 leaves upLodeUrl unchanged,
     * so the previously chosen path would be sent again.
     */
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
        val file = File(upLodeUrl)
        // The part is sent under the form field "imageFile", with the local file name as its file
        // name and a wildcard image type.
        val filePart = MultipartBody.Part.createFormData(
            "imageFile",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        Log.e("id", "---->>>$filePart")
        // The slot number travels with the part so the upload step can tell which photo was sent;
        // the post waits one second on the main thread before starting it.
        Handler(Looper.getMainLooper()).postDelayed({
            pdImageUpload(filePart, i)
        }, 1000)
    }


    private fun updateLead() {
        // The submit button stays disabled while the request runs, which blocks a second
        // submission. It is enabled again only on failure or a non-200 code; on success it stays
        // off and the activity finishes from the dialog.
        binding.uploadPhotosLayout.submitFinal.isEnabled = false
        binding.pbr.show()
        // These non-null assertions, and the ones on user fields below, throw if the stored user
        // lacks the value, before any request is sent.
        val fullName = user.firstName + user.lastName!!
        Log.e("updateLead","------>>>>>>" + imageLink + favourType + holderName + bankName + accountNo + ifscCode)

        val call =
            PeltadorLms.getClient(Constants.BASE_URL)!!.create(ApiList::class.java).updatePartialDetailsList(
                Stash.getString(Constants.AUTH_TOKEN_PREFIX + Constants.AUTH_TOKEN),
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
        // call.request() builds the request for logging without sending it; enqueue below sends
        // it.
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

                // Success depends on the code field in the body, not on the HTTP status. A missing
                // body or any other code takes the error branch.
                if (response.body()?.code == 200) {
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



    companion object {
        /**
         * Request code used to match the location permission result.
         */
        val MY_PERMISSIONS_REQUEST_LOCATION = 0
    }

}
