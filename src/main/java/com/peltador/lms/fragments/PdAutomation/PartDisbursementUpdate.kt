/*
 * Drives a part-disbursement visit screen: it loads the case details, dues and pending-document
 * status, then lets the user capture six geotagged photos and an edited location. Captured file
 * paths live in top-level variables shared with ImageUploadCallback, while coordinates and
 * returned image URLs collect in partialUpdateModel. Complete runs validation, then imageUpload,
 * which hands off to upload and imagesUpLode. Each reply goes to ImageUploadCallback, which either
 * uploads the next slot or calls updateCase. updateCase then calls completeLead, which posts the
 * model and closes the activity on success.
 */
package com.peltador.lms.fragments.PdAutomation

import android.location.Location
import com.peltador.lms.utilities.Utility
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentPartDisbursementUpdateBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.EditLocationActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.DocumentPending
import com.peltador.lms.models.LoanDpdResponse
import com.peltador.lms.models.PartialDetailsModel
import com.peltador.lms.models.PartialDisbursementModel
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.utilities.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fxn.pix.Pix
import com.fxn.stash.Stash
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Last known device location, written by getMyCurrentLocation, getMyLocation and
 * CurrentLocationUpdater. It stays null until one of them receives a location, and
 * onActivityResult reads it with !! for geotags and for the edited-location result.
 */
internal var mCurrentLocation: Location? = null
/**
 * Request code that links the EditLocationActivity launch in getMyLocation to its handling in
 * onActivityResult.
 */
internal const val GETLATLONG = 456
/**
 * Read from the activity intent in each onCreateView; only the value "1" makes setData show the
 * photos already stored for the case.
 */
var visitType = ""
/**
 * Written by outstandingAmount with whichever due total that method computed, kept as a string.
 */
var totalOutstanding = ""
/**
 * Path chosen by the most recent upload call; a flag outside 1 to 6 leaves the previous path in
 * place.
 */
var upLodeUrl = ""
/**
 * Local file paths of the six captures: front (slot 1), corner (2), inside (3), then the fourth,
 * fifth and sixth images. They are top-level, so they outlive the fragment, are read by
 * ImageUploadCallback and are cleared only in onCreate. An empty string means the slot has no
 * capture yet.
 */
var frontUploadUrl = ""
var cornerUploadUrl = ""
var insideUploadUrl = ""
var fourthUploadUrl = ""
var fifthUploadUrl = ""
var sixthUploadUrl = ""

/**
 * Expects a non-null param1: outstandingAmount, pendingDocument, observer and updateCase all
 * dereference it with !!, and the first two do so outside any try.
 */
class PartDisbursementUpdate : androidx.fragment.app.Fragment() , View.OnClickListener {
    private var param1: PartialDisbursementModel? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and used by every network callback here and in ImageUploadCallback to
     * update the screen.
     */
    lateinit var mainView : FragmentPartDisbursementUpdateBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments of that
     * activity get the same instance.
     */
    val partialViewModel : ViewModelPartDisbursement by sharedViewModel()
    /**
     * Created in onViewCreated and then filled field by field by onActivityResult,
     * ImageUploadCallback and updateCase before completeLead posts it. It must therefore exist
     * before any capture or upload result arrives.
     */
    lateinit var  partialUpdateModel: PartialUpdateModel

    var photoSize = 0

    companion object {

        /**
         * The keys written here must match the ones onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: PartialDisbursementModel? , param2: String) =
            PartDisbursementUpdate().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A newly opened case starts with all six image slots empty.
        if (savedInstanceState == null) {
            // When the fragment is recreated, savedInstanceState is non-null, so this reset is
            // skipped and earlier captures, held at top level, remain available.
            frontUploadUrl = ""
            cornerUploadUrl = ""
            insideUploadUrl = ""
            fourthUploadUrl = ""
            fifthUploadUrl = ""
            sixthUploadUrl = ""
        }
        arguments?.let {
            // The cast accepts null, so a missing model fails only later, at the !! uses.
            param1 = it.getSerializable("param1") as PartialDisbursementModel?
            param2 = it.getString("param2")

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mainView = FragmentPartDisbursementUpdateBinding.inflate(inflater, container , false )
        // toString on a missing extra yields "null", which setData treats like any visit type
        // other than "1".
        visitType = requireActivity().intent.getStringExtra("visit").toString()
        Log.e("value","vv ->" + visitType)
        return mainView.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainView.toolbarUpload.title= "Part Disbursement"

        mainView. toolbarUpload.setNavigationOnClickListener {
            activity?.finish()
        }
        // The model is rebuilt with each new view, so geotags and URLs stored in an earlier model
        // are dropped while the file paths survive.
        partialUpdateModel = PartialUpdateModel()
        initView(mainView)
        // Fetching the last location here lets mCurrentLocation be set before the first photo
        // returns and needs its geotag.
        getMyCurrentLocation()
        // Each of these two requests only toggles its own status rows from its own reply; neither
        // changes the capture or upload state.
        pendingDocument()
        outstandingAmount()

        observer()
        // Observed with the activity as owner, so this observer lives until the activity is
        // destroyed; it only logs.
        partialViewModel.mediatorPartialUpdate.observe(requireActivity() ,{
            if (!isAdded) {
                Log.e("is not added", "is not added")
            }
                })
    }

    private fun outstandingAmount() {

        Log.e("loanNo", "----->>>>" + param1!!.loanNo)

        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiList.getLoanDpdDetails(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),param1!!.loanNo)

        Log.e("request  ", "  ->  " + call.request().url.toUrl())

        NetworkCall<Any>().CustomEnqueue(requireActivity(), call, object :
            CustomApiCallback<LoanDpdResponse> {
            override fun onResponse(response: LoanDpdResponse) {
                Log.e("response", "getLoanDpdDetails ->" + Gson().toJson(response.result))

        try {

                if (response.result != null) {
                    val result = response.result
                    if (result != null) {
                            Log.e("dpd", "---->>>" + response.result?.dpd +response.result?.cbcDue+ response.result?.lpp +response.result?.otherDue)
                            // A positive dpd shows totalOutstanding as overdue and
                            // totalOutstanding minus preEmi as other charges. A non-numeric dpd
                            // throws here, and the outer catch leaves the rows as they were.
                            if (!result.dpd.isNullOrEmpty()&&result.dpd.toString().toInt()>0) {
                                Log.e("dpdinnn", "---->>>" + response.result?.dpd +response.result?.cbcDue+ response.result?.lpp +response.result?.otherDue)
                                totalOutstanding = result.totalOutstanding.toString()
                                // For example, totalOutstanding 5000 and preEmi 1200 show 1200 as
                                // pre-EMI and 3800 as other charges.
                                val preemi = (result.totalOutstanding-result.preEmi).toString()
                                Log.e("loan00","---->>" + totalOutstanding)
                                Log.e("loan11","---->>" + preemi)
                                mainView.overdueLayout.visibility= View.VISIBLE
                                mainView.preEmiLayout.visibility= View.VISIBLE
                                mainView.otherLayout.visibility= View.VISIBLE
                                mainView.statusMsg.visibility= View.VISIBLE
                                mainView.preEmiPay.text= result.preEmi.toString()
                                mainView.otherCharges.text= preemi
                                mainView.overduePay.text= totalOutstanding
                            } else {
                                try {
                                    Log.e("loan55","---->>" + totalOutstanding)
                                    // Without a positive dpd, other charges are otherDue + cbcDue
                                    // + lpp, and overdue adds preEmi on top. For example, 100 + 50
                                    // + 0 with preEmi 200 shows 150 as other charges and 350 as
                                    // overdue.
                                    totalOutstanding = (result.otherDue + result.cbcDue + result.lpp).toString()
                                    val emi = (totalOutstanding.toFloat()+result.preEmi).toString()
                                    Log.e("loan22","---->>" + totalOutstanding)
                                    Log.e("loan55","---->>" + emi)
                                    // The floating-point addition turns a zero total into "0.0",
                                    // so this check hides the three rows when nothing is due.
                                    if (emi != "0.0" && emi != "0" && emi.isNotEmpty()) {
                                        Log.e("loan44","---->>" + emi)
                                        mainView.overdueLayout.visibility= View.VISIBLE
                                        mainView.preEmiLayout.visibility= View.VISIBLE
                                        mainView.otherLayout.visibility= View.VISIBLE
                                        mainView.statusMsg.visibility= View.VISIBLE

                                        mainView.otherCharges.text= totalOutstanding
                                        mainView.preEmiPay.text= result.preEmi.toString()
                                        mainView.overduePay.text= emi
                                    }else {
                                        Log.e("loan33","---->>" + emi)
                                        mainView.overdueLayout.visibility= View.GONE
                                        mainView.otherLayout.visibility= View.GONE
                                        mainView.preEmiLayout.visibility= View.GONE
                                    }
                                } catch (e: Exception) {
                                    Log.e("error", "---->>>" )
                                }
                            }
                        } else {
                            Log.e("outstanding", "--->>>>>")
                        }
                    }
                 else {
                    Log.e("outstanding", "--->>>>>")
                }

            }catch (e: Exception) {
                Log.e("error", "---->>>$e" )
            }
            }

            // A failed request only shows a toast; the dues rows keep whatever visibility they
            // had.
            override fun onFailure(error: String) {
                Toast.makeText(context, "Please  try again after Sometime", Toast.LENGTH_SHORT).show()
                Log.e("error", "------------>"+error)
            }
        })

    }

    private fun pendingDocument() {

        Log.e("loanNo", "----->>>>" + param1!!.loanNo)
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = api.checkDocumentpending(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                param1!!.loanNo)

        Log.e("request  ", "  ->  " + call.request().url.toUrl())

        NetworkCall<Any>().CustomEnqueue(requireActivity(), call, object : CustomApiCallback<DocumentPending> {
            override fun onResponse(response: DocumentPending) {
                Log.e("responsependingDocument", "---->>>>" + response.result)
                if (response.result!= null) {
                    try {
                        Log.e("response", "---->>>>" + Gson().toJson(response.result))
                        val result = response.result
                        val achvalue = result.achStatus.toString()
                        // Both statuses are read before any view changes, so a failure while
                        // reading either one leaves both rows untouched.
                        val technicalvalue = result.dataone.data.toString()
                        Log.e("ach", "----->>>>>" + achvalue +" "+ technicalvalue)
                        // Only "0" counts as ACH pending; any other value, including "null" from a
                        // missing status, hides the row.
                        if (achvalue=="0") {
                            mainView.achLay.visibility= View.VISIBLE
                            mainView.achStatus.text= "Pending"
                            // statusMsg is shown by any check that finds something due or pending,
                            // and this method never hides it again.
                            mainView.statusMsg.visibility= View.VISIBLE

                        } else {
                            mainView.achLay.visibility= View.GONE
                        }
                        // The technical status comes from dataone.data, and only "1" marks OTC as
                        // pending.
                        if(technicalvalue=="1"){
                            mainView.otcLayout.visibility= View.VISIBLE
                            mainView.otcStatus.text= "Pending"
                            mainView.statusMsg.visibility= View.VISIBLE

                        }else{
                            mainView.otcLayout.visibility= View.GONE
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                                    } else {
                    Log.e("response null", "---->>>>" + response.result)


                }
            }

            override fun onFailure(error: String) {
                Toast.makeText(context, "Please  try again after Sometime", Toast.LENGTH_SHORT).show()
                Log.e("error", "------------>"+error)
            }
        })

    }

    private fun observer() {
        // Asks for the case details; the answer arrives through mediatorPartialDetails, observed
        // just below.
        partialViewModel.getPartialDetails(param1!!.caseId)
        // Observing with the view lifecycle as owner removes this observer with the view.
        // isAdded stops setData from touching a detached fragment.
        partialViewModel.mediatorPartialDetails.observe(viewLifecycleOwner,{


            if(isAdded) {
                Log.e("data", "---->>>>" + it)
                if (it!=null) {
                    Log.e("data11", "---->>>>" + it)
                    setData(it)
                }
            }else{
                Log.e("is not added", "is not added")
            }
        })
    }

    private fun setData(it: PartialDetailsModel) {
        try {
            // photos is dereferenced with !!, so a null list jumps to the catch and also skips
            // filling the coordinate fields below.
            photoSize = it.photos!!.size
            Log.e("data", "---->>>>" + it.photos!!.size)

            Log.e("data33", "---->>>>" + it.photos)
            // Existing photos are displayed only for visit type "1". Any other visit, or a case
            // with no photos, makes all six capture views visible.
            if (it.photos!!.isNotEmpty()) {
                Log.e("data55", "---->>>>" + it.photos)

                if (visitType == "1") {
                    setUploadData(it)

                } else {
                    mainView.uploadInternalPart.visibility = View.VISIBLE
                    mainView.uploadFrontPart.visibility = View.VISIBLE
                    mainView.uploadInclinationPart.visibility = View.VISIBLE
                    mainView.uploadInclinationPartFourth.visibility = View.VISIBLE
                    mainView.uploadInclinationPartFifth.visibility = View.VISIBLE
                    mainView.uploadInclinationPartSixth.visibility = View.VISIBLE

                }

            } else {
                Log.e("data44", "---->>>>" + it.photos)
                mainView.uploadInternalPart.visibility= View.VISIBLE
                mainView.uploadFrontPart.visibility= View.VISIBLE
                mainView.uploadInclinationPart.visibility= View.VISIBLE
                mainView.uploadInclinationPartFourth.visibility= View.VISIBLE
                mainView.uploadInclinationPartFifth.visibility= View.VISIBLE
                mainView.uploadInclinationPartSixth.visibility= View.VISIBLE
            }

                // Both the manual and the device coordinates come from the case. validation needs
                // the manual latitude field non-empty, so a case with a stored edited latitude
                // passes that check without a new location.
                mainView.latitudeLocationManualPart.setText(it.editedLatitude)
                mainView.longitudeLocationManualPart.setText(it.editedLongitude)
                mainView.longitudeLocationGooglePart.setText(it.longitude)
                mainView.latitudeLocationGooglePart.setText(it.latitude)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("error", "--->>>"+e)
        }
    }

    private fun setUploadData(it: PartialDetailsModel?) {
        // Only displays the server images; the upload path variables are left unchanged, so
        // validation still asks for six fresh captures.
        photoSize = it!!.photos!!.size


        // Server order maps to views as 0 inside, 1 front, 2 corner, then 3 to 5 for the fourth to
        // sixth views. Each load has its own try, so a list of three photos fills the first three
        // views and skips the rest.
        try {
            Log.e("inn", "---->>>>" )
            Glide.with(this)
                    .load(it.photos!![0].url)

                    .timeout(60000).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mainView.uploadInternalPart)
        } catch (e: Exception) {
            Log.e("error", "--->>>"+e)
        }
        try {
            Glide.with(this)
                    .load(it.photos!![1].url)

                    .timeout(60000).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mainView.uploadFrontPart)
        } catch (e: Exception) {
            Log.e("error", "--->>>"+e)
        }
        try {
            Glide.with(this)
                    .load(it.photos!![2].url)

                    .timeout(60000).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mainView.uploadInclinationPart)
        } catch (e: Exception) {
            Log.e("error", "--->>>"+e)
        }
        try {
            Glide.with(this)
                    .load(it.photos!![3].url)

                    .timeout(60000).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mainView.uploadInclinationPartFourth)
        } catch (e: Exception) {
            Log.e("error", "--->>>"+e)
        }
        try {
            Glide.with(this)
                    .load(it.photos!![4].url)

                    .timeout(60000).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mainView.uploadInclinationPartFifth)
        } catch (e: Exception) {
            Log.e("error", "--->>>"+e)
        }
        try {
            Glide.with(this)
                    .load(it.photos!![5].url)

                    .timeout(60000).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mainView.uploadInclinationPartSixth)
        } catch (e: Exception) {
            Log.e("error", "--->>>"+e)
        }
    }

    private fun initView(vu: FragmentPartDisbursementUpdateBinding) {
        // This fragment is the single listener for all eight views, and onClick tells them apart
        // by id.
        vu.uploadInternalPart.setOnClickListener(this)
        vu.uploadFrontPart.setOnClickListener(this)
        vu.uploadInclinationPart.setOnClickListener(this)
        vu.uploadInclinationPartFourth.setOnClickListener(this)
        vu.uploadInclinationPartFifth.setOnClickListener(this)
        vu.uploadInclinationPartSixth.setOnClickListener(this)
        vu.addLocationPart.setOnClickListener(this)
        vu.completePart.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each capture view starts the camera with its own request code, which onActivityResult
        // maps to a slot: 23 front, 24 corner, 22 inside, and 25 to 27 the fourth to sixth slots.
        when(v!!.id){
            R.id.upload_internal_part->
                cameraActivity(22)

            R.id.upload_front_part->
                cameraActivity(23)

            R.id.upload_inclination_part->
               cameraActivity(24)

            R.id.upload_inclination_part_fourth->
                cameraActivity(25)

            R.id.upload_inclination_part_fifth->
                cameraActivity(26)

            R.id.upload_inclination_part_sixth->
                cameraActivity(27)

            R.id.add_location_part ->{

                // Network is checked here and again in getMyLocation once a location is found.
                if (Utility.isNetworkAvailable(requireContext()))
                    getMyLocation()
                else
                    Toast.makeText(context, "Required Active Internet", Toast.LENGTH_SHORT).show()
            }
            R.id.complete_part->{
                // Uploads start only when all six captures and a manual latitude are present.
                if (validation()) {
                    imageUpload()

                }
            }
        }
    }

    private fun imageUpload() {

        // The blank button and visible progress bar stay until completeLead or an upload failure
        // restores them.
        mainView.completePart.text = ""
        mainView.pbrUpdatePart.root.visibility=View.VISIBLE

        Log.e("111", "--->" + frontUploadUrl)
        // Picks the first slot that has a path. Because onClick calls this only after validation
        // passes, that slot is always 1, and ImageUploadCallback then walks through slots 2 to 6.
        if (!frontUploadUrl.isNullOrEmpty()) {
            Log.e("222", "--->" + frontUploadUrl)
            upload(1)
        } else {
            if (!cornerUploadUrl.isNullOrEmpty()) {
                Log.e("333", "--->" + cornerUploadUrl)
                upload(2)
            } else {
                if (!insideUploadUrl.isNullOrEmpty()) {
                    Log.e("444", "--->" + insideUploadUrl)
                    upload(3)
                } else {
                    if (!fourthUploadUrl.isNullOrEmpty()) {
                        Log.e("444", "--->" + fourthUploadUrl)
                        upload(4)
                    } else {
                        if (!fifthUploadUrl.isNullOrEmpty()) {
                            Log.e("555", "--->" + fifthUploadUrl)
                            upload(5)
                        } else {
                            if (!sixthUploadUrl.isNullOrEmpty()) {
                                Log.e("666", "--->" + sixthUploadUrl)
                                upload(6)
                            } else {
                               updateCase()
                            }
                        }
                    }
                }
            }
        }
    }
    fun upload(flag:Int) {
        Log.e("front", "----->>>>" + upLodeUrl.isNullOrEmpty())
        // Maps the slot number to its captured path, which the rest of the method turns into a
        // multipart part.
        when (flag) {
            1 ->{
                upLodeUrl = frontUploadUrl
            }
            2 ->{
                upLodeUrl = cornerUploadUrl
            }
            3 ->{
                upLodeUrl = insideUploadUrl
            }
            4 ->{
                upLodeUrl = fourthUploadUrl
            }
            5 ->{
                upLodeUrl = fifthUploadUrl
            }
            6 ->{
                upLodeUrl = sixthUploadUrl
            }
        }

        val file = File(upLodeUrl)
        // The file goes out as form field "imageFile" with its own name and a wildcard image type.
        // OkHttp reads the file only when the request is written, so the file must still exist
        // then.
        val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val photo: MultipartBody.Part = MultipartBody.Part.createFormData("imageFile", file.name, requestBody)

        Log.e("id", "---->>>" + photo)

        // The request is posted to the main thread one second later, and the flag travels with it
        // so the reply is credited to the right slot.
        Handler(Looper.getMainLooper()).postDelayed({ imagesUpLode(photo,flag) }, 1000)

    }

    private fun imagesUpLode(filePart: MultipartBody.Part, flag:Int) {

        val apiInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // A new client is created for each upload, with the stored token and its prefix as the
        // authorization value.
        val call = apiInterface.uploadCollectionImage(filePart,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
                )
        Log.e("request  ", "  ->  " + call.request().url.toUrl())

        // ImageUploadCallback gets this fragment and the flag, so it can act on the result for
        // that slot.
        NetworkCall<Any>().CustomEnqueue(requireActivity(), call,
                ImageUploadCallback(
                        flag,
                        this
                )
        )
    }



    private fun cameraActivity(code: Int) {
        // The request code comes back unchanged in onActivityResult and decides which slot the
        // capture fills.
        startActivityForResult(Intent(activity, CameraClickActivity::class.java), code)
    }


                fun updateCase() {
                Log.e("999", "--->" + frontUploadUrl)
                // Coordinates are read from the four text fields, not from earlier model values.
                // This overwrites the latitude and longitude that slot 3 or the edited-location
                // result stored in the model.
                partialUpdateModel.latitude = mainView.latitudeLocationGooglePart.text.toString()
                partialUpdateModel.longitude = mainView.longitudeLocationGooglePart.text.toString()
                partialUpdateModel.edited_latitude = mainView.latitudeLocationManualPart.text.toString()
                partialUpdateModel.edited_longitude = mainView.longitudeLocationManualPart.text.toString()
                // Runs only where the upload chain ends, so the img URLs collected by
                // ImageUploadCallback are already in the model when loanNo and case_id are added.
                partialUpdateModel.loanNo = param1!!.loanNo
                partialUpdateModel.source = "nirman"
                partialUpdateModel.case_id = param1!!.caseId
                Log.e("model", "---->>>>>>" + Gson().toJson(partialUpdateModel))

                        completeLead()
                   }
    private fun completeLead1() {

        Log.e("model", "---->>>>>>" + Gson().toJson(partialUpdateModel))
        try {

            Log.e("i am inn", "---->>>")


            partialViewModel.updatePartial(partialUpdateModel)

            mainView.pbrUpdatePart.root.visibility=View.GONE
            mainView.completePart.text = "Complete"
            Toast.makeText(context, "Successfully Completed ", Toast.LENGTH_LONG).show()
            val returnIntent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

            Log.e("exception", "--->>" + Unit)

        }

    }


    private fun validation(): Boolean {
        // Checks the slots in upload order and stops at the first gap with a toast. For example, a
        // missing corner capture returns false before the inside slot is looked at. The manual
        // latitude field is checked only after all six paths are present.
        if (!frontUploadUrl.isNullOrEmpty()) {
            if (!cornerUploadUrl.isNullOrEmpty()) {
                if (!insideUploadUrl.isNullOrEmpty()) {
                    if (!fourthUploadUrl.isNullOrEmpty()) {
                        if (!fifthUploadUrl.isNullOrEmpty()) {

                            if (!sixthUploadUrl.isNullOrEmpty()) {

                                if (!mainView.latitudeLocationManualPart.text.isNullOrEmpty()) {
                                    return true
                                } else {
                                    Toast.makeText(context, "Capture location can't be empty", Toast.LENGTH_SHORT).show()

                                    return false
                                }
                            } else {
                                Toast.makeText(context, "Capture selfie with property image", Toast.LENGTH_SHORT).show()
                                return false
                            }

                        } else {
                            Toast.makeText(context, "Capture kitchen view image", Toast.LENGTH_SHORT).show()
                            return false
                        }
                    } else {
                        Toast.makeText(context, "Capture inside view image", Toast.LENGTH_SHORT).show()
                        return false
                    }
                } else {
                    Toast.makeText(context, "Capture inside view image", Toast.LENGTH_SHORT).show()
                    return false
                }
            } else {
                Toast.makeText(context, "Capture corner view image", Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            Toast.makeText(context, "Capture Front view image", Toast.LENGTH_SHORT).show()
            return false
        }



    }
fun getMyLocation(){
    try {
        // Uses the cached last location, not a fresh fix; when that is null, nothing opens and
        // only the log line runs.
        val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        val task = client.lastLocation
        task.addOnSuccessListener { location ->
        if (null != location) {
            mCurrentLocation = location
            if (Utility.isNetworkAvailable(requireContext())) {
                val intent = Intent(activity, EditLocationActivity::class.java)
                // mCurrentLocation is set before the editor starts and is sent as "loc"; the
                // edited location comes back as "user" under GETLATLONG.
                intent.putExtra("loc", mCurrentLocation)
                startActivityForResult(intent, GETLATLONG)
            } else {
                Toast.makeText(context, "Require Active Internet", Toast.LENGTH_SHORT).show()
            }
        }
            Log.e("my loc", " ------------------------------------")
    }.addOnFailureListener { task ->
        task.printStackTrace()
        Log.e("my loc", " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------")      }
    } catch (ex: Exception) {
        // Exceptions thrown while setting up the request are recorded, while listener failures are
        // only printed.
        FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            Log.e("Exception5", "inner ex->  " + ex.message)
        }
}

    fun getMyCurrentLocation() {
        try {
            Log.e("innnn", "---->>>>")
            var locationClient: FusedLocationProviderClient
            locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            // If neither fine nor coarse permission is granted, no request is made and
            // mCurrentLocation keeps its value; permission is not requested here.
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                Log.e("locationClient","---->>>>" )
            } else{
                val task = locationClient.lastLocation
                // remember the last known position for the photo geotags
                task.addOnSuccessListener { location ->
                    if (location != null) {
                        mCurrentLocation = location
                    }
                }
                task.addOnFailureListener { task ->
                    task.printStackTrace()
                    Log.e(
                        "failedListner",
                        " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------"
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("Exception5", "inner ex->  " + ex.message)

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try{
            // A null intent throws here and lands in the outer catch, which records it. The
            // edited-location block below sits outside this try and still runs.
            data!!.getStringArrayListExtra(Pix.IMAGE_RESULTS)
            // The camera activity returns the captured file's path under "file".
            val imageUrl = data.getStringExtra("file")
            // Each branch stores the path in its slot, shows it in that slot's view and geotags it
            // from mCurrentLocation. A null location throws in the inner try, so the photo is kept
            // without its geotag fields.
            if (resultCode == Activity.RESULT_OK && requestCode == 23) {
                mainView.uploadFrontPart.visibility= View.VISIBLE
                frontUploadUrl = imageUrl!!
                Log.e("hello", "image url  $frontUploadUrl")
                Glide.with(this)
                        .load(frontUploadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mainView.uploadFrontPart)
                try {
                    val location = mCurrentLocation!!
                    partialUpdateModel.img1_latitude = location.latitude.toString()
                    partialUpdateModel.imag1_longitude = location.longitude.toString()
                    partialUpdateModel.img1_accuracy = location.accuracy.toString()
                } catch (e: Exception) {
                    Log.e("error", "---->>>"+e)
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 24) {
                mainView.uploadInclinationPart.visibility= View.VISIBLE
                cornerUploadUrl = imageUrl!!
                Log.e("hello", "image url  "+cornerUploadUrl)
                Glide.with(this)
                        .load(cornerUploadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mainView.uploadInclinationPart)
                try {
                    val location = mCurrentLocation!!
                    partialUpdateModel.img2_latitude = location.latitude.toString()
                    partialUpdateModel.imag2_longitude = location.longitude.toString()
                    partialUpdateModel.img2_accuracy = location.accuracy.toString()
                } catch (e: Exception) {
                    Log.e("error", "---->>>"+e)
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 22) {
                mainView.uploadInternalPart.visibility = View.VISIBLE
                insideUploadUrl = imageUrl!!
                Log.e("hello", "image url  $frontUploadUrl")
                Glide.with(this)
                        .load(insideUploadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mainView.uploadInternalPart)
                try {
                    val location = mCurrentLocation!!
                    partialUpdateModel.img3_latitude = location.latitude.toString()
                    partialUpdateModel.imag3_longitude = location.longitude.toString()
                    partialUpdateModel.img3_accuracy = location.accuracy.toString()
                    partialUpdateModel.latitude = location.latitude.toString()
                    partialUpdateModel.longitude = location.longitude.toString()
                    partialUpdateModel.accuracy = location.accuracy.toString()
                } catch (e: Exception) {
                    Log.e("error", "---->>>"+e)
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 25) {
                mainView.uploadInclinationPartFourth.visibility= View.VISIBLE
                fourthUploadUrl = imageUrl!!
                Log.e("hello", "image url  $fourthUploadUrl")
                Glide.with(this)
                        .load(fourthUploadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mainView.uploadInclinationPartFourth)
                try {
                    val location = mCurrentLocation!!
                    partialUpdateModel.img4_latitude = location.latitude.toString()
                    partialUpdateModel.imag4_longitude = location.longitude.toString()
                    partialUpdateModel.img4_accuracy = location.accuracy.toString()
                } catch (e: Exception) {
                    Log.e("error", "---->>>"+e)
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 26) {
                mainView.uploadInclinationPartFifth.visibility= View.VISIBLE
                fifthUploadUrl = imageUrl!!
                Log.e("hello", "image url  $fifthUploadUrl")
                Glide.with(this)
                        .load(fifthUploadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mainView.uploadInclinationPartFifth)
                try {
                    val location = mCurrentLocation!!
                    partialUpdateModel.img5_latitude = location.latitude.toString()
                    partialUpdateModel.imag5_longitude = location.longitude.toString()
                    partialUpdateModel.img5_accuracy = location.accuracy.toString()

                } catch (e: Exception) {
                    Log.e("error", "---->>>"+e)
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 27) {
                mainView.uploadInclinationPartSixth.visibility= View.VISIBLE
                sixthUploadUrl = imageUrl!!
                Log.e("hello", "image url  $sixthUploadUrl")
                Glide.with(this)
                        .load(sixthUploadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mainView.uploadInclinationPartSixth)
                try {
                    val location = mCurrentLocation!!
                    partialUpdateModel.img6_latitude = location.latitude.toString()
                    partialUpdateModel.imag6_longitude = location.longitude.toString()
                    partialUpdateModel.img6_accuracy = location.accuracy.toString()
                } catch (e: Exception) {
                    Log.e("error", "---->>>"+e)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("ex", "--->>>"+e)
        }

        // getMyLocation sets mCurrentLocation before launching the editor, so it holds the device
        // location here. The "user" extra supplies the edited location, and both fill the model
        // and the four text fields that updateCase later reads.
        if (resultCode == Activity.RESULT_OK && requestCode == GETLATLONG) {
            if (data != null) {
                val userLocation = data.getParcelableExtra<Location>("user")
                val location = mCurrentLocation!!
                partialUpdateModel.latitude = "" + location.latitude
                partialUpdateModel.longitude = "" + location.longitude
                partialUpdateModel.edited_latitude = "" + userLocation!!.latitude
                partialUpdateModel.edited_longitude = "" + userLocation.longitude

                Log.e("hello", " recieve --  " + location.latitude + "  " + location.longitude)
                mainView.latitudeLocationManualPart.setText(userLocation.latitude.toString())
                mainView.longitudeLocationManualPart.setText(userLocation.longitude.toString())
                mainView.latitudeLocationGooglePart.setText(location.latitude.toString())
                mainView.longitudeLocationGooglePart.setText(location.longitude.toString())
            } else {
                Log.e("returned", "data is null unable to retrieve location")
            }
        }
    }

    private fun completeLead() {

        val apiInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)

        try {

            val call = apiInterface.updatePartialDetailNew(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
                    ,partialUpdateModel)
            Log.e("pdUrl", "->" + call.request().url.toUri() + Gson().toJson(partialUpdateModel))


            NetworkCall<Any>().CustomEnqueue(requireActivity(), call, object : CustomApiCallback<Data<PartialUpdateModel>> {
                override fun onResponse(response:Data<PartialUpdateModel>) {
                    Log.e("pdResponse", "---->>>" + response.code)

                    // Only Constants.RESPONSE_SUCCESS closes the screen with RESULT_OK. Any other
                    // code restores the button and, when the server sends a message list, shows
                    // its first description.
                    if (response.code == Constants.RESPONSE_SUCCESS){

                        mainView.pbrUpdatePart.root.visibility=View.GONE
                        mainView.completePart.text = "Complete"
                        Toast.makeText(context, "Successfully Completed ", Toast.LENGTH_LONG).show()
                        val returnIntent = Intent()
                        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                        requireActivity().finish()
                    }else{
                        mainView.pbrUpdatePart.root.visibility=View.GONE
                        mainView.completePart.text = "Complete"
                        if (response.resultmsg != null) {
                            val resultmsg = response.resultmsg
                            Toast.makeText(requireActivity(), resultmsg!![0].msgdescription, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // After a failure the user can tap Complete again, which uploads all six images
                // again before the update is retried.
                override fun onFailure(error: String) {
                    mainView.pbrUpdatePart.root.visibility=View.GONE
                    mainView.completePart.text = "Complete"
                    Toast.makeText(
                            requireActivity(),
                            "Connection failure! , Please try again",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } catch (e: Exception) {
            // Errors while building or enqueuing the request restore the button the same way and
            // are recorded.
            mainView.pbrUpdatePart.root.visibility=View.GONE
            mainView.completePart.text = "Complete"
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)

        }
    }

    }
