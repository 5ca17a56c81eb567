/*
 * Edits one OperationalModel passed in the arguments and sends it on to the shared view model's
 * update. initview first sets up the spinners and click handlers and shows or hides each section
 * from the model's "NO" flags, then setData preselects the values the model already holds. Photos
 * and location come back through onActivityResult into the four upload paths and mCurrentLocation,
 * and the address dialog fills the five address strings. A tap on complete runs validation, then
 * updateLead copies the form into the model, image and imageUrlUpload upload new photos one after
 * another, and completeLead finishes the host activity with RESULT_OK.
 */
package com.peltador.lms.fragments.OperationalHealth

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentOperationalHealthUpdateBinding
import com.peltador.lms.aavaslms.databinding.OperationalHealthAddressRowBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.EditLocationActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.OperationalMasterResponseModel
import com.peltador.lms.models.OperationalModel
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.peltador.lms.utilities.scaleImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fxn.stash.Stash
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.File

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The model in param1 is changed in place by updateLead, by the upload callbacks and by the
 * location result, so completeLead sends whatever those steps wrote.
 */
class OperationalHealthUpdate : Fragment(), View.OnClickListener {
    private var param2: String? = null
    private var param1: OperationalModel? = null
    lateinit var MainView: FragmentOperationalHealthUpdateBinding
    lateinit var vu: OperationalHealthAddressRowBinding
    /**
     * Local paths of scaled photos taken in this session; an empty string means no new photo of
     * that kind, and the model's stored URL is used instead.
     */
    var achUploadUrl = ""
    var boundaryUploadUrl = ""
    var frontUploadUrl = ""
    var inclinationUploadUrl = ""
    /**
     * Path of the file currently being uploaded; imageUpload overwrites it on each step of the
     * chain.
     */
    var upLodeUrl = ""
    /**
     * The address strings stay empty until the address dialog is confirmed; once set, they prefill
     * later dialogs and replace the model's address in updateLead.
     */
    var address1 = ""
    var addressString = ""
    var address3 = ""
    var landmarkString = ""
    var pincodeString = ""
    /**
     * The device location as read before EditLocationActivity runs; onActivityResult stores it as
     * googleLat and googleLongi next to the edited position.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Request code that links the location request to its result; it must differ from the camera
     * codes 22 to 25.
     */
    private val GETLATLONG = 456
    val operationViewModel: ViewModelOperationalHealth by sharedViewModel()
    /**
     * The first entry of each array is a placeholder; validation rejects a spinner still showing
     * it by comparing the text case-insensitively.
     */
    private val titleList = arrayOf("Select Title Documents", "Received", "Not Received")
    private val modList = arrayOf("Select MOD List", "Received", "Not Received")
    private val lienList = arrayOf("Select Lien Status", "Received", "Not Received")
    /**
     * Read from Stash once, when the fragment is constructed; category 1 entries fill the
     * occupancy spinner and category 2 entries fill the under-construction spinner.
     */
    var statusList =
        Stash.getArrayList<OperationalMasterResponseModel>(Constants.OPERATIONAL_MASTER,
            OperationalMasterResponseModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Every other method dereferences param1 with !!, so the fragment must be created
            // through newInstance with a non-null model.
            param1 = it.getSerializable(ARG_PARAM1) as OperationalModel?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        MainView = FragmentOperationalHealthUpdateBinding.inflate(inflater, container, false)
        return MainView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainView.toolbarUpdate.title = "UPDATE"
        MainView.toolbarUpdate.setNavigationOnClickListener { activity?.finish() }
        initview(MainView)
        setData(MainView)
        // Observed with the activity as owner; the body only logs, and only while the fragment is
        // detached.
        operationViewModel.mediatorOperationHealth.observe(requireActivity()) { value ->
            when {
                !isAdded -> {
                    Log.e("is not added", "is not added")
                }
            }
        }
    }

    /**
     * Preselects what the model already holds. The phone and email boxes are filled unless the
     * field reads "YES", and a spinner is set unless its flag reads "NO".
     */
    private fun setData(vu: FragmentOperationalHealthUpdateBinding) {
        if (param1!!.phoneVerified.uppercase() != "YES") {
            vu.updatePhoneNumber.setText(param1!!.phoneVerified)
        }
        if (!param1!!.podNumber.isNullOrEmpty()) {
            vu.podNumber.setText(param1!!.podNumber)
        }
        if (param1!!.titleDoc.uppercase() != "NO") {
            Utility.setupSpinners(vu.titleDocs, param1!!.titleDoc)
        }
        if (param1!!.modStatus.uppercase() != "NO") {
            Utility.setupSpinners(vu.modStatus, param1!!.modStatus)
        }
        if (param1!!.lienStatus.uppercase() != "NO") {
            Utility.setupSpinners(vu.lienStatus, param1!!.lienStatus)
        }
        if (!param1!!.occupancyStatus.isNullOrEmpty()) {
            Utility.setupSpinners(vu.occupancyStatus, param1!!.occupancyStatus)
        }
        Log.e("underConstructionStatus", "--->>" + param1!!.underConstructionStatus)
        if (!param1!!.underConstructionStatus.isNullOrEmpty()) {
            // Lower-cased before being matched, so a stored "Completed" is looked up as
            // "completed".
            Utility.setupSpinners(vu.underConstruction, param1!!.underConstructionStatus.lowercase())
        }
        Log.e("remarks", "--->>" + param1!!.remarks)
        Log.e("email", "--->>>" + param1!!.email)
        if (!param1!!.remarks.isNullOrEmpty()) {
            vu.remarkConst.setText(param1!!.remarks)
        }
        if (!param1!!.email.isNullOrEmpty()) {
            if (param1!!.email.uppercase() != "YES") {
                vu.updateEmail.setText(param1!!.email)
            }
        }
        if (!param1!!.addressLine1.isNullOrEmpty()) {
            if (!param1!!.landmark.isNullOrEmpty()) {
                if (!param1!!.pincode.isNullOrEmpty()) {
                    // Filled only when addressLine1, landmark and pincode are all present, and the
                    // three are joined with no separator.
                    vu.updateAddress.setText(param1!!.addressLine1 + param1!!.landmark + param1!!.pincode)
                }
            }
        }
        if (!param1!!.latitude.isNullOrEmpty()) {
            vu.latitudeLocationManual.setText(param1!!.latitude)
            vu.longitudeLocationManual.setText(param1!!.longitude)
        }
        // Each of the four photo sections works the same way: a stored URL shows the uploaded
        // marker and hides the picker image, and no URL shows the picker.
        if (!param1!!.photoUrl.isNullOrEmpty()) {
            vu.achUP.visibility = View.VISIBLE
            vu.uplodeImageAch.visibility = View.GONE
        } else {
            vu.achUP.visibility = View.GONE
            vu.uplodeImageAch.visibility = View.VISIBLE
        }
        if (!param1!!.boundryUrl.isNullOrEmpty()) {
            vu.boundUP.visibility = View.VISIBLE
            vu.uploadImageBoundary.visibility = View.GONE
        } else {
            vu.boundUP.visibility = View.GONE
            vu.uploadImageBoundary.visibility = View.VISIBLE
        }
        if (!param1!!.elevationUrl.isNullOrEmpty()) {
            vu.frontUP.visibility = View.VISIBLE
            vu.uploadImageFront.visibility = View.GONE
        } else {
            vu.frontUP.visibility = View.GONE
            vu.uploadImageFront.visibility = View.VISIBLE
        }
        if (!param1!!.inclinationUrl.isNullOrEmpty()) {
            vu.inclinationUP.visibility = View.VISIBLE
            vu.uploadImageInclination.visibility = View.GONE
        } else {
            vu.inclinationUP.visibility = View.GONE
            vu.uploadImageInclination.visibility = View.VISIBLE
        }

    }

    /**
     * Registers this fragment as the click listener for each tappable view, then sets section
     * visibility from the model's flags; a flag reading "NO" in any case hides its section.
     */
    private fun initview(vu: FragmentOperationalHealthUpdateBinding) {
        spinnerSetup()
        vu.achImage.setOnClickListener(this)
        vu.boundaryImage.setOnClickListener(this)
        vu.frontImage.setOnClickListener(this)
        vu.inclinationImage.setOnClickListener(this)
        vu.addLocation.setOnClickListener(this)
        vu.complete.setOnClickListener(this)
        vu.updateAddress.setOnClickListener(this)
        Log.e("underConstructionStatus", "--->>" + param1!!.partConstruction)
        Log.e("email", "--->>" + param1!!.email)
        Log.e("addressRequired", "--->>" + param1!!.addressRequired)
        Log.e("paymentMode", "--->>" + param1!!.paymentMode)
        Log.e("geoVerified", "--->>" + param1!!.geoVerified)
        vu.achImage.visibility = if (param1!!.paymentMode.uppercase() == "NO") View.GONE else View.VISIBLE
        vu.geoLay.visibility = if (param1!!.geoVerified.uppercase() == "NO") View.GONE else View.VISIBLE
        vu.modeLay.visibility = if (param1!!.modStatus.uppercase() == "NO") View.GONE else View.VISIBLE
        vu.lienLay.visibility = if (param1!!.lienStatus.uppercase() == "NO") View.GONE else View.VISIBLE
        vu.titleLay.visibility = if (param1!!.titleDoc.uppercase() == "NO") View.GONE else View.VISIBLE
        vu.updateVerification.visibility =
            if (param1!!.phoneVerified.uppercase() == "NO") View.GONE else View.VISIBLE
        // For email, address and construction, an empty or null flag hides the section just as
        // "NO" does.
        vu.email.visibility =
            if (!param1!!.email.isNullOrEmpty() && param1!!.email.uppercase() != "NO") View.VISIBLE else View.GONE
        vu.address.visibility =
            if (!param1!!.addressRequired.isNullOrEmpty() && param1!!.addressRequired.uppercase() != "NO") View.VISIBLE else View.GONE
        vu.constructionLayout.visibility =
            if (!param1!!.partConstruction.isNullOrEmpty() && param1!!.partConstruction.uppercase() != "NO") View.VISIBLE else View.GONE
        // When geoVerified is "NO", the geo section follows partConstruction instead: geoVerified
        // "NO" with partConstruction "YES" still shows geoLay.
        if (param1!!.geoVerified.uppercase() == "NO") {
            vu.geoLay.visibility =
                if (!param1!!.partConstruction.isNullOrEmpty() && param1!!.partConstruction.uppercase() != "NO") View.VISIBLE else View.GONE
        }
    }

    fun getTitleList(): Array<String> {
        return titleList
    }

    fun getModList(): Array<String> {
        return modList
    }

    fun getLienList(): Array<String> {
        return lienList
    }

    /**
     * Each spinner list starts with a placeholder entry, which validation later rejects, followed
     * by the allowed values.
     */
    private fun spinnerSetup() {
        Utility.setupspinnerAdapter(requireActivity(), getTitleList(), MainView.titleDocs)
        Utility.setupspinnerAdapter(requireActivity(), getModList(), MainView.modStatus)
        Utility.setupspinnerAdapter(requireActivity(), getLienList(), MainView.lienStatus)
        var listOccupancyStatus = ArrayList<String>()
        listOccupancyStatus.add("Select Occupancy Status")
        statusList.forEach {
            if (it.category == 1) {
                // A category 1 or 2 entry with a null value throws here, during view setup.
                listOccupancyStatus.add(it.value!!)
            }
        }
        Utility.setupspinnerAdapters(requireActivity(), listOccupancyStatus, MainView.occupancyStatus)

        var listUnderConstructionStatus = ArrayList<String>()
        listUnderConstructionStatus.add("Select under construction Status")
        statusList.forEach {
            if (it.category == 2) {
                listUnderConstructionStatus.add(it.value!!)
            }
        }
        Utility.setupspinnerAdapters(requireActivity(), listUnderConstructionStatus, MainView.underConstruction)
        MainView.underConstruction.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Log.e("String", "---->>>" + position)
                // Shows the remarks layout only for the item at position 7; position 0 is the
                // placeholder, and any other choice hides the layout again.
                if (position == 7) {
                    MainView.remarkLay.visibility = View.VISIBLE
                } else {
                    MainView.remarkLay.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }


    /**
     * Sends each tap to its handler by view id; the four photo buttons map to request codes 22
     * ach, 23 boundary, 24 front and 25 inclination, the same mapping onActivityResult uses.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // A location fix is only requested while the network is available; otherwise the user
            // only sees a toast.
            R.id.add_location -> if (Utility.isNetworkAvailable(requireContext()))
                getMyLocation()
            else
                Toast.makeText(context, "Required Active Internet", Toast.LENGTH_SHORT).show()
            R.id.update_address -> {
                Log.e("innn", "---->>>>")

                addressDialoge()
            }
           R.id.ach_image -> {
                cameraActivity(22)
            }
            R.id.boundary_image -> {
                cameraActivity(23)
            }
            R.id.front_image -> {
                cameraActivity(24)
            }
            R.id.inclination_image -> {
                cameraActivity(25)
            }
            // Nothing is written to the model unless every validation check passes.
            R.id.complete -> {
                if (validation()) {
                    updateLead()
                }
            }
        }
    }

    /**
     * activityFrom becomes the request code, which onActivityResult uses to decide which photo
     * slot the returned file fills.
     */
    private fun cameraActivity(activityFrom: Int) {
        val int = Intent(requireContext(), CameraClickActivity::class.java)
        startActivityForResult(int, activityFrom)
    }

    /**
     * Inflates a new address row each time, so dialogValidation and the confirm handler read the
     * dialog that is currently open. Each field is prefilled from this session's confirmed value,
     * or else from the model, or else left empty.
     */
    private fun addressDialoge() {
        Log.e("innn", "---->>>>"+param1!!.addressLine2)
        val builder = AlertDialog.Builder(requireContext())
        vu = OperationalHealthAddressRowBinding.inflate(layoutInflater)
        builder.setView(vu.root)
        val dialog: AlertDialog = builder.create()
        if (address1.isNullOrEmpty()) {
            if (!param1!!.addressLine1.isNullOrEmpty()) {
                vu.address1Text.setText(param1!!.addressLine1)
            }

        } else {
            vu.address1Text.setText(address1)
        }
        if (addressString.isNullOrEmpty()) {
            if (!param1!!.addressLine2.isNullOrEmpty()) {
                vu.address2Text.setText(param1!!.addressLine2)    }

        } else {
            vu.address2Text.setText(addressString)
        }
        if (address3.isNullOrEmpty()) {
            if (!param1!!.addressLine3.isNullOrEmpty()) {
                vu.address3Text.setText(param1!!.addressLine3)
            }

        } else {
            vu.address3Text.setText(address3)
        }
        if (landmarkString.isNullOrEmpty()) {
            if (!param1!!.landmark.isNullOrEmpty()) {
                vu.landmarkText.setText(param1!!.landmark)
            }

        } else {
            vu.landmarkText.setText(landmarkString)
        }
        if (pincodeString.isNullOrEmpty()) {
            if (!param1!!.pincode.isNullOrEmpty()) {
                vu.pincodeText.setText(param1!!.pincode)
            }

        } else {
            vu.pincodeText.setText(pincodeString)
        }
        vu.updateS.setOnClickListener {
            if (dialogValidation()) {
                // Confirming only stores the five strings and shows them in updateAddress joined
                // by two spaces; the model itself is changed later, in updateLead.
                address1 = vu.address1Text.text.toString()
                addressString = vu.address2Text.text.toString()
                address3 = vu.address3Text.text.toString()
                landmarkString = vu.landmarkText.text.toString()
                pincodeString = vu.pincodeText.text.toString()
                MainView.updateAddress.setText(
                    address1 + "  " + addressString + "  " + address3 +
                            "  " + landmarkString + "  " + pincodeString
                )
                dialog.dismiss()
            }
        }
        vu.cancelS.setOnClickListener {
            Log.e("i am inn222", "--->>>>")
            dialog.dismiss()
        }
        dialog.show()
        Log.e("innn", "---->>>>")
    }

    private fun dialogValidation(): Boolean {
        if (vu.address1Text.text.isNullOrEmpty()) {
            Toast.makeText(context, "Address can't be empty ", Toast.LENGTH_SHORT).show()
            return false
        }
        if (vu.landmarkText.text.isNullOrEmpty()) {
            Toast.makeText(context, "Landmark can't be empty ", Toast.LENGTH_SHORT).show()
            return false
        }

        if (vu.pincodeText.text.isNullOrEmpty()) {
            Toast.makeText(context, "PinCode can't be empty ", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Shows the progress bar and blanks the button while saving. Form values are copied into
     * param1 for each section not flagged "NO", and the lead is marked complete before any upload
     * starts.
     */
    private fun updateLead() {
        Log.e("innnnn", "--->>>>")
        MainView.pbrUpdate.root.visibility = View.VISIBLE
        MainView.complete.text = ""
        Log.e("i am inn111", "---->>>" + param1!!.podNumber)
        // The spinner's selected text, which validation has already checked is not the
        // placeholder, replaces the stored value.
        if (param1!!.titleDoc.uppercase() != "NO") {
            Log.e("111", "---->>>" + MainView.titleDocs.selectedItem)
            param1!!.titleDoc = MainView.titleDocs.selectedItem.toString()
        }
        if (param1!!.lienStatus.uppercase() != "NO") {
            Log.e("222", "---->>>" + MainView.lienStatus.selectedItem)
            param1!!.lienStatus = MainView.lienStatus.selectedItem.toString()
        }
        if (param1!!.modStatus.uppercase() != "NO") {
            Log.e("333", "---->>>" + MainView.modStatus.selectedItem)
            param1!!.modStatus = MainView.modStatus.selectedItem.toString()
        }
        if (param1!!.email.uppercase() != "NO") {
            Log.e("333", "---->>>" + MainView.updateEmail.text)
            param1!!.email = MainView.updateEmail.text.toString()
        }
        // When address is required, the five address fields are overwritten only once the dialog
        // has been confirmed in this session.
        if (param1!!.addressRequired.uppercase() != "NO" && address1.isNotEmpty()) {
            Log.e(
                "333",
                "---->>>" + address1 + addressString + address3 + landmarkString + pincodeString
            )
            param1!!.addressLine1 = address1
            param1!!.addressLine2 = addressString
            param1!!.addressLine3 = address3
            param1!!.landmark = landmarkString
            param1!!.pincode = pincodeString

        }
        if (param1!!.phoneVerified.uppercase() != "NO") {
            Log.e("555", "---->>>" + MainView.updatePhoneNumber.text)
            param1!!.phoneVerified = MainView.updatePhoneNumber.text.toString()
        }
        // Copied for every lead, because validation always requires an occupancy choice.
        param1!!.occupancyStatus = MainView.occupancyStatus.selectedItem.toString()
        if (param1!!.partConstruction.uppercase() != "NO") {
            try {
                param1!!.underConstructionStatus = MainView.underConstruction.selectedItem.toString()
                param1!!.remarks = MainView.remarkConst.text.toString()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("error", "--->>>" + e)
            }

        }
        param1!!.podNumber = MainView.podNumber.text.toString()
        // Status 1 is the value the list fragment's COMPLETE tab keeps.
        param1!!.status = 1
        // Leads with paymentMode, geoVerified and partConstruction all "NO" skip the photo step
        // and complete at once.
        if (param1!!.paymentMode.uppercase() == "NO") {
            if (param1!!.geoVerified.uppercase() == "NO") {
                if (param1!!.partConstruction.uppercase() == "NO") {
                    Log.e("first", "---->>>>>>" + Gson().toJson(param1))
                    completeLead(param1)
                    return
                }
            }
        }
        Log.e("image", "---->>>>>")
        image(param1!!)
    }

    /**
     * Starts the upload chain at the first non-empty path in the order ach, boundary, front,
     * inclination. For example, with only front and inclination set, type 3 uploads, its callback
     * starts type 4, and that callback completes the lead.
     */
    private fun image(operationModelUpdateBody: OperationalModel) {
        Log.e("imageIn", "---->>>" + boundaryUploadUrl)
        when {
            achUploadUrl.isNotEmpty() -> {
                Log.e("achUploadUrl", "---->>>" + achUploadUrl)
                imageUpload(operationModelUpdateBody, 1)
            }
            boundaryUploadUrl.isNotEmpty() -> {
                Log.e("boundaryUploadUrl", "---->>>" + boundaryUploadUrl)
                imageUpload(operationModelUpdateBody, 2)
            }
            frontUploadUrl.isNotEmpty() -> {
                Log.e("frontUploadUrl", "---->>>" + frontUploadUrl)
                imageUpload(operationModelUpdateBody, 3)
            }
            inclinationUploadUrl.isNotEmpty() -> {
                Log.e("inclinationUploadUrl", "---->>>" + inclinationUploadUrl)
                imageUpload(operationModelUpdateBody, 4)
            }
            else -> {
                Log.e("complete", "---->>>")
                completeLead(operationModelUpdateBody)
            }
        }
    }

    internal fun imageUpload(operationModelUpdateBody: OperationalModel, imageType: Int) {
        Log.e("imageUpload", "----->>>>")
        // A type outside 1 to 4 keeps the previous upLodeUrl and uploads that file again.
        upLodeUrl = when (imageType) {
            1 -> achUploadUrl
            2 -> boundaryUploadUrl
            3 -> frontUploadUrl
            4 -> inclinationUploadUrl
            else -> upLodeUrl
          }
        val file = File(upLodeUrl)
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("imageFile",
                file.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), file))
        Log.e("id", "---->>>" + filePart)
        imageUrlUpload(filePart, operationModelUpdateBody, imageType)
    }

    /**
     * Uploads one photo with the stored auth token. The success callback writes the returned URL
     * into the model field for that type, then continues with the next later non-empty path; type
     * 4 always completes the lead.
     */
    private fun imageUrlUpload(
        filePart: MultipartBody.Part,
        operationModelUpdateBody: OperationalModel,
        imageType: Int,
    ) {
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = api.uploadCollectionImage(filePart,
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
        Log.e("request  ", "  ->  " + call.request().url.toUrl())

        val call1 = NetworkCall<Data<String>>()
        // On failure the chain stops, the progress bar is hidden, a message is shown and the lead
        // is not completed.
        call1.CustomEnqueue(requireActivity(), call, object : CustomApiCallback<Data<String>> {
            override fun onResponse(response: Data<String>) {
                Log.e("url", "------->>>>>" + response.result)
                Log.e("type", "------->>>>>" + imageType)
                when (imageType) {
                    1 -> {
                        Log.e("url1", "------->>>>>" + response.result)
                        // updateLead passes param1 itself into image, so writing to param1 here
                        // changes the same object that completeLead later sends.
                        param1!!.photoUrl = response.result.toString()
                        when {
                            boundaryUploadUrl.isNotEmpty() -> {
                                imageUpload(operationModelUpdateBody, 2)
                            }
                            frontUploadUrl.isNotEmpty() -> {
                                imageUpload(operationModelUpdateBody, 3)
                            }
                            inclinationUploadUrl.isNotEmpty() -> {
                                imageUpload(operationModelUpdateBody, 4)
                            }
                            else -> {
                                completeLead(operationModelUpdateBody)
                            }
                        }
                    }
                    2 -> {
                        Log.e("url2", "------->>>>>" + response.result)
                        param1!!.boundryUrl = response.result.toString()
                        when {
                            frontUploadUrl.isNotEmpty() -> {
                                imageUpload(operationModelUpdateBody, 3)
                            }
                            inclinationUploadUrl.isNotEmpty() -> {
                                imageUpload(operationModelUpdateBody, 4)
                            }
                            else -> {
                                completeLead(operationModelUpdateBody)
                            }
                        }

                    }
                    3 -> {
                        Log.e("url3", "------->>>>>" + response.result)
                        param1!!.elevationUrl = response.result.toString()
                        when {
                            inclinationUploadUrl.isNotEmpty() -> {
                                imageUpload(operationModelUpdateBody, 4)
                            }
                            else -> {
                                completeLead(operationModelUpdateBody)
                            }
                        }


                    }
                    4 -> {
                        Log.e("url4", "------->>>>>" + response.result)
                        param1!!.inclinationUrl = response.result.toString()
                        completeLead(operationModelUpdateBody)
                    }
                }
                Log.e("model", "---->>>>>>" + Gson().toJson(operationModelUpdateBody))
            }

            // On failure the chain stops: the progress bar is hidden, the button text comes back
            // and the lead is not completed.
            override fun onFailure(error: String) {
                Log.e("error", "------------>" + error)
                MainView.pbrUpdate.root.visibility = View.GONE
                MainView.complete.text = "Complete"
                Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Hands the model to the view model's update. A null model skips that call, and an exception
     * from it is recorded to Crashlytics; in every case the progress is hidden, the success toast
     * is shown and the host activity finishes with RESULT_OK.
     */
    internal fun completeLead(operationModelUpdateBody: OperationalModel?) {
        if (operationModelUpdateBody != null) {
            Log.e("i am inn", "---->>>")
            Log.e("model", "---->>>>>>" + Gson().toJson(operationModelUpdateBody))
            try {
                operationViewModel.update(operationModelUpdateBody)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                Log.e("exception", "--->>" + Unit)
            }

        }
        MainView.pbrUpdate.root.visibility = View.GONE
        MainView.complete.text = "Complete"
        Toast.makeText(context, "Successfully Updated ", Toast.LENGTH_LONG).show()
        var intent = Intent()

        requireActivity().run {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Returns false with a toast at the first failing check. A photo counts as present when either
     * a new local path or a stored URL exists.
     */
    private fun validation(): Boolean {
        if (param1!!.paymentMode.uppercase() != "NO") {
            if (achUploadUrl.isEmpty() && param1!!.photoUrl.isNullOrEmpty()) {
                Toast.makeText(context, "Add ACH Photo ", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }
        if (param1!!.titleDoc.uppercase() != "NO") {
            val titleStatus = MainView.titleDocs.selectedItem.toString().lowercase()
            // The selection is lower-cased and then compared ignoring case, so the placeholder is
            // caught whatever its capitalisation.
            if (titleStatus.trim().equals("select title documents", ignoreCase = true)) {
                Toast.makeText(context, "Select Title Documents", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }

        if (param1!!.lienStatus.uppercase() != "NO") {
            val lienStatus = MainView.lienStatus.selectedItem.toString().lowercase()
            if (lienStatus.trim().equals("select lien status", ignoreCase = true)) {
                Toast.makeText(context, "Select Lien Status ", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }

        if (param1!!.modStatus.uppercase() != "NO") {
            val modStatus = MainView.modStatus.selectedItem.toString().lowercase()
            if (modStatus.trim().equals("select mod list", ignoreCase = true)) {
                Toast.makeText(context, "Select MOD List", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }

        // Empty or null flags for phone, email and address skip their checks, the same way "NO"
        // does.
        if (!param1!!.phoneVerified.isNullOrEmpty()) {
            if (param1!!.phoneVerified.uppercase() != "NO") {
                if (MainView.updatePhoneNumber.text.toString().trim().isEmpty()) {
                    Toast.makeText(context, "Add updated phone number", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            }
        }
        if (!param1!!.email.isNullOrEmpty()) {
            if (param1!!.email.uppercase() != "NO") {
                if (MainView.updateEmail.text.toString().trim().isEmpty()) {
                    Toast.makeText(context, "Add email", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            }
        }
        if (!param1!!.addressRequired.isNullOrEmpty()) {
            if (param1!!.addressRequired.uppercase() != "NO") {
                if (MainView.updateAddress.text.toString().trim().isEmpty()) {
                    Toast.makeText(context, "Add address", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            }
        }


        val occupancyStatus = MainView.occupancyStatus.selectedItem.toString().lowercase()
        if (occupancyStatus.trim().equals("select occupancy status", ignoreCase = true)) {
            Toast.makeText(context, "Select occupancy status", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (!param1!!.partConstruction.isNullOrEmpty()) {
            if (param1!!.partConstruction.uppercase() != "NO") {
                val underConstructionStatus =
                    MainView.underConstruction.selectedItem.toString().lowercase()
                if (underConstructionStatus.trim()
                        .equals("select under construction Status", ignoreCase = true)
                ) {
                    Toast.makeText(
                        context,
                        "Select under construction Status ",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
        }
        // Runs whatever partConstruction holds: remarks are required whenever the selected
        // under-construction text equals this option.
        if (MainView.underConstruction.selectedItem.toString().trim()
                .equals("Any other observations – Should lead to a text box with free text",
                    ignoreCase = true)
        ) {
            Log.e("construction", "----->>>>" + MainView.underConstruction.selectedItem)
            if (MainView.remarkConst.text.toString().trim()
                    .isEmpty()
            ) {
                Toast.makeText(context, "Under Construction remarks can't be empty",
                    Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }
        // With geoVerified and partConstruction both "NO", the location and the boundary, front
        // and inclination photos are not required.
        if (param1!!.geoVerified.uppercase() == "NO") {
            if (param1!!.partConstruction.uppercase() == "NO") {
                return true
            }
        }
        // Only the longitude box is checked; both boxes are filled together by setData and by the
        // location result.
        if (MainView.longitudeLocationManual.text.isNullOrEmpty()) {
            Toast.makeText(context, "Add location", Toast.LENGTH_SHORT).show()
            return false
        }
        if (boundaryUploadUrl.isEmpty() && param1!!.boundryUrl.isNullOrEmpty()) {
            Toast.makeText(context, "Add boundary / Main gate image", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (frontUploadUrl.isEmpty() && param1!!.elevationUrl.isNullOrEmpty()) {
            Toast.makeText(context, " Add front / Elevation image ", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (inclinationUploadUrl.isEmpty() && param1!!.inclinationUrl.isNullOrEmpty()) {
            Toast.makeText(context, " Add 45 degree Inclination image ", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        return true
    }

    /**
     * Reads the fused provider's last known location. A null fix starts nothing, and a fix opens
     * EditLocationActivity with it under "loc" and request code GETLATLONG.
     */
    fun getMyLocation() {
        try {
            val loc = LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            loc.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mCurrentLocation = location
                    if (Utility.isNetworkAvailable(requireContext())) {
                        val intent = Intent(activity, EditLocationActivity::class.java)
                        intent.putExtra("loc", mCurrentLocation)
                        startActivityForResult(intent, GETLATLONG)
                    } else
                        Toast.makeText(context, "Require Active Internet", Toast.LENGTH_SHORT)
                            .show()
                }
                Log.e("my loc", " ------------------------------------")
            }.addOnFailureListener { e: Exception ->
                e.printStackTrace()
                Log.e("my loc",
                    " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Log.e("Exception5", "inner ex->  " + e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("hello", "image url")
        try {
            // Reads the path before checking the request code, so a result with no data or no
            // "file" extra throws here; the catch below records it, and the location branch after
            // it still runs.
            val path = data!!.getStringExtra("file")!!


            if (resultCode == RESULT_OK && requestCode in 22..25) {
                Log.e("requestCode","--->  "+ requestCode)
                // Locks on the fragment while the path field and the preview target are chosen
                // together.
                synchronized(this) {
                    Log.e("image", "--->>>" + path)
                    // The scaled copy's path is what gets uploaded, while the preview is loaded
                    // from the original path.
                    val scaledPath = path.scaleImage(600)
                    Log.e("image", "--->>>" + scaledPath)
                    val builder = Glide.with(this).load(path)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)

                    // Request codes 22 to 25 select the slot; the else branch can only be reached
                    // by a code in that range that none of the four cases matches.
                    val targetImage: ImageView = when (requestCode) {
                        25 -> {
                            inclinationUploadUrl = scaledPath
                            MainView.uploadImageInclination
                        }
                        24 -> {
                            frontUploadUrl = scaledPath
                            MainView.uploadImageFront
                        }
                        23 -> {
                            boundaryUploadUrl = scaledPath
                            MainView.uploadImageBoundary
                        }
                        22 -> {
                            achUploadUrl = scaledPath
                            MainView.uplodeImageAch
                        }
                        else -> {
                            achUploadUrl = scaledPath
                            MainView.uplodeImageAch
                        }
                    }
                    builder.into(targetImage)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        if (resultCode == RESULT_OK && requestCode == GETLATLONG) {
            if (data != null) {
                // The edited position supplies latitude, longitude and accuracy, and
                // mCurrentLocation, the fix taken before editing, supplies googleLat and
                // googleLongi.
                val jkl: Location = data.getParcelableExtra<Location>("user")!!
                param1!!.latitude = jkl.latitude.toString() + ""
                param1!!.longitude = jkl.longitude.toString() + ""
                param1!!.accuracy = jkl.accuracy.toString() + ""
                param1!!.googleLongi=mCurrentLocation!!.longitude.toString() + ""
                param1!!.googleLat=mCurrentLocation!!.latitude.toString() + ""
                Log.e("hello", " recieve --  " + mCurrentLocation!!.latitude + "  " + mCurrentLocation!!.longitude)
                // Filling these boxes is what satisfies validation's location check.
                MainView.latitudeLocationManual.setText(jkl.latitude.toString())
                MainView.longitudeLocationManual.setText(jkl.longitude.toString())

            } else {
                Log.e("returned", "data is null unable to retrieve location")
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OperationalHealthUpdate.
         */
        @JvmStatic
        fun newInstance(param1: OperationalModel?, param2: String) =
            OperationalHealthUpdate().apply {
                // The model is stored as Serializable under ARG_PARAM1, which is where onCreate
                // reads it back.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
