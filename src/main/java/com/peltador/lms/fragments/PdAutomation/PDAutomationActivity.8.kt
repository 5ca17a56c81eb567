package com.peltador.lms.fragments.PdAutomation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.PartialUpdateModel
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson

class PDAutomationActivity : AppCompatActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: ActivityPDAutomationActivtyBinding
    private lateinit var partialUpdateModel: PartialUpdateModel
    private var OsVersion: String? = null
    private var IP: String? = null
    private var BrandName: String? = null
    private var BrandModel: String? = null
    private var previousVisible: Int = 0

    private var loan_no = ""
    private var caseID = ""
    private var frontUploadUrl = ""
    private var cornerUploadUrl = ""
    private var insideUploadUrl = ""
    private var chequeUploadUrl = ""
    private var fourthUrl = ""
    private var fiveUrl = ""
    private var sixUrl = ""
    private var link = ""

    private var mLoanType: String = ""
    private var mCurrentLocation: Location? = null

    private var photoSize = 0
    private var holderName = ""
    private var bankName = ""
    private var ifscCode = ""
    private var imageLink = ""
    private var accountNo = ""
    private var favourType = ""

    /**
     * Fetches the fused provider's last known location asynchronously, so mCurrentLocation is set
     * later in the callback, not by the time this returns.
     */
    fun getMyLocation() {
        try {
            Log.e("innnn", "---->>>>")
            val locationClient = LocationServices.getFusedLocationProviderClient(
                applicationContext
            )
            // Location is read only if at least one of fine or coarse permission is granted.
            // Otherwise it returns without requesting permission and leaves mCurrentLocation
            // unchanged.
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
            // The last known location can be null, for example when no fix is cached yet. In that
            // case the previous value of mCurrentLocation is kept.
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
     * Copies the screen state and device details into partialUpdateModel and then calls
     * updateLead. Validation is expected to have passed before this runs.
     */
    private fun updateCase() {
        partialUpdateModel.source = "nirman"
        // toString on a null String? yields the text "null", so unset device fields are sent as
        // that literal text rather than as empty values.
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

        // Requires getMyLocation to have already delivered a fix, since mCurrentLocation stays
        // null until the last-location success callback stores a non-null location.
        partialUpdateModel.latitude = mCurrentLocation!!.latitude.toString()
        partialUpdateModel.longitude = mCurrentLocation!!.longitude.toString()
        // The manually edited coordinates are sent alongside the device fix; they are not used in
        // place of it.
        partialUpdateModel.edited_latitude =
            binding.uploadPhotosLayout.latitudeLocationManualPart.text.toString()
        partialUpdateModel.edited_longitude =
            binding.uploadPhotosLayout.latitudeLocationManualPart.text.toString()

        // Logs the full request body, including account number, IFSC code and holder name, before
        // the lead is updated.
        Log.e("modelUploadPhoto", "---->>>>>>" + Gson().toJson(partialUpdateModel))
        updateLead()
    }


    private fun uploadValidation(): Boolean {
        if (photoSize == 0) {
            // A non-zero photoSize skips every check below and returns true. With zero,
            // NON-CONSTRUCTION loans need only the captured location, while other loan types also
            // need all six photo URLs.
            return if (mLoanType.equals("NON-CONSTRUCTION")) {
                if (binding.uploadPhotosLayout.latitudeLocationManualPart.text == null || binding.uploadPhotosLayout.latitudeLocationManualPart.length() == 0) {
                    Toast.makeText(applicationContext, "Capture location can't be empty", Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            } else {
                // Checks run in a fixed order and stop at the first failure, so the user only ever
                // sees one message at a time.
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
     * Returns false and shows a toast on the first rule that fails; returns true only when every
     * applicable rule passes.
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
            // If any of the three fields is blank or not an integer, parseInt throws and the catch
            // skips this limit check entirely. Example: sanctioned 500000 and disbursed 200000
            // leave 300000, so a request of 350000 is refused.
            val amountSection = binding.partLayout.loanSectionEditText.text.toString()
            val amountDisbursed = binding.partLayout.disbursementAmountEditText.text.toString()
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
        // This empty check runs after the amount limit check, so an empty amount reaches it only
        // after that check has already thrown and been skipped.
        if (binding.partLayout.amountRequestEditText.text == null || binding.partLayout.amountRequestEditText.length() == 0) {
            Toast.makeText(applicationContext, R.string.amount_request_msg, Toast.LENGTH_SHORT).show()
            return false
        }

        // getSelectedText is compared in lowercase, so the "not selected" and "others" matches do
        // not depend on the case of the radio labels.
        if (getSelectedText(binding.partLayout.rtgsRadio).lowercase() == "not selected") {
            Toast.makeText(applicationContext, R.string.rtgs_msg, Toast.LENGTH_SHORT).show()
            return false
        }
        // Bank details and the cancelled cheque are required either when the "others" option is
        // picked or when previousVisible is 1, even if another option is selected.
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
            // The format check runs only after the field is known to be non-empty, so an empty
            // code gets the ifsc_msg message rather than this one.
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
}
