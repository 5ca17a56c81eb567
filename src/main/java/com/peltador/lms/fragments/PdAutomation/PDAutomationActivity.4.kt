package com.peltador.lms.fragments.PdAutomation

import com.peltador.lms.utilities.Utility
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.EditLocationActivity
import com.peltador.lms.activities.TnCActivity
import com.peltador.lms.models.PDDetails
import com.peltador.lms.models.PartialDetailsModel
import com.peltador.lms.utilities.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class PDAutomationActivity : AppCompatActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    internal lateinit var binding: ActivityPDAutomationActivtyBinding
    private var type: String = ""
    private var link: String = ""
    private var photoSize: Int = 0
    private var mCurrentLocation: Location? = null
    private var achVisible: Int = 0
    private var previousVisible: Int = 0
    private var achHolderName: String = ""
    private var achBankName: String = ""
    private var achIfscCode: String = ""
    private var achAccountNo: String = ""
    private var holderName: String = ""
    private var bankName: String = ""
    private var ifscCode: String = ""
    private var accountNo: String = ""
    private var favourType: String = ""

    private var caseID: String? = ""

    /**
     * Loads up to six previously uploaded photos into their slots, in list order: index 0 goes to
     * the front view, 1 to the corner view, 2 to the inside view, then the fourth, fifth and sixth
     * images. The !! calls throw if the model or its photo list is null.
     */
    private fun setUploadData(it: PartialDetailsModel?) {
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

        // Each slot has its own try block, so a short list only leaves the later slots empty. With
        // three photos, indexes 3 to 5 throw an out-of-bounds error that is caught and logged, and
        // slots 0 to 2 still load.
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
     * The case id decides the mode. A non-empty id means an upload for an existing case and
     * fetches its status, while a null or empty id means a new request. The !! throws if result is
     * null.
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

    override fun onClick(v: View?) {
        // Each photo slot opens the camera with its own request code, so the result handler can
        // tell which slot a captured image belongs to. Reusing a code would send two slots' images
        // to the same place.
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
                if (Utility.isNetworkAvailable(this))
                    getManualLocation()
                else
                    Toast.makeText(applicationContext, "Required Active Internet", Toast.LENGTH_SHORT).show()
            }
            R.id.front_view -> {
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
            // Location permission and a known current location are both required before any
            // submit. When the location is still null, a new fix is requested and the user must
            // tap submit again.
            R.id.submit_final -> {
                if (!checkLocationPermission()) {
                    Toast.makeText(applicationContext, "Please allow Location access to submit the request", Toast.LENGTH_SHORT).show()
                    return
                }
                if (mCurrentLocation == null) {
                    Toast.makeText(applicationContext, "Something, Went wrong please try again", Toast.LENGTH_SHORT).show()
                    getMyLocation()
                } else {
                    // Only the request flow runs uploadValidation. The upload flow disables the
                    // submit button before sending, so a second tap cannot start a duplicate
                    // upload.
                    if (type.equals("request")) {
                        Log.e("type", "request")
                        if (uploadValidation()) {
                            show(binding.pbr)
                            uploadData()
                        }
                    } else if (type.equals("upload")) {
                        Log.e("type", "upload")
                        binding.uploadPhotosLayout.submitFinal.isEnabled = false
                        show(binding.pbr)
                        uploadData()
                    }
                }
            }
        }
    }
    private val GETLATLONG = 0

    /**
     * The last known location can be null, for example when no fix is cached. In that case the
     * edit screen is not opened and nothing is shown to the user.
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
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Log.e("Exception5", "inner ex->  " + e.message)
        }
    }

    private fun cameraActivity(requestCode: Int) {
        val i = Intent(this, CameraClickActivity::class.java)
        startActivityForResult(i, requestCode)
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it starts an asynchronous
     * request and returns false, so the caller must not continue, and the user has to tap again
     * after granting.
     */
    private fun checkStoragePermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, the request waits until the user presses OK.
            // Cancelling the dialog requests nothing.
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
     * Same contract as checkStoragePermission. False means a request is now pending and the camera
     * was not opened.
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
                                    MY_PERMISSIONS_REQUEST_LOCATION)
                        }
                        .setOnCancelListener { dialog ->
                        }.create().show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.CAMERA),
                        MY_PERMISSIONS_REQUEST_LOCATION)
            }
            return false
        }
        return true
    }

    /**
     * Bank details are chosen in priority order. An "others" radio selection wins over the ACH
     * details, which win over the previous-disbursement fields. If none applies, the fields keep
     * their old values, yet the screen still switches to the photo page.
     */
    private fun nextPage() {
        if (partValidation()) {
            Log.e("selectedtextnext", "---->>>>" + getSelectedText(binding.partLayout.rtgsRadio))
            Log.e("selectedtextnext2", "---->>>>$achVisible$previousVisible")
            // The label is lowercased before comparing, so "Others" or "OTHERS" also match.
            if (getSelectedText(binding.partLayout.rtgsRadio).lowercase(Locale.getDefault()).equals("others")) {
                holderName = binding.partLayout.holderNameText.text.toString()
                bankName = binding.partLayout.bankNameText.text.toString()
                ifscCode = binding.partLayout.ifscCodeText.text.toString()
                accountNo = binding.partLayout.accountNoText.text.toString()
                favourType = "others"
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
            // Switching pages only changes visibility, so both layouts keep their entered state.
            binding.partLayout.root.visibility = View.GONE
            binding.uploadPhotosLayout.root.visibility = View.VISIBLE
            binding.toolbar.headerTitle.setText(R.string.part_disbursement_title_photo)
        }
    }

    private fun termsCondition() {
        Log.e("innn", "---->>>>")
        val intent = Intent(this, TnCActivity::class.java)
        intent.putExtra("url_passed_type", "pd automation")
        startActivity(intent)
    }

    companion object {
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 0
    }
}
