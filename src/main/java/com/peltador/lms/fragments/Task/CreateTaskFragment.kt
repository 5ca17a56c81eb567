/*
 * Runs the screen that creates a new customer task or, when a Task is passed in, adds a follow-up
 * interaction to it and lets the user complete or reject it. init binds the form, the toggle
 * groups and the text watchers, while startup calls fetch the device location, nearest-branch
 * details, loan products and the town list that feeds the branch and town pickers. A new task is
 * saved along this path: minCheck, then saveTask (which requests an OTP unless the source is
 * exempt), then the OtpActivity result, then saveTaskeWithOtp, then saveInteraction. A follow-up
 * goes straight to saveInteraction. After an interaction is saved, images still marked id -1 are
 * uploaded one at a time through handler, which is re-posted with the next index until the list is
 * done and then finishes the activity. Fields such as source, type, keyLoan, categoryModel,
 * lat/lng and taskActivityglobal/statusglobal carry state between these asynchronous steps, so
 * each must be set before the call that reads it.
 */
package com.peltador.lms.fragments.Task

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fxn.stash.Stash
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.OtpApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCreateTask2Binding
import com.peltador.lms.aavaslms.databinding.SearchDialogListBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.CategoryActivity
import com.peltador.lms.activities.OtpActivity
import com.peltador.lms.activities.ShowImage
import com.peltador.lms.activities.TaskCreationActivity
import com.peltador.lms.adapters.DistrictTownListAdapter
import com.peltador.lms.adapters.FilterTownListAdapter
import com.peltador.lms.adapters.PinCodeAutoCompleteAdapter
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.adapters.TaskCreationAdapter
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Customer
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.GcmResponse
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.models.events.ShimmerEvent
import com.peltador.lms.models.request.DistanceLatLong
import com.peltador.lms.models.response.Category
import com.peltador.lms.models.response.DistanceDetailsResponse
import com.peltador.lms.models.response.DistanceLoanResponse
import com.peltador.lms.models.response.LocalityResponseItem
import com.peltador.lms.models.response.OTPResponse
import com.peltador.lms.models.response.ProdItemDeatils
import com.peltador.lms.models.response.ProductResponse
import com.peltador.lms.models.response.TownLatLong
import com.peltador.lms.models.response.Townlist
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import java.io.File
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Deferred
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * newInstance and onCreate write and read the literal keys "param1" and "param2", which equal
 * these values; a key changed in one place must be changed in the other.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Serves as the callback for two adapters: the task-activity list (TaskCreationInterface: save,
 * addImage, showImage) and the loan-product list (ClickItem). It is also the app-bar offset
 * listener, registered in onResume and removed in onPause.
 */
class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener,
    TaskCreationInterface,SelectLoanProducate.OnCLickProdItem {
    /**
     * Assigned in init from the included progress layout. getTown and many callbacks toggle it, so
     * it must exist before any network call starts, which is why onCreateView runs init first.
     */
    lateinit var progressBar: ProgressBar
    /**
     * A new dialog is created on each showTownDialog call; the town adapter's click handler
     * dismisses it.
     */
    private lateinit var tDialog: Dialog
    /**
     * Written by both showBranchDialog and onSearchProductTap, each overwriting it. The branch
     * adapter's click handlers dismiss whichever dialog was stored last.
     */
    private lateinit var wDialog: Dialog
    /**
     * Lead source chosen with the source toggles or preset from the user's role in init; the
     * default "0" stays if nothing sets it. saveTask compares it with SOURCE_SEVEN,
     * SOURCE_ELEVENTH and SOURCE_TWELVETH to skip the OTP step, and createTask sends it unchanged.
     */
    private var source="0"
    /**
     * Loan product, set both by the type toggles and by ClickItem from the product list. minCheck
     * rejects it while it is shorter than 3 characters, so the default "0" (length 1) blocks
     * saving until a choice is made.
     */
    private var type="0"
    /**
     * lateinit. It is filled from CategoryActivity's result or, in follow-up mode, by matching
     * param1.categoryId in catlist. saveTaskeWithOtp reads it, so that call throws
     * UninitializedPropertyAccessException if neither of these has happened.
     */
    lateinit var categoryModel: Category

    /**
     * Row index recorded by addImage, so that the photo returned from CameraClickActivity is
     * attached to the same row in onActivityResult.
     */
    var pos = 0
    /**
     * Coordinates written by getMyLocation's callbacks; null until a fix arrives. saveTaskeWithOtp
     * and saveInteraction use them for the customer and the interaction and fall back to
     * LocationService values when they are unset; saveInteraction also treats 0.0 as unset.
     */
    private var lat:Double?=null
    private var lng:Double?=null
    /**
     * Branch coordinates held as text. They are set by the town picker, getTownLatLong or
     * onSearchProductTap, and parsed with toFloat() before the distance checks.
     */
    private var branchlat:String?=null
    private var branchlng:String?=null
    private var edit_name: EditText? = null
    lateinit var app_bar: AppBarLayout
    lateinit var edit_num: EditText
    private lateinit var categoryEt:EditText
    private var edit_city: EditText? = null
    private var edit_state: EditText? = null
    private lateinit var taskListAdapter: TaskCreationAdapter
    /**
     * Key of the loan product chosen in ClickItem, sent with createTask; it stays empty until a
     * product is tapped.
     */
    private var keyLoan = ""
    private var edit_add1: EditText? = null
    private var edit_add2: EditText? = null
    private var edit_pincode:AutoCompleteTextView? = null
    /**
     * Read from Stash once, when the fragment object is constructed. init scans it to show the
     * category of the task being followed up.
     */
    private var catlist: ArrayList<Category> = Stash.getArrayList<Category>(Constants.CATEGORY_LIST, Category::class.java)
    private var edit_panCard: EditText? = null
    private var edit_aadhaarCard: EditText? = null
    private var edit_category: EditText? = null
    private var editBranch:EditText?=null
    private var editTown:EditText?=null
    private var check = false
    /**
     * Task passed through newInstance. Null means a new task is being created; a non-null value
     * switches init, save and taskCreationDialog to follow-up mode.
     */
    private var param1: Task? = null
    private var param2:String?=null
    private lateinit var complete_btn: ShimmerFrameLayout
    /**
     * 0 means no OTP request is in flight. saveTask sets it to 1 before enqueueing, and both
     * callbacks reset it.
     */
    var clickAble=0
    /**
     * saveTask stores the interaction and status here so that the OTPRequestCode result in
     * onActivityResult can finish the save after OtpActivity returns. If a result arrives while
     * these are unset, the !! there throws and the catch handles it.
     */
    var taskActivityglobal:TaskActivity?=null
    var statusglobal:Int=0
    /**
     * Inflated once in onCreateView and reused by every showBranchDialog, so its search box and
     * list keep their state between openings.
     */
    private lateinit var wDialogView: SearchDialogListBinding
    private var population:TextView?=null
    lateinit var srl: SwipeRefreshLayout
    /**
     * Written only by getKmFromLatLong. The town picker and getTownLatLong read it right after
     * that call, and saveTask derives distanceInKM from whatever value it last held (0 if no
     * distance was computed).
     */
    private var distanceInMeters = 0f
    /**
     * Meters converted to km in saveTask, e.g. 12500 becomes 12.5; the value is logged alongside
     * the createTask URL.
     */
    private var distanceInKM = 0f
    private var activeLoanView:TextView?=null
    private lateinit var pinCodeAdapter: PinCodeAutoCompleteAdapter
    /**
     * Request code for CameraClickActivity. cameraActivity receives it through a parameter of the
     * same name.
     */
    private val RequestCode: Int = 2211
    /**
     * Request code for OtpActivity; a RESULT_OK under this code triggers saveTaskeWithOtp.
     */
    private val OTPRequestCode:Int=9932
    /**
     * Task and interaction ids captured by a successful saveInteraction. handler passes them to
     * every uploadImage call in the chain.
     */
    var statictaskId:Long=0
    private lateinit var productAdupter:SelectLoanProducate
    var staticinteractionId:Long=0
    /**
     * Full town list from getTown, sorted by town, with a "Select" placeholder at index 0.
     */
    private var townlist= arrayListOf<Townlist>()
    /**
     * One entry per district (the first occurrence in townlist); it backs the branch picker.
     */
    private var districtList= arrayListOf<Townlist>()
    /**
     * Towns of the district picked in the branch dialog. It is rebuilt on each pick and read by
     * showTownDialog.
     */
    private var bList= arrayListOf<Townlist>()
    /**
     * Copy of bList without duplicate town names, built each time the town dialog opens;
     * filterListTown searches it.
     */
    private var tList= arrayListOf<Townlist>()
    private var branchTownListAdapter: DistrictTownListAdapter?=null
    private lateinit var filterTownListAdapter: FilterTownListAdapter
    private lateinit var binding:FragmentCreateTask2Binding

    /**
     * Last known device location from getMyCurrentLocation. createTask sends it as a separate
     * device position, and buildTaskBody requires it to be non-null.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Text fields showing the device latitude and longitude. The town picker and getTownLatLong
     * parse them with toFloat(), so they must hold numeric text before a town is chosen.
     */
    private var latManual: EditText? = null
    private var longManual: EditText? = null

    // Uploads the queued images one by one (arg1 = current index, arg2 = total); finishes once all are done
    var handler: Handler = Handler {

        Log.e("values", "->   " + it.arg1 + "         " + it.arg2)
        // Worked example with three pending images: messages arrive as (0,3), (1,3) and (2,3), and
        // each uploads one image and posts the next index from uploadImage's response; then (3,3)
        // takes the else branch. A failed upload posts nothing, so the chain stops there and the
        // activity stays open.
        if (it.arg1 < it.arg2) {
            var count = it.arg1
            var images=arrayListOf<TaskImages>()
            // Every message carries the same list in obj, so arg1 is the only value that changes
            // between steps.
            images = it.obj as ArrayList<TaskImages>
            var image1=images[it.arg1]
            uploadImage(count,image1,statictaskId,staticinteractionId, images)

        } else {
            progressBar.visibility =View.GONE
            Log.e("finalise", "all Done")

            // Reached once per chain, when the index equals the total. requireActivity() is read
            // before finish(), and sendMessageApi then reads the customer number from edit_num.
            Toast.makeText(requireActivity(), "Task created", Toast.LENGTH_LONG).show()
            activity?.finish()
            sendMessageApi(edit_num.text.toString())

        }

        true

    }
    /**
     * Extension on any Context. It hands applicationContext, rather than the receiver itself, to
     * MyDatabaseOpenHelper.getInstance.
     */
    val Context.database: MyDatabaseOpenHelper
        get() = MyDatabaseOpenHelper.getInstance(applicationContext)
    /**
     * Opens ShowImage with the tapped image's url as the "url" extra; task and position are not
     * needed for this.
     */
    override fun showImage(task: TaskActivity, position: Int, url: String) {
        startActivity(Intent(activity, ShowImage::class.java).putExtra("url",url))
    }

    /**
     * Called by handler after every pending image has uploaded, with the customer number taken
     * from edit_num. It assembles an authorized POST to the message endpoint of the task server.
     */
    fun sendMessageApi(num:String){

        val client = OkHttpClient()
        val user = Stash.getObject(Constants.USER, User::class.java) as User
        // The display name is the first name with its first letter capitalized, a space, then the
        // last name.
        val name_capFL =
            user.firstName?.capitalize() + " " + user.lastName
        // MESSAGE_TEMPLATE_TEXT is filled with the display name twice and then the user's phone,
        // in that order, so its placeholders must follow that order.
        val text=String.format(Constants.MESSAGE_TEMPLATE_TEXT,name_capFL,name_capFL,user.phoneNumber)


        // The query string carries the sender's phone, the display name, the customer number num
        // and the formatted text.
        val url =
            Constants.BASE_URL + "/TaskServer/tasks/message?"+"phone=" + user.phoneNumber + "&" + "name=" + name_capFL + "&num=$num"+"&"+"text=$text"
        Log.e("send message", "url - >" + url)
        // The body is empty; all the data travels in the URL.
        val body: RequestBody = RequestBody.create(null, ByteArray(0))

        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Authorization", "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}")
            .addHeader("Content-Type", "application/json").build()
    }

    /**
     * Called by the list adapter's add-photo action for a row. It records the row in pos and opens
     * the camera unless that row already holds five images.
     */
    override fun addImage(task: TaskActivity, position: Int) {
        pos = position

        try {
            // 5 - size < 1 holds once size reaches 5: with 4 images, 5-4=1 passes; with 5 images,
            // 0 stops with a toast.
            if (5 - task.images.size < 1) {
                val toast = Toast.makeText(
                    activity,
                    "Image uploading limit reached",
                    Toast.LENGTH_SHORT
                )

                toast.show()
                return
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        cameraActivity(RequestCode)
    }

    /**
     * The parameter shadows the RequestCode field. The result comes back to onActivityResult under
     * whatever value is passed in.
     */
    private fun cameraActivity(RequestCode: Int) {
        startActivityForResult(
            Intent(
                requireContext(),
                CameraClickActivity::class.java
            ), RequestCode
        )

    }

    /**
     * Dispatches on the request code. The category picker sets categoryModel and the category
     * text, the camera adds the returned file path to the row at pos, and the OTP screen completes
     * the pending save. Each branch requires RESULT_OK, so cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("activity ","result  ${requestCode}   $resultCode" )
        if ((resultCode == Activity.RESULT_OK) && requestCode == CategoryActivity.RESULTCODE) {
            Utility.hideKeyBoard(
                requireActivity(),
                edit_num.rootView
            )
            // The picker must return a Category under "data". A null Intent makes this !! throw,
            // and this branch has no catch.
            categoryModel = data!!.getSerializableExtra("data") as Category

            categoryEt.setText("${categoryModel.name}")
            Log.e("activity ${categoryModel.id}", "result  ${categoryModel.name}" )


        }
        if ((resultCode == Activity.RESULT_OK) && requestCode == RequestCode) {


            try {
                // CameraClickActivity returns the image path under "file". A missing extra throws
                // at !!, and the catch only logs it.
                val fileUrl = data!!.getStringExtra("file")
                taskListAdapter.addImage(fileUrl!!, pos)
            } catch (exc: Exception) {
                Log.e("exc", "data ->  " + exc.message)
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == OTPRequestCode) {
            try {
                // Uses the interaction and status that saveTask stored before OtpActivity was
                // launched.
                saveTaskeWithOtp(taskActivityglobal!!,statusglobal)

            } catch (exc: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exc)

                Log.e("exc", "data ->  " + exc.message)
            }
        }
    }

    /**
     * Only forwards to the superclass. Location permission is checked, not requested, in
     * getMyCurrentLocation and getMyLocation.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    companion object {
        /**
         * Packs the task to follow up (or null for a new task) and a second string under the keys
         * that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: Task?, param2: String) =
            CreateTaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putString("param2", param2)
                }
            }
    }


    /**
     * Called from the list adapter's save action; position is ignored and 0 is passed as the
     * status. For a new task, the form and a parsable follow-up date are validated before
     * saveTask. For a follow-up, it goes straight to saveInteraction with param1, with no
     * validation and no OTP.
     */
    override fun save(taskActivity: TaskActivity, position: Int) {

        Log.e("save", "====================== called")
        if (param1 == null) {

            // Requires both minCheck (which shows its own error toasts) and non-null remarks;
            // otherwise only a log line results.
            if (minCheck()&& taskActivity.remarks!=null) {
                Log.e("format", "date--   " + taskActivity.reminder_date)
                try {
                    // The parse only checks the format. If reminder_date does not match
                    // DATE_FROMAT (for example, it still holds placeholder text), parse throws and
                    // the user is asked to add a follow-up time.
                    val date = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).parse(
                        taskActivity.reminder_date

                    )
                    val format = SimpleDateFormat("dd mm yyyy", Locale.US).format(date)
                    Log.e("format", "date--   " + format)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Toast.makeText(context, "Add Follow Up Time", Toast.LENGTH_SHORT).show()

                    return
                }
                taskActivity.reminder_date.uppercase().replace(".", "")
                saveTask(taskActivity, 0)
            } else {
                Log.e("hello", "min check failed")
            }
        } else {
            saveInteraction(param1!!, taskActivity, 0)
        }
        Log.e("save", "task  " + taskActivity.remarks)
    }





    /**
     * Entry point for saving a new task, with status 0 from save or 1/2 from the completion
     * dialog. It stores its arguments for the OTP round trip and requires a network connection. It
     * then either saves directly for OTP-exempt sources or requests an OTP and waits for
     * OtpActivity.
     */
    private fun saveTask(taskActivity: TaskActivity, status: Int) {
        taskActivityglobal = taskActivity
        statusglobal = status
        val list: OtpApiList = Retro.fit(Retro.OTP).create(OtpApiList::class.java)

        // When offline, the snackbar stays until it is dismissed and nothing is queued; the
        // globals remain set.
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
        // Uses the distance from the most recent getKmFromLatLong call, or 0 if no distance was
        // ever computed.
        distanceInKM = distanceInMeters / 1000
        // The name and number are published through Constants and Stash (FORGOT_NUM) before the
        // OTP request; this class only writes them.
        Constants.OTPUSER = edit_name?.text.toString()
        Constants.OTPNUMBER = edit_num.text.toString()
        Stash.put(Constants.FORGOT_NUM, Constants.OTPNUMBER)

        // Tasks from these sources are saved without OTP verification
        if ((source == Constants.SOURCE_SEVEN)
            || (source == Constants.SOURCE_ELEVENTH)
            || (source == Constants.SOURCE_TWELVETH)
        ) {
            saveTaskeWithOtp(taskActivityglobal!!, statusglobal)
        } else {
            // The template depends first on the state name of the user's branch and then on the
            // state typed in the form. user1.branch must be non-null, or !! throws.
            val user1 = Stash.getObject(Constants.USER, User::class.java) as User
            var otp_TEMPLATE_NAME2: String? = ""
            when {
                // equals on a nullable stateName returns false for null, so a missing name falls
                // through to the form check.
                user1.branch!!.stateName.equals("KA 1") -> {
                    otp_TEMPLATE_NAME2 = "IT-OTPVerification"
                }

                user1.branch!!.stateName.equals("KA 2") -> {
                    otp_TEMPLATE_NAME2 = "IT-OTPVerification"
                }

                else -> {
                    // Only these three exact spellings match. Other casings, or text with
                    // surrounding spaces, get OTP_TEMPLATE_NAME2.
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
            // Guard so repeated taps send one OTP request; it is reset when the request
            // completes.
            if (clickAble == 0) {
                // Sends the customer number and the chosen template name.
                val call: Call<OTPResponse> =
                    list.sendAPIOTP(edit_num.text.toString(),otp_TEMPLATE_NAME2)
                clickAble = 1
                Log.e("api", "call" + call.request().url.toUrl())
                call.enqueue(object : Callback<OTPResponse?> {
                    override fun onResponse(
                        call: Call<OTPResponse?>,
                        response: Response<OTPResponse?>
                    ) {
                        // The guard is cleared once a response arrives, so a later save can
                        // request a new OTP.
                        clickAble = 0
                        // The spinner is hidden whatever the outcome. An unsuccessful or empty
                        // response leaves the user on the form.
                        progressBar.visibility = View.GONE

                        if (response.isSuccessful) {
                            val didResponse = response.body()
                            if (didResponse != null) {
                                try {
                                    clickAble = 0
                                    // Details from the OTP response is stored in Stash under
                                    // OTP_SESSION_ID before the OTP screen opens.
                                    Stash.put(
                                        Constants.OTP_SESSION_ID,
                                        didResponse.Details
                                    )
                                    Log.e("for succesful otp", "............otp recived")

                                    // activity!! throws if the fragment was detached while the
                                    // request ran; the catch logs that case.
                                    val i = Intent(activity!!, OtpActivity::class.java)
                                    i.putExtra("OtpActivity", 1)
                                    // The result comes back under OTPRequestCode (9932);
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
                        // clickAble is reset on failure too, so another save can request a new
                        // OTP.
                        clickAble = 0
                        progressBar.visibility = View.GONE
                    }
                })
            }


        }

    }

    /**
     * Builds a Customer from the form and calls createTask with the current source, type, keyLoan
     * and category. On success, the returned task is passed to saveInteraction together with the
     * same interaction and status. It is reached from saveTask for OTP-exempt sources, or from
     * onActivityResult after OTP verification.
     */
    private fun saveTaskeWithOtp(taskActivity: TaskActivity, status: Int) {
        val list = Retro.fit(Retro.HOME).create(ApiList::class.java)

        val user = Stash.getObject(Constants.USER, User::class.java) as User


        val customer = Customer()
        customer.name = edit_name?.text.toString()
        // toLong() throws NumberFormatException unless edit_num holds only digits; minCheck checks
        // only its length.
        customer.number = edit_num.text.toString().toLong()
        customer.aaddrLine1 = edit_add1?.text.toString()
        customer.aaddrLine2 = edit_add2?.text.toString()
        // A blank pin code leaves customer.pinCode at its default. A non-blank, non-numeric value
        // makes toInt() throw.
        if (!edit_pincode?.text.toString().isBlank()) {
            customer.pinCode = edit_pincode?.text.toString().toInt()
        }

        customer.pancard = edit_panCard?.text.toString()
        customer.aadharcard = edit_aadhaarCard?.text.toString()
        customer.city = edit_city?.text.toString()
        customer.state = edit_state?.text.toString()
        // Prefers the fix from getMyLocation and otherwise uses LocationService's values. Unlike
        // saveInteraction, this check has no 0.0 test.
        if (lat != null && lng != null) {
            customer.lat = lat!!
            customer.lng = lng!!
        } else {
            customer.lat = LocationService.lat
            customer.lng = LocationService.lng
        }
        Log.e("send customer", "${Gson().toJson(customer)}      ${categoryModel.id}")

        // Device position is sent separately from the customer coordinates; without a device fix
        // the customer coordinates are sent instead.
        val call: Call<Data<Task>> = list.createTask(
            customer, user.id, source, type, keyLoan, categoryModel.id,
            "${categoryModel.sub_category}", "", ""
            , "${mCurrentLocation?.latitude ?: customer.lat}",
            "${mCurrentLocation?.longitude ?: customer.lng}", ""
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
            object : CustomApiCallback<Data<Task>> {
                override fun onResponse(didResponse: Data<Task>) {
                    Log.e("ctRespone", "-> " + Gson().toJson(didResponse))

                    // 406 is handled apart from the other codes. The first server message is
                    // shown, or a fixed fallback if resultmsg is null or empty, because the !! or
                    // [0] then throws into the catch.
                    if (didResponse.code == 406) {
                        try {
                            Toast.makeText(
                                activity,
                                didResponse.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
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
                        // result must be non-null here. The status is forwarded as
                        // saveInteraction's position argument.
                        saveInteraction(didResponse.result!!, taskActivity, status)
                    }
                }

                override fun onFailure(error: String) {

                    Log.e("error  ", "0-->" + error)

                    // Only the INTERNET_UNAVAILABLE error leads to storeOffline; any other error
                    // string is just logged.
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
     * Stamps the interaction with the current time and resets its id to 0.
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
        taskActivity.id = 0
    }

    /**
     * Posts one interaction for updateTask and then routes on position. NORMAL_TASK finishes the
     * activity or starts the image upload chain, CRIF_TASK may request the CRIF data, and any
     * other value leaves the screen open. It serves follow-ups directly and new tasks after
     * createTask.
     */
    private fun saveInteraction(
        updateTask: Task,
        taskActivity: TaskActivity,
        position: Int
    ) {
        progressBar.visibility = View.VISIBLE
        var newImage = ArrayList<TaskImages>()
        // Iterates over a copy because entries are removed from taskActivity.images inside the
        // loop; removing from the list being iterated would throw ConcurrentModificationException.
        val originalImage = ArrayList(taskActivity.images)
        // Images with id -1 are not uploaded yet; they are sent separately after saving
        for (images in originalImage) {
            // Example: images with ids 12, -1 and -1 leave one image on the interaction and put
            // two in newImage for the upload chain.
            if (images.id == -1L) {
                taskActivity.images.remove(images)
                newImage.add(images)
            }
        }
        for (images in taskActivity.images) {
            Log.e(
                "taskImage orignal",
                "->  ${images.url}"
            )
        }
        for (images in newImage) {
            Log.e(
                "taskImage new ",
                "->  ${images.url}"
            )
        }
        // Links the interaction to the server task id before sending.
        taskActivity.taskId = updateTask.id


        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        var user = Stash.getObject(Constants.USER, User::class.java) as User
        // Fall back to the location service when no usable location was obtained
        if ((lat != null && lng != null) && (lat != 0.0 && lng != 0.0)) {
            taskActivity.lat = lat!!
            taskActivity.lng = lng!!
        } else {
            LocationService.lat
            LocationService.lng
            taskActivity.lat = LocationService.lat
            taskActivity.lng = LocationService.lng
        }
        // Empty or placeholder dates are replaced with the current time in DATE_FROMAT, so
        // follow-ups saved without a chosen date still send a date in the expected format.
        if (taskActivity.reminder_date.contains("Add Follow Up Time") || taskActivity.reminder_date.isEmpty()) {
            taskActivity.reminder_date =
                SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).format(
                    Date()
                )
        }
        taskActivity.reminder_date.uppercase().replace(".", "")
        Log.e("data -> ", "> =-------------- " + Gson().toJson(taskActivity))


        val request = apiList.saveInteraction(
            taskActivity,
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        )
        Log.e("result", "-> " + request.request().url.toUrl() + "   " + user.id)
        NetworkCall<Any?>().CustomEnqueue(
            requireContext(),
            request,
            object : CustomApiCallback<Data<Task>> {
                override fun onResponse(response: Data<Task>) {
                    Log.e("responseSaveInteraction", "->>  " + Gson().toJson(response))
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        // The pending images are uploaded against this task and the interaction
                        // just saved (the last one the server returns).
                        statictaskId = updateTask.id
                        staticinteractionId = response.result?.taskActivities?.lastOrNull()?.id ?: 0
                        if (position == Constants.NORMAL_TASK) {
                            // With no pending images, the activity closes now. Otherwise the first
                            // message (index 0, total = size) starts handler, and the activity
                            // finishes at the end of that chain.
                            if (newImage.isEmpty()) {
                                progressBar.visibility = View.GONE
                                activity?.finish()
                            } else {
                                val message = Message()
                                message.arg1 = 0
                                message.arg2 = newImage.size
                                message.obj = newImage
                                handler.sendMessage(message)
                            }
                        } else {
                            if (position == Constants.CRIF_TASK) {
                                // A null gcmNumber skips both branches and leaves the activity
                                // open; an empty one finishes it.
                                taskActivity.taskLoan.let {
                                    it.gcmNumber?.let { gcm ->
                                        if (gcm.isNotEmpty()) {
                                            // Passes taskActivity.id, which is the id held by the
                                            // local object sent in this call.
                                            getTaskCrif(taskActivity.id)
                                        } else {
                                            activity?.finish()
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // On a non-success code, the spinner hides and the first server message is
                        // shown. No images are uploaded and the screen stays open for another
                        // attempt.
                        progressBar.visibility = View.GONE
                        Toast.makeText(
                            activity,
                            response.resultmsg?.get(0)?.msgdescription,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // On any failure, the follow-up is handed to storeOfflineFollowup, a warning is
                // shown and the activity closes, so the images in newImage are not uploaded.
                override fun onFailure(error: String) {
                    Log.e("error", "->  $error")
                    storeOfflineFollowup(updateTask, taskActivity)
                    Log.e(
                        "error ",
                        "-> 0  offline started"
                    )
                    progressBar.visibility = View.GONE
                    Toast.makeText(
                        activity,
                        "Internet issue",
                        Toast.LENGTH_SHORT
                    ).show()
                    activity?.finish()
                }
            })
    }

    /**
     * Requests CRIF data for a task. Any parsed response closes the activity, while a failure only
     * logs and keeps the screen open.
     */
    private fun getTaskCrif(taskId: Long) {
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val user = Stash.getObject(Constants.USER, User::class.java) as User
        val request = apiList.getTaskCrif(
            taskId, Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                Constants.AUTH_TOKEN
            )
        )
        Log.e("crifTask", "-> " + request.request().url.toUrl() + "   " + taskId)
        NetworkCall<Any?>().CustomEnqueue(requireContext(),
            request,
            object : CustomApiCallback<GcmResponse> {
                override fun onResponse(response: GcmResponse) {
                    Log.e(
                        "crifResponse",
                        "-> " + response.code + response.result
                    )
                    activity?.finish()
                }

                override fun onFailure(error: String) {
                    Log.e("error", "->  $error")
                }
            })
    }

    /**
     * Stamps createdAt with the current time and logs the interaction as JSON.
     */
    fun storeOfflineFollowup(updateTask: Task, taskActivity: TaskActivity) {
        taskActivity.createdAt = Date()
        taskActivity.reminder_date.uppercase().replace(".", "")
        Log.e("offline 1 ", "offline storing " + Gson().toJson(taskActivity))
        Log.e("error  ", "0-->  offline started")
    }

    /**
     * Called from the pin watcher at six characters. It looks up the localities for the pin code
     * and shows them as the pin field's dropdown; the adapter is given the city, state and pin
     * fields. An empty result clears city and state.
     */
    private fun pinCode(pinCode: String) {
        progressBar.visibility = View.VISIBLE
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val request = apiList.pinCode(pinCode)
        NetworkCall<Any?>().CustomEnqueue(
            requireContext(),
            request,
            object : CustomApiCallback<DataList<LocalityResponseItem>> {
                override fun onResponse(response: DataList<LocalityResponseItem>) {
                    progressBar.visibility = View.GONE
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        // A new adapter replaces the previous one on each lookup. context!!
                        // requires the fragment to still be attached when the response arrives.
                        pinCodeAdapter = PinCodeAutoCompleteAdapter(
                            context!!,
                            R.layout.pin_code_row,
                            response.result!!.toTypedArray<LocalityResponseItem>(),
                            binding.editAddrCity,
                            binding.editAddrState,
                            edit_pincode!!
                        )
                        edit_pincode!!.setAdapter<PinCodeAutoCompleteAdapter>(pinCodeAdapter)
                        edit_pincode!!.showDropDown()
                        if (response.result!!.size == 0) {
                            binding.editAddrCity.setText("")
                            binding.editAddrState.setText("")
                        }
                    }
                }

                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                }
            })
    }

    private fun uploadImage(count: Int, image: TaskImages, taskId: Long, interactionId: Long, images: ArrayList<TaskImages>) {
        // image.url is read as a local file path.
        val file = File(image.url)
        val body = MultipartBody.Part.createFormData(
            "imageFile",
            file.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        )
        val request = Retro.fit(Retro.HOME).create(ApiList::class.java).uploadImage(
            body,
            taskId,
            interactionId,
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        )
        Log.e(
            "images",
            "-> " + request.request().url.toUrl() + "   " + body + taskId + interactionId
        )
        NetworkCall<Any?>().CustomEnqueue(requireContext(),
            request,
            object : CustomApiCallback<Data<Task>> {
                override fun onResponse(response: Data<Task>) {
                    Log.e("responseImage", "->>  " + Gson().toJson(response))
                    progressBar.visibility = View.GONE
                    // Hand the next image index to the handler to continue the upload chain
                    val message = Message()
                    message.arg1 = count + 1
                    message.arg2 = images.size
                    message.obj = images
                    handler.sendMessage(message)
                }

                override fun onFailure(error: String) {
                    Log.e("error", "->>  $error")
                    progressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Any app-bar movement turns pull-to-refresh off.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        srl.isEnabled = false
    }

    /**
     * Reads the arguments written by newInstance. Without arguments, both stay null and the screen
     * runs in new-task mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getSerializable("param1") as Task?
            param2 = it.getString("param2")
        }
    }

    /**
     * init must run first, because it assigns progressBar, latManual, longManual and other fields
     * that getMyCurrentLocation and getTown use. The three loads that follow are asynchronous and
     * fill their views when they return.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Log.e("create view", "view")
        binding = FragmentCreateTask2Binding.inflate(inflater, container, false)
        wDialogView = SearchDialogListBinding.inflate(layoutInflater)


        init(binding)
        getMyCurrentLocation()
        getProductList()
        getTown()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Binds the form fields and wires the two single-choice toggle groups, the pickers and the
     * text watchers. In follow-up mode it fills and locks the form. Finally it chooses which
     * source toggles the user's role may see.
     */
    private fun init(view: FragmentCreateTask2Binding) {
        categoryEt = view.category
        app_bar = view.appBar
        srl = view.srl
        edit_name = view.editName
        edit_num = view.editNum
        edit_category = view.category
        edit_add1 = view.editAddr1
        edit_add2 = view.editAddr2
        edit_city = view.editAddrCity
        edit_state = view.editAddrState
        edit_pincode = view.editAddrPin
        edit_panCard = view.editPanCard
        edit_aadhaarCard = view.editAadhaarCard
        editBranch = view.editBranch
        editTown = view.editTown

        // Both pickers start at "Select", the same text as the placeholder that getTown inserts.
        editBranch!!.setText("Select")

        editTown!!.setText("Select")



        latManual=view.latitudeLocationManualPart
        longManual=view.longitudeLocationManualPart

        complete_btn = view.shimmerViewContainer
        activeLoanView = view.activeLoanCreate

        population = view.townPopulation


        // The branch picker lists districts from getTown. Until that call returns, its adapter is
        // null and the list is empty.
        editBranch!!.setOnClickListener {

            showBranchDialog()
        }

        editTown!!.setOnClickListener {

            showTownDialog()
        }

        // Makes the source ToggleButtons behave like radio buttons: the clicked one is checked,
        // the others listed in its branch are unchecked, and source takes the matching constant.
        // For example, eighthToggle gives SOURCE_SEVEN, one of the sources that saveTask saves
        // without OTP.
        var listener = View.OnClickListener { v ->
            if (v.id == R.id.leftToggle) {
                source = Constants.SOURCE_ZERO
                view.leftToggle.isChecked = true
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.centerToggle) {
                source = Constants.SOURCE_ONE
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = true
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.rightToggle) {
                source = Constants.SOURCE_TWO
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = true
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.fourthToggle) {
                source = Constants.SOURCE_THREE
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = true
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.fifthToggle) {
                source = Constants.SOURCE_FOUR
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = true
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.sixthToggle) {
                source = Constants.SOURCE_FIVE
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = true
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.seventhToggle) {
                source = Constants.SOURCE_SIX
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = true
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.eighthToggle) {
                source = Constants.SOURCE_SEVEN
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = true
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.ninthToggle) {
                source = Constants.SOURCE_EIGHT
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = true
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.tenthToggle) {
                source = Constants.SOURCE_NINTH
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = true
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.eleventhToggle) {
                source = Constants.SOURCE_TENTH
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = true
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.twelvethToggle) {
                source = Constants.SOURCE_ELEVENTH
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = true
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.thirteenToggle) {
                source = Constants.SOURCE_TWELVETH
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = true
                view.fourteenToggle.isChecked = false
            } else if (v.id == R.id.fourteenToggle) {
                source = Constants.SOURCE_THIRTEEN
                view.leftToggle.isChecked = false
                view.centerToggle.isChecked = false
                view.rightToggle.isChecked = false
                view.fourthToggle.isChecked = false
                view.fifthToggle.isChecked = false
                view.sixthToggle.isChecked = false
                view.seventhToggle.isChecked = false
                view.eighthToggle.isChecked = false
                view.ninthToggle.isChecked = false
                view.tenthToggle.isChecked = false
                view.eleventhToggle.isChecked = false
                view.twelvethToggle.isChecked = false
                view.thirteenToggle.isChecked = false
                view.fourteenToggle.isChecked = true
            }
        }

        view.leftToggle.setOnClickListener(listener)
        view.rightToggle.setOnClickListener(listener)
        view.centerToggle.setOnClickListener(listener)
        view.fourthToggle.setOnClickListener(listener)
        view.fifthToggle.setOnClickListener(listener)
        view.sixthToggle.setOnClickListener(listener)
        view.seventhToggle.setOnClickListener(listener)
        view.eighthToggle.setOnClickListener(listener)
        view.ninthToggle.setOnClickListener(listener)
        view.tenthToggle.setOnClickListener(listener)
        view.eleventhToggle.setOnClickListener(listener)
        view.twelvethToggle.setOnClickListener(listener)
        view.thirteenToggle.setOnClickListener(listener)
        view.fourteenToggle.setOnClickListener(listener)

        // The type buttons get the same radio behaviour, with one..eleven mapping to
        // TYPE_ONE..TYPE_ELEVEN. ClickItem writes the same field, so whichever of the two was used
        // last decides type.
        var listener1 = View.OnClickListener { v ->
            if (v.id == R.id.one) {
                type = Constants.TYPE_ONE
                view.one.isChecked = true
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.two) {
                type = Constants.TYPE_TWO
                view.one.isChecked = false
                view.two.isChecked = true
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.three) {
                type = Constants.TYPE_THREE
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = true
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.four) {
                type = Constants.TYPE_FOUR
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = true
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.five) {
                type = Constants.TYPE_FIVE
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = true
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.six) {
                type = Constants.TYPE_SIX
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = true
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.seven) {
                type = Constants.TYPE_SEVEN
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = true
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.eight) {
                type = Constants.TYPE_EIGHT
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = true
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.nine) {
                type = Constants.TYPE_NINE
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = true
                view.ten.isChecked = false
                view.eleven.isChecked = false
            } else if (v.id == R.id.ten) {
                type = Constants.TYPE_TEN
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = true
                view.eleven.isChecked = false
            } else if (v.id == R.id.eleven) {
                type = Constants.TYPE_ELEVEN
                view.one.isChecked = false
                view.two.isChecked = false
                view.three.isChecked = false
                view.four.isChecked = false
                view.five.isChecked = false
                view.six.isChecked = false
                view.seven.isChecked = false
                view.eight.isChecked = false
                view.nine.isChecked = false
                view.ten.isChecked = false
                view.eleven.isChecked = true
            }
        }
        view.one.setOnClickListener(listener1)
        view.two.setOnClickListener(listener1)
        view.three.setOnClickListener(listener1)
        view.four.setOnClickListener(listener1)
        view.five.setOnClickListener(listener1)
        view.six.setOnClickListener(listener1)
        view.seven.setOnClickListener(listener1)
        view.eight.setOnClickListener(listener1)
        view.nine.setOnClickListener(listener1)
        view.ten.setOnClickListener(listener1)
        view.eleven.setOnClickListener(listener1)
        view.srl.setOnRefreshListener {
            // Nothing is reloaded; the spinner is just hidden after a second.
            Handler().postDelayed({ view.srl.isRefreshing = false }, 1000)
        }
        val manager = LinearLayoutManager(activity)
        view.recyclerviewlist.setLayoutManager(manager)
        // The adapter calls back into this fragment through addInterface for save, addImage and
        // showImage.
        taskListAdapter = TaskCreationAdapter(requireActivity())
        taskListAdapter.addInterface(this)
        view.recyclerviewlist.setAdapter(taskListAdapter)

        progressBar = view.progress.progressBar
        // In follow-up mode this title is replaced below by "Add Follow Up", or by "Completed
        // Tasks" for finished tasks.
        view.toolbar.toolbar.title = "Create Task"
        // The navigation icon closes the activity without saving anything.
        view.toolbar.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // A click clears the category error and opens CategoryActivity; the choice comes back
        // under CategoryActivity.RESULTCODE.
        view.category.setOnClickListener {
            (it as EditText).error = null
            val i = Intent(activity, CategoryActivity::class.java)
            startActivityForResult(i, CategoryActivity.RESULTCODE)
        }
        // Follow-up mode: the customer fields are filled from param1 and locked, the category and
        // the current toggles are set and disabled, and a task with a nonzero status is shown
        // read-only.
        if (param1 != null) {
            if (param1!!.lead_no.isNullOrBlank()) {
                view.leadNumber.visibility = View.GONE
            } else {
                // A lead number of "0" is treated like a missing one and hidden.
                if (!param1!!.lead_no.equals("0")) {
                    view.leadNumber.editText!!.setText(param1!!.lead_no)
                    view.leadNumber.visibility = View.VISIBLE
                } else {
                    view.leadNumber.visibility = View.GONE
                }
            }
            view.category.setEnabled(false)
            view.toolbar.toolbar.setTitle("Add Follow Up")
            view.editName.setText(param1!!.customer!!.name)
            view.editName.setEnabled(false)
            edit_num.setText("" + param1!!.customer!!.number)
            edit_num.setEnabled(false)
            view.editAddr1.setText(param1!!.customer!!.aaddrLine1)
            view.editAddr1.setEnabled(false)
            view.editAddr2.setText(param1!!.customer!!.aaddrLine2)
            view.editAddr2.setEnabled(false)
            view.editAddrCity.setText(param1!!.customer!!.city)
            view.editAddrCity.setEnabled(false)
            // A pin code of 0 is treated as missing and the field is left blank.
            if ("${param1!!.customer!!.pinCode}" != "0") {
                view.editAddrPin.setText("" + param1!!.customer!!.pinCode)
            }

            view.editAddrPin.setEnabled(false)
            view.editAddrState.setText(param1!!.customer!!.state)
            // Aadhaar is masked to its last four characters, e.g. "123456789012" shows as
            // "xxxxxxxx9012". A value of four or fewer characters shows only the eight x's.
            var aadhaar = ""
            if (param1?.customer!!.aadharcard != null) {
                if (param1?.customer!!.aadharcard!!.isNotEmpty()) {
                    if ("${param1!!.customer?.aadharcard}".length > 4) {
                        aadhaar = """${param1!!.customer?.aadharcard}""".substring("${param1!!.customer?.aadharcard}".length - 4)
                    }
                    view.editAadhaarCard.setText("xxxxxxxx" + aadhaar)
                }
            }
            if (param1?.customer!!.pancard != null) {
                if (param1?.customer!!.pancard!!.isNotEmpty()) {
                    view.editPanCard.setText("${param1!!.customer?.pancard}")
                }
            }
            view.editPanCard.setEnabled(false)
            view.editAadhaarCard.setEnabled(false)
            view.editAddrState.setEnabled(false)
            taskListAdapter.AddList(param1!!.taskActivities)
            // Finds the category by id. If several match, the last one wins; if none match,
            // categoryModel stays unset.
            for (category in catlist) {
                if (param1!!.categoryId == category.id) {
                    view.category.setText(category.name)
                    categoryModel = category
                }
            }
            // Only the first five sources are mapped back to toggles; any other source leaves
            // every source button unchecked.
            if (param1!!.source == Constants.SOURCE_ZERO) {
                view.leftToggle.isChecked = true
            } else if (param1!!.source == Constants.SOURCE_ONE) {
                view.centerToggle.isChecked = true
            } else if (param1!!.source == Constants.SOURCE_TWO) {
                view.rightToggle.isChecked = true
            } else if (param1!!.source == Constants.SOURCE_THREE) {
                view.fourthToggle.isChecked = true
            } else if (param1!!.source == Constants.SOURCE_FOUR) {
                view.fifthToggle.isChecked = true
            }

            // Removes the click listener so the category of an existing task cannot be changed.
            view.category.setOnClickListener(null)

            try {
                // Only TYPE_ONE to TYPE_SIX are restored here. Just these six type buttons and the
                // first five source buttons are disabled.
                if (param1!!.type == Constants.TYPE_ONE) {
                    view.one.isChecked = true
                } else if (param1!!.type == Constants.TYPE_TWO) {
                    view.two.isChecked = true
                } else if (param1!!.type == Constants.TYPE_THREE) {
                    view.three.isChecked = true
                } else if (param1!!.type == Constants.TYPE_FOUR) {
                    view.four.isChecked = true
                } else if (param1!!.type == Constants.TYPE_FIVE) {
                    view.five.isChecked = true
                } else if (param1!!.type == Constants.TYPE_SIX) {
                    view.six.isChecked = true
                }
                view.leftToggle.isEnabled = false
                view.centerToggle.isEnabled = false
                view.rightToggle.isEnabled = false
                view.fourthToggle.isEnabled = false
                view.fifthToggle.isEnabled = false

                view.one.isEnabled = false
                view.two.isEnabled = false
                view.three.isEnabled = false
                view.four.isEnabled = false
                view.five.isEnabled = false
                view.six.isEnabled = false
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("exception",")-->  "+e.message)
            }
            try {
                // A nonzero status means the task is finished: the rows become read-only and the
                // completion button (forward) is hidden.
                if (param1!!.status != 0) {
                    Log.e("param1!!.status", ")-->  " + param1!!.status)
                    view.toolbar.toolbar.setTitle("Completed Tasks")
                    taskListAdapter.removeEditable()
                    view.forward.visibility = View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("exception", ")-->  " + e.message)
            }

        } else {
            taskListAdapter.AddList(ArrayList())
        }
        // Shows or hides the extra customer section; collapsing it also expands the app bar.
        view.viewmore.setOnClickListener {
            if (view.viewcustomer.visibility == View.VISIBLE) {
                view.viewmore.setText("VIEW MORE")
                view.viewcustomer.visibility = View.GONE
                view.appBar.setExpanded(true)
            } else {
                view.viewmore.setText("VIEW LESS")
                view.viewcustomer.visibility = View.VISIBLE
            }
        }
        // forward opens the success/reject dialog.
        view.forward.setOnClickListener {
            taskCreationDialog()
        }
        edit_pincode!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The lookup fires only at exactly six characters; any other length closes the
                // dropdown.
                if (edit_pincode!!.text.toString().length == 6) {
                    pinCode(edit_pincode!!.text.toString())
                    Utility.hideKeyBoard(context!!, edit_pincode!!)
                } else {
                    edit_pincode!!.dismissDropDown()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edit_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Strips a leading 0-5. Because setText re-enters this watcher, the stripping repeats
            // until the first digit is 6-9 or the field is empty; for example, "0123456789" ends
            // as "6789".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text: String = edit_num.text.toString().trim()
                if (text.startsWith("0") || text.startsWith("1")
                    || text.startsWith("2") || text.startsWith("3") || text.startsWith("4")
                    || text.startsWith("5")
                ) {
                    edit_num.setText(text.substring(1))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        edit_panCard!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s1: CharSequence, start: Int, before: Int, count: Int) {
                // Trims leading and trailing characters <= ' ' by hand, then uppercases the
                // result.
                var str = edit_panCard!!
                    .text.toString()
                var len = str.length
                var pos = 0
                var removeFirstSpaces = false
                // Worked example: for "  ab ", pos stops at 2 on 'a'; then len shrinks from 5 to 4
                // at the trailing space and the loop stops at 'b', giving subSequence(2, 4) =
                // "ab". Text that is all blank ends with pos equal to len and an empty result.
                while (pos <= len - 1) {
                    val current = if (removeFirstSpaces == false) pos else len - 1
                    val c = str[current]
                    val isWhiteSpace = c <= ' '

                    if (removeFirstSpaces == false) {
                        if (!isWhiteSpace) {
                            // We have encountered first non-space char
                            removeFirstSpaces = true
                        } else {
                            pos++
                        }
                    } else {
                        if (!isWhiteSpace) {
                            break // leave the loop
                        } else {
                            len--
                        }
                    }
                }

                // Keep the text without its leading and trailing spaces
                str = str.subSequence(pos, len).toString()

                // Text is written back only when its case changes, and what is written is the
                // trimmed form. The setText re-runs this watcher once, and that pass finds nothing
                // to change. Text that only needs trimming is left as typed.
                if (str != str.uppercase()) {
                    str = str.uppercase();
                    edit_panCard!!.setText(str)
                    // The cursor is moved to the end after the rewrite.
                    edit_panCard!!.setSelection(edit_panCard!!.length())
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Role flags decide which source toggles are visible. This runs after the follow-up setup,
        // so it applies in follow-up mode too.
        val user = Stash.getObject(Constants.USER, User::class.java) as User
        // PRO users see the seventh and eighth toggles and get no preselected source, so source
        // keeps its default until one is tapped.
        if (user.subRoFlag.equals("PRO")) {
            view.seventhToggle.visibility = View.VISIBLE
            view.eighthToggle.visibility = View.VISIBLE
            view.leftToggle.visibility = View.GONE
            view.centerToggle.visibility = View.GONE
            view.rightToggle.visibility = View.GONE
            view.fourthToggle.visibility = View.GONE
            view.fifthToggle.visibility = View.GONE
            view.sixthToggle.visibility = View.GONE
            view.ninthToggle.visibility = View.GONE
            view.tenthToggle.visibility = View.GONE
            view.eleventhToggle.visibility = View.GONE
            view.twelvethToggle.visibility = View.GONE
            view.thirteenToggle.visibility = View.GONE
            view.fourteenToggle.visibility = View.GONE
        } else if(user.subRoFlag.equals("Apprentice")){
            view.eleventhToggle.isChecked = true
            source = Constants.SOURCE_TENTH
            view.eleventhToggle.visibility = View.VISIBLE
            view.twelvethToggle.visibility = View.VISIBLE
            view.seventhToggle.visibility = View.GONE
            view.eighthToggle.visibility = View.GONE
            view.leftToggle.visibility = View.GONE
            view.centerToggle.visibility = View.GONE
            view.rightToggle.visibility = View.GONE
            view.fourthToggle.visibility = View.GONE
            view.fifthToggle.visibility = View.GONE
            view.sixthToggle.visibility = View.GONE
            view.ninthToggle.visibility = View.GONE
            view.tenthToggle.visibility = View.GONE
            view.thirteenToggle.visibility = View.GONE
            view.fourteenToggle.visibility = View.GONE

        } else {
            // With technical evaluation on, only thirteenToggle is shown, preset to
            // SOURCE_TWELVETH, a source that saveTask saves without OTP.
            if(user.showTechnicalEvaluation.equals("Y")){
                view.eleventhToggle.visibility = View.GONE
                view.twelvethToggle.visibility = View.GONE
                view.seventhToggle.visibility = View.GONE
                view.eighthToggle.visibility = View.GONE
                view.leftToggle.visibility = View.GONE
                view.centerToggle.visibility = View.GONE
                view.rightToggle.visibility = View.GONE
                view.fourthToggle.visibility = View.GONE
                view.fifthToggle.visibility = View.GONE
                view.sixthToggle.visibility = View.GONE
                view.ninthToggle.visibility = View.GONE
                view.tenthToggle.visibility = View.GONE
                view.thirteenToggle.visibility = View.VISIBLE
                view.fourteenToggle.visibility = View.GONE
                view.thirteenToggle.isChecked = true
                source = Constants.SOURCE_TWELVETH
            }else{
                // Everyone else sees the left through sixth, ninth and fourteenth toggles, with
                // none preselected.
                view.eleventhToggle.visibility = View.GONE
                view.twelvethToggle.visibility = View.GONE
                view.seventhToggle.visibility = View.GONE
                view.eighthToggle.visibility = View.GONE
                view.leftToggle.visibility = View.VISIBLE
                view.centerToggle.visibility = View.VISIBLE
                view.rightToggle.visibility = View.VISIBLE
                view.fourthToggle.visibility = View.VISIBLE
                view.fifthToggle.visibility = View.VISIBLE
                view.sixthToggle.visibility = View.VISIBLE
                view.ninthToggle.visibility = View.VISIBLE
                view.tenthToggle.visibility = View.GONE
                view.thirteenToggle.visibility = View.GONE
                view.fourteenToggle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads the last known location once, without asking for a fresh one, provided fine or coarse
     * permission is granted; without either permission it only logs. On a non-null fix it fills
     * the manual coordinate fields and asks getNearestBT for branch and loan details, passing the
     * first interaction's taskId in follow-up mode and an empty task id otherwise.
     */
    fun getMyCurrentLocation() {
        try {
            Log.e("innnn", "---->>>>")
            val mFusedLocationClient2: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            val task3: com.google.android.gms.tasks.Task<Location>
            if (ActivityCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("locationClient", "---->>>>")
            } else {
                task3 = mFusedLocationClient2.lastLocation
                // A null last location leaves the fields empty and skips getNearestBT.
                task3.addOnSuccessListener { location: Location? ->

                    if (location != null) {

                        Log.e("myloc", " ------------------------------------")
                        mCurrentLocation = location
                        latManual!!.setText("${mCurrentLocation!!.latitude}")
                        longManual!!.setText("${mCurrentLocation!!.longitude}")
                        if (param1 != null) {
                            if (param1!!.taskActivities.size > 0) {
                                getNearestBT("${mCurrentLocation!!.latitude}",
                                    "${mCurrentLocation!!.longitude}",
                                    "${param1!!.taskActivities[0].taskId}")

                            } else {
                                getNearestBT(
                                    "${mCurrentLocation!!.latitude}",
                                    "${mCurrentLocation!!.longitude}", ""
                                )

                            }

                        } else {
                            getNearestBT(
                                "${mCurrentLocation!!.latitude}",
                                "${mCurrentLocation!!.longitude}", ""
                            )
                        }

                    }

                }.addOnFailureListener { e2 ->
                    e2.printStackTrace()
                    Log.e("failedListner",
                        " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception5", "inner ex->  ${e.message}")
        }
    }

    /**
     * Opens a full-width dialog with no title, showing the shared search list. Typing filters
     * districts through filterListBranch. Picking a district is handled by the adapter built in
     * getTown, which dismisses wDialog and rebuilds bList.
     */
    private fun showBranchDialog() {
        wDialog = Dialog(requireActivity())
        wDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        wDialog.setCanceledOnTouchOutside(false)
        wDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // wDialogView.root can have only one parent, so it is detached from the previous dialog
        // before being shown again.
        (wDialogView.root.parent as? ViewGroup)?.removeView(wDialogView.root)
        wDialog.setContentView(wDialogView.root)
        wDialog.setCanceledOnTouchOutside(false)
        wDialog.setCancelable(true)
        // findViewById finds serchListView because wDialogView.root, which contains it, was just
        // set as the content.
        val itemRecList = wDialog.findViewById<RecyclerView>(R.id.serchListView)!!
        itemRecList.layoutManager = LinearLayoutManager(requireContext())

        itemRecList.adapter = branchTownListAdapter

        wDialogView.searchBranch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                filterListBranch(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
        wDialog.show()
        val window = wDialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Lists the towns of the chosen district with duplicate names removed. Picking one sets
     * editTown and branchlat/branchlng, then warns if the device is 75 km or more from those
     * coordinates. Before a branch is picked, bList is empty and so is this list.
     */
    private fun showTownDialog() {
        tDialog = Dialog(requireActivity())
        tDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tDialog.setCanceledOnTouchOutside(false)
        tDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflates a fresh search_dialog_list for this dialog; the search box wired below belongs
        // to it.
        val tDialogView = SearchDialogListBinding.inflate(layoutInflater)
        tDialog.setContentView(tDialogView.root)
        tDialog.setCanceledOnTouchOutside(false)
        tDialog.setCancelable(true)
        val itemRecList = tDialog.findViewById<RecyclerView>(R.id.serchListView)!!

        // keep only the first entry for each town name
        val townHashSet = HashSet<String>()
        val uniqueList = ArrayList<Townlist>()
        bList.forEach {
            if (townHashSet.add(it.town)) {
                uniqueList.add(it)
            }
        }

        // tList is reassigned each time the dialog opens, so filterListTown searches the towns of
        // the current opening.
        tList = uniqueList
        filterTownListAdapter = FilterTownListAdapter(requireContext(), tList) { i, it ->
            tDialog.dismiss()
            editTown?.setText(it.town)
            Log.e("bLatittu", "->>  ${it.latitude} ,${it.longitute}")
            // Empty or null coordinates fall back to "0.0". The distance from (0,0) then exceeds
            // the limit for any device more than 75 km from that point, so the warning shows.
            if (!it.latitude.equals("") && !it.latitude.equals(null)
                && !it.longitute.equals("") && !it.longitute.equals(null)
            ) {
                branchlat = it.latitude
                branchlng = it.longitute
            } else {
                branchlat = "0.0"
                branchlng = "0.0"
            }
            val blat = branchlat!!.toFloat()
            val blng = branchlng!!.toFloat()

            // Needs numeric text in latManual and longManual, which getMyCurrentLocation fills;
            // empty fields make toFloat() throw.
            val mLat = latManual!!.text.toString().toFloat()
            val mLng = longManual!!.text.toString().toFloat()
            getKmFromLatLong(blat, blng, mLat, mLng)
            // 75000 m is 75 km. The comparison is inclusive, so a distance of exactly 75 km also
            // warns.
            if (distanceInMeters >= 75000) {
                Log.e("distance", "->>  $distanceInMeters")
                val msg =
                    "Location does not fall within the area allowed for the selected branch"
                openLocDialog(msg)
            }

        }
        itemRecList.layoutManager = LinearLayoutManager(requireContext())

        itemRecList.adapter = filterTownListAdapter

        // The town dialog's own search box filters towns as the user types.
        tDialogView.searchBranch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                filterListTown(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
        tDialog.show()
        val window = tDialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Matches districtList by case-insensitive substring on district. An empty query matches every
     * entry, and a null query throws at !!.
     */
    private fun filterListBranch(filterName: String?) {

        val filteredUserList = ArrayList<Townlist>()
        for (item in districtList) {
            if (item.district.lowercase()
                    .contains(filterName!!.lowercase())
            ) {
                filteredUserList.add(item)
            }
        }
        branchTownListAdapter?.updateList(filteredUserList)
    }

    /**
     * Same matching as filterListBranch, applied to town over tList.
     */
    private fun filterListTown(filterName: String?) {
        val filteredUserList = ArrayList<Townlist>()
        for (item in tList) {
            if (item.town.lowercase()
                    .contains(filterName!!.lowercase())
            ) {
                filteredUserList.add(item)
            }
        }
        filterTownListAdapter.updateList(filteredUserList)
    }

    /**
     * Loads all towns while blocking touches on the window. On a non-null result it sorts by town,
     * inserts the "Select" placeholder, derives districtList and builds the branch adapter.
     * Picking a district sets editBranch, resets editTown to "Select" and refills bList with that
     * district's towns.
     */
    private fun getTown() {
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            progressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE is cleared when a non-null result arrives, in onFailure and in
            // the catch.
            requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );

            val call: Call<DataList<Townlist>> = apiList.getTaskTownList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                    Constants.AUTH_TOKEN
                )
            )

            Log.e("result", "-> " + call.request().url.toUrl())

            NetworkCall<Any>().CustomEnqueue(
                requireActivity(),
                call,
                object : CustomApiCallback<DataList<Townlist>> {
                    override fun onResponse(response: DataList<Townlist>) {
                        Log.e("town list", "->>  " + Gson().toJson(response))
                        if (response.result != null) {
                            // sortBy sorts in place, so townlist and response.result refer to the
                            // same sorted list.
                            response.result!!.sortBy { it.town }
                            townlist = response.result!!

                            if (townlist != null) {
                                for (d in townlist) {
                                    Log.e("branches", "-> " + d.town)
                                }
                            }

                            townlist.add(0, Townlist().apply {
                                town = "Select"
                                district = "Select"
                            })

                            // distinctBy keeps the first entry per district. Since "Select" sits
                            // at index 0, the placeholder district heads the branch list.
                            districtList =
                                townlist.distinctBy { it.district } as ArrayList<Townlist>;

                            progressBar.visibility = View.GONE
                            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                            branchTownListAdapter =
                                DistrictTownListAdapter(
                                    requireActivity(),
                                    districtList
                                ) { position, data ->
                                    wDialog.dismiss()
                                    bList.clear()

                                    editBranch!!.setText(data.district)
                                    editTown!!.setText("Select")

                                    // Example: picking district D copies into bList every townlist
                                    // entry whose district equals D, in town order.
                                    townlist.forEach {
                                        if (it.district == data.district) {
                                            bList.add(it)
                                        }
                                    }

                                }


                        }
                    }

                    override fun onFailure(error: String) {
                        progressBar.visibility = View.GONE
                        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        Log.e("town list", "->>  " + error)
                    }

                })
        } catch (e: Exception) {
            progressBar.visibility = View.GONE
            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            Log.e("exc", "  - > " + e)
        }

    }

    /**
     * Fetches coordinates for the current branch and town text and stores them in
     * branchlat/branchlng. It warns when the device fields are 75 km or more away, and shows the
     * first server message when the result is null.
     */
    private fun getTownLatLong() {
        progressBar.visibility = View.VISIBLE
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call: Call<TownLatLong> = apiList.getLatLongTown(
                editBranch!!.text.toString(),
                editTown!!.text.toString(),
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                    Constants.AUTH_TOKEN
                )
            )

            Log.e("latlongT", "-> " + call.request().url.toUrl() + "   ")

            NetworkCall<Any>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<TownLatLong> {
                    override fun onResponse(response: TownLatLong) {
                        progressBar.visibility = View.GONE
                        Log.e("latlongbranch", "->>  " + Gson().toJson(response.result))
                        if (response.result != null) {
                            branchlat = response.result.letitude
                            branchlng = response.result.longitude



                            // The response strings and the manual fields must all parse as floats,
                            // or toFloat() throws inside this callback.
                            getKmFromLatLong(
                                branchlat!!.toFloat(),
                                branchlng!!.toFloat(),
                                latManual!!.text.toString().toFloat(),
                                longManual!!.text.toString().toFloat()
                            )
                            if (distanceInMeters >= 75000) {
                                Log.e("distance", "->>  " + distanceInMeters)
                                openLocDialog("Location does not fall within the area allowed for the selected branch")
                            }

                        } else {
                            Toast.makeText(
                                context,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(error: String) {
                        progressBar.visibility = View.GONE
                        Log.e("branchListError", "->>  " + error)
                    }

                })
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            Log.e("exc", "  - > " + e)
        }

    }

    /**
     * Shows an alert that cannot be cancelled. OK only dismisses it, so the chosen town stays
     * selected.
     */
    fun openLocDialog(msg: String) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle("Location !")

        alertDialog
            .setMessage(
                msg
            )
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { dialog, id ->
            }
            .create()
            .show()
    }

    /**
     * Returns the distance in km but also stores the meters in distanceInMeters, and callers read
     * that field rather than the return value. Example: 75000 m returns 75.0.
     */
    fun getKmFromLatLong(
        lat1: Float,
        lng1: Float,
        lat2: Float,
        lng2: Float
    ): Float {
        // Inputs arrive as Float and are widened to Double, so the precision is that of a Float
        // (about seven significant digits).
        val loc1 = Location("")
        loc1.latitude = lat1.toDouble()
        loc1.longitude = lng1.toDouble()
        val loc2 = Location("")
        loc2.latitude = lat2.toDouble()
        loc2.longitude = lng2.toDouble()
        distanceInMeters = loc1.distanceTo(loc2)
        return (distanceInMeters / 1000)
    }


    /**
     * Asks for Success (status 1) or Reject (status 2). For a new task, both buttons run minCheck,
     * require non-empty remarks on the first row, set reminder_date to now and call saveTask. For
     * a follow-up, they call changeStatus when online or storeStatusOffline when offline. Cancel
     * does nothing.
     */
    private fun taskCreationDialog() {
        // Taken once, when the dialog opens; both buttons act on this first row's interaction.
        var taskActivity = taskListAdapter.getfirstTaskActivity()
        val alertDialog = android.app.AlertDialog.Builder(
            context
        )
            .setTitle("Task Completion")
            .setMessage("Click Success if lead in Omnifin is to be created or click Reject if no further action is to be taken on this task.")
            .setPositiveButton(
                "Success"
            ) { dialog, whichButton ->
                Log.e("hello ", "success")
                if (param1 == null) {
                    if (minCheck()) {
                        if (taskActivity.remarks.isEmpty()) {
                            Toast.makeText(
                                context,
                                "Remarks can not be empty",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setPositiveButton
                        }
                        // The completion date is set to now, replacing any follow-up date the user
                        // chose.
                        taskActivity.reminder_date = SimpleDateFormat(
                            Constants.DATE_FROMAT,
                            Locale.US
                        )
                            .format(Date())
                        Log.e(
                            "format",
                            "date--   " + SimpleDateFormat("dd mm yyyy").format(Date())
                        )
                        saveTask(taskActivity, 1)
                    }
                } else {
                    // Network availability decides between the server call and the offline lists
                    // in Stash.
                    if (Utility.isNetworkAvailable(requireContext())) {
                        changeStatus(
                            1,
                            requireContext(),
                            param1!!.id,
                            progressBar
                        )
                    } else {
                        storeStatusOffline(param1!!, 1)
                    }
                }
            }
            .setNegativeButton(
                "Reject"
            ) { dialog, whichButton ->
                Log.e("hello ", "Reject")
                if (param1 == null) {
                    if (minCheck()) {
                        if (taskActivity.remarks.isEmpty()) {
                            Toast.makeText(
                                context,
                                "Remarks can not be empty",
                                Toast.LENGTH_SHORT
                            ).show()

                            return@setNegativeButton
                        }
                        taskActivity.reminder_date =
                            SimpleDateFormat(Constants.DATE_FROMAT, Locale.US)
                                .format(Date())
                        Log.e(
                            "format",
                            "date--   " + SimpleDateFormat("dd mm yyyy").format(Date())
                        )
                        saveTask(taskActivity, 2)
                    }
                } else {
                    if (Utility.isNetworkAvailable(requireContext())) {
                        changeStatus(
                            2,
                            requireContext(),
                            param1!!.id,
                            progressBar
                        )
                    } else {
                        storeStatusOffline(param1!!, 2)
                    }
                }
            }.setNeutralButton(
                "Cancel"
            ) { dialog, whichButton ->
                Log.e("hello ", "Cancel")

            }.create()

        alertDialog.show()


        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

    }

    /**
     * Moves the task between Stash lists: it removes every entry with the task's id from
     * LIST_TASKS + "0", sets the status, appends the task to LIST_TASKS + "3" and goes back a
     * screen. Example: list 0 with ids 4, 7 and 9 and task 7 leaves 4 and 9. The append does not
     * check for an existing copy, so repeating it adds the task again.
     */
    private fun storeStatusOffline(param: Task, status: Int) {

        var existTasks = Stash.getArrayList(Constants.LIST_TASKS + "0", Task::class.java)

        val data = ArrayList<Task>()

        for (k in existTasks.indices) {
            Log.e("check ", "-> " + existTasks[k].id + "   " + param.id)
            if (existTasks[k].id != param.id) {
                data.add(existTasks[k])
            }
        }

        Stash.put(Constants.LIST_TASKS + "0", data)

        existTasks = Stash.getArrayList(
            Constants.LIST_TASKS + "3", Task::class.java
        )

        param.status = status

        existTasks.add(param)
        Stash.put(Constants.LIST_TASKS + "3", existTasks)

        requireActivity().onBackPressed()
    }

    //status=1 success completion
    //status=2 reject


    fun changeStatus(
        status: Int,
        context: Context,
        taskid: Long,
        progressBar: ProgressBar
    ) {
        // Posts the completion status for taskid on behalf of the stored user. Success goes back a
        // screen, a non-success code shows the first server message, and a failure shows the error
        // string. The context and progressBar come from the caller rather than from fields.
        val apiList = Retro.fit(Retro.HOME)
            .create(ApiList::class.java)
        val userId = (Stash.getObject(
            Constants.USER,
            User::class.java
        ) as User).id
        val call: Call<Data<Task>> = apiList.completion(
            userId, taskid, status, Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                Constants.AUTH_TOKEN
            )
        )
        progressBar.visibility = View.VISIBLE
        NetworkCall<Any>().CustomEnqueue(
            context,
            call,
            object : CustomApiCallback<Data<Task>> {
                override fun onResponse(response: Data<Task>) {
                    progressBar.visibility = View.GONE
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        requireActivity().onBackPressed()
                    } else {
                        Toast.makeText(
                            context,
                            response.resultmsg?.get(0)?.msgdescription,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Shows dialog_select_branch, stored in wDialog, with the branch adapter from getTown. When
     * pos is 0 everything is listed; any other pos first hides or shows entries according to the
     * dialog's search text. In both cases it replaces the adapter's onItemClick, so later picks in
     * the branch dialog use the handler set here.
     */
    fun onSearchProductTap(pos: Int, item: String?) {
        wDialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        wDialog.setContentView(R.layout.dialog_select_branch)

        var txtSelectBranch: TextView = wDialog.findViewById<TextView>(R.id.btn_select)!!
        txtSelectBranch.setText("Select Product")
        var rvTaskRoutes: RecyclerView = wDialog.findViewById<RecyclerView>(R.id.rvBranchList)!!
        rvTaskRoutes.layoutManager = LinearLayoutManager(
            requireContext()
        )
        rvTaskRoutes.adapter = branchTownListAdapter

        // The dialog width is set to the full screen width in pixels, and the dialog is centered.
        val metrics = resources.displayMetrics
        val n = metrics.widthPixels

        wDialog.setCancelable(false)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(wDialog.window!!.attributes)
        layoutParams.width = n
        layoutParams.gravity = Gravity.CENTER
        wDialog.window!!.attributes = layoutParams
        wDialog.show()

        // This handler also stores the district's coordinates in branchlat/branchlng and filters
        // bList by district.
        if (pos == 0) {
            branchTownListAdapter?.notifyDataSetChanged()
            branchTownListAdapter?.onItemClick = { position, data ->
                wDialog.dismiss()
                editBranch!!.setText(data.district)
                editTown!!.setText("Select")

                branchlat = data.latitude
                branchlng = data.longitute
                bList = townlist.filter {
                    it.district == data.district
                } as ArrayList<Townlist>
            }
        } else {

            // Show only the entries whose district matches the current search text
            val previousWords = branchTownListAdapter!!.updateSearchFilter()
            var i = 0
            // The loop reassigns the same onItemClick on every pass, so only the last assignment
            // matters.
            while (i < previousWords.size) {
                if (previousWords[i]!!.district.lowercase()
                        .contains(
                            wDialog.findViewById<EditText>(R.id.editSearchBranch)
                                ?.getText().toString()
                                .lowercase()
                        )
                ) {
                    branchTownListAdapter!!.showHideItem(i)
                } else {
                    branchTownListAdapter!!.hideItem(i)
                }

                branchTownListAdapter?.onItemClick = { position, data ->
                    wDialog.dismiss()
                    editBranch!!.setText(data.district)
                    editTown!!.setText("Select")
                    branchlat = data.latitude
                    branchlng = data.longitute
                    bList = townlist.filter {
                        it.district == data.town
                    } as ArrayList<Townlist>
                }
                i++
            }


        }

        var editSearchBranch: EditText? = wDialog.findViewById<EditText>(R.id.editSearchBranch)
        editSearchBranch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            // On each edit, the district names are re-read through GetPreviousWordWhenJsonString
            // and matched case-insensitively against the search text. An entry is also shown
            // whenever the adapter reports zero items.
            override fun afterTextChanged(editable: Editable) {
                // executeMethod returns an empty list when a call is already running, and an empty
                // list skips the loop.
                val previousWords =
                    GetPreviousWordWhenJsonString().executeMethod()
                var i = 0
                while (i < previousWords.size) {
                    val childCount = branchTownListAdapter!!.itemCount
                    if (previousWords[i].lowercase()
                            .contains(
                                wDialog.findViewById<EditText>(R.id.editSearchBranch)
                                    ?.text.toString()
                                    .lowercase()
                            )
                    ) {
                        branchTownListAdapter!!.showHideItem(i)
                    } else {
                        branchTownListAdapter!!.hideItem(i)
                    }

                    Log.e("Matched Items-->", "-->$previousWords--$childCount")

                    branchTownListAdapter?.onItemClick = { position, data ->
                        wDialog.dismiss()
                        editBranch!!.setText(data.district)
                        editTown!!.setText("Select")
                        bList = townlist.filter {
                            it.district == data.town
                        } as ArrayList<Townlist>
                    }

                    if (childCount < 1) {
                        branchTownListAdapter!!.showHideItem(i)
                    }
                    i++
                }

            }
        })
        // Close dismisses the dialog and hides the keyboard from whichever view has focus.
        val btnClose = wDialog.findViewById<Button>(R.id.btn_close)!!
        btnClose.setOnClickListener {
            wDialog.dismiss()
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity?.currentFocus != null){
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(
                        requireActivity().currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }

        }
    }

    fun onSearchCityTap(pos: Int, item: String?) {
    }

    // Collects the district names of the adapter's current entries
    open inner class GetPreviousWordWhenJsonString {
        /**
         * Guards against re-entry: a call that finds the flag set returns an empty list at once.
         */
        val isExecuting = AtomicBoolean(false)
        val jobs = LinkedBlockingQueue<Deferred<String>>()
        fun executeMethod(): ArrayList<String> {
            if (isExecuting.get()) return arrayListOf()
            isExecuting.set(true)

            // Converts the adapter's entries to a JSONArray through Gson and collects each
            // "district" value. Gson omits null fields by default, so entries without a district
            // are skipped.
            val array: JSONArray = JSONArray(Gson().toJson(branchTownListAdapter!!.updateSearchFilter()))
            val words = ArrayList<String>(array.length())


            for (i in 0 until array.length()) {
                val index: JSONObject? = array.getJSONObject(i)
                if (index!!.has("district")) {
                    words.add(index.getString("district"))
                }
            }
            isExecuting.set(false)
            return words
        }
    }

    /**
     * Asks for high-accuracy updates every 100 ms and reads the last known location, writing both
     * into lat and lng; the updates are removed one second later. Without location permission it
     * returns at once. It calls itself again when no usable fix arrives or when any step throws.
     */
    private fun getMyLocation() {
        try {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("checkSelfPermission", "no permission given")
                return
            }


            val mLocationRequest = LocationRequest()
            mLocationRequest.fastestInterval = 100
            mLocationRequest.interval = 100
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mLocationRequest)
            val mLocationSettingsRequest = builder.build()
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(mLocationSettingsRequest)

            val mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)

                    Log.e("my loc ", "-- locationResult!!.locations" + locationResult!!.locations.size)
                    Log.e("my loc ", "-- locationResult!!.locations" + locationResult.lastLocation!!.latitude)

                    if (locationResult.lastLocation != null) {
                        lat = locationResult.lastLocation!!.latitude
                        lng = locationResult.lastLocation!!.longitude
                        Log.e("lat", "-> " + lat + "   -> " + lng)
                    } else {
                        getMyLocation()
                    }

                    // Locations later in the batch overwrite the lastLocation values, so the final
                    // entry in the list wins.
                    for (location in locationResult.locations) {
                        if (location != null) {
                            lat = location.latitude
                            lng = location.longitude
                            Log.e("lat", "-> " + lat + "   -> " + lng)
                        }
                    }
                    if (lat == null || lng == null) {
                        getMyLocation()
                    }
                }
            }

            // Updates are delivered on the looper of the calling thread; calls start from onResume
            // on the main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())


            val response = mFusedLocationClient.lastLocation
            // The cached location fills lat/lng only if nothing has set them yet. A (0.0, 0.0)
            // pair, or no value at all, triggers another call.
            response.addOnSuccessListener { location ->
                if (location != null && lat == null && lng == null) {
                    lat = location.latitude
                    lng = location.longitude
                } else if ((lat == null && lng == null || (lat == 0.0 && lng == 0.0))) {
                    getMyLocation()

                }
                Log.e("my loc", "-----------------------------------" + lat + "  " + lng);
            }.addOnFailureListener { e ->
                getMyLocation()
                e.printStackTrace()
                Log.e("my loc", "----+++++++++++++++++++++++++-----------");
            }

            // Stop the location updates shortly after requesting them
            Handler().postDelayed({
                mFusedLocationClient.removeLocationUpdates(mLocationCallback)
            }, 1000)

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)

            ex.printStackTrace()
            getMyLocation()

        }
    }


    /**
     * Starts a fresh location request on each resume and registers the offset listener that
     * onPause removes. The two calls must stay paired so the listener is not registered twice.
     */
    override fun onResume() {
        super.onResume()
        getMyLocation()
        app_bar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        app_bar.removeOnOffsetChangedListener(this)
    }


    /**
     * Validates the new-task form in order and stops at the first failure, marking the field and
     * showing a toast. The rules are: name non-empty and at least 3 characters after trimming,
     * number at least 10 characters after trimming, category text at least 3, type at least 3
     * characters, and Aadhaar either blank or at least 12 characters. Example: the name "Al "
     * trims to 2 characters and fails as invalid.
     */
    fun minCheck(): Boolean {
        return when {
            edit_name?.text.toString().isEmpty() -> {
                edit_name?.error = "Name Empty"
                Toast.makeText(context, "Name Empty", Toast.LENGTH_SHORT).show()
                false
            }
            edit_name?.text.toString().trim().length < 3 -> {
                edit_name?.error = "Invalid Name"
                Toast.makeText(context, "Name should have more than 3 digits", Toast.LENGTH_SHORT).show()
                false
            }
            edit_num.text.toString().isEmpty() || edit_num.text.toString().trim().length < 10 -> {
                edit_num.error = "Invalid Number"
                Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show()
                false
            }
            edit_category?.text.toString().isEmpty() || edit_category?.text.toString().trim().length < 3 -> {
                edit_category?.error = "Category Empty"
                Toast.makeText(context, "Category Empty", Toast.LENGTH_SHORT).show()
                false
            }
            // type stays "0" (length 1) until a product or type button sets it.
            type.length < 3 -> {
                Toast.makeText(context, "Select Loan Product", Toast.LENGTH_SHORT).show()
                false
            }
            // Only the length is checked, so 12 or more characters pass.
            !edit_aadhaarCard?.text.toString().isBlank() && edit_aadhaarCard?.text.toString().length < 12                 -> {
                Toast.makeText(context, "Invalid Aadhaar Card Number", Toast.LENGTH_SHORT).show()
                false
            }
            else                -> {
                true
            }
        }
    }

    /**
     * Returns textOn of the first checked button, in array order, or "" when none is checked.
     */
    fun SelectionButtonsText(toggleButtons: Array<ToggleButton>): String {
        for (togglebutton in toggleButtons) {
            if (togglebutton.isChecked)
                return "" + togglebutton.textOn
        }
        return ""
    }

    /**
     * Checks every button whose textOn equals the value and unchecks the rest, so buttons with
     * duplicate texts would all be checked.
     */
    fun SelectionSetButtonsText(toggleButtons: Array<ToggleButton>, `val`: String) {
        for (togglebutton in toggleButtons) {
            togglebutton.isChecked = togglebutton.textOn.toString() == `val`
        }
    }

    /**
     * Registering here and unregistering in onStop bracket onMessageEvent, so ShimmerEvent reaches
     * this fragment only while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Called when a ShimmerEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShimmerEvent) {
        // 0 starts and 1 stops the shimmer on the complete button. 10 runs a one-target tutorial
        // on that button, and finishing the tutorial opens taskCreationDialog. Other values are
        // ignored.
        when (event.value) {
            0 -> {
                complete_btn.startShimmer()
            }
            1 -> {
                complete_btn.stopShimmer()
            }
            10 -> {
                var activity: Activity? = null
                // Requires the host to be TaskCreationActivity; any other context throws
                // ClassCastException.
                activity = (context as TaskCreationActivity).activity

                val sequence = TapTargetSequence(activity)
                sequence.targets(
                    TapTarget.forView(
                        complete_btn,
                        "Complete",
                        "टास्क को सक्सेस या रिजेक्ट करने के लिए 'कम्पलीट' पर क्लिक करें |"
                    ).transparentTarget(true).cancelable(true)
                )
                        .considerOuterCircleCanceled(true)
                        .listener(object : TapTargetSequence.Listener {
                            override fun onSequenceFinish() {
                                Log.e("onSequenceFinish", "->  ")
                                taskCreationDialog()
                            }

                            override fun onSequenceCanceled(lastTarget: TapTarget?) {
                                Log.e("onSequenceCanceled", "->  " + lastTarget!!.id())
                            }

                            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                                Log.e("onSequenceFinish", "->  " + lastTarget!!.id() + "   " + targetClicked)

                            }
                        }).start()

            }

        }
    }

    /**
     * Builds a DistanceLatLong from the current device location with distanceToCheck "10".
     * mCurrentLocation must be set, or !! throws.
     */
    fun buildTaskBody(): DistanceLatLong {
        val dll = DistanceLatLong()
        dll.latitude = mCurrentLocation!!.latitude.toString()
        dll.distanceToCheck = "10"
        dll.longitude = mCurrentLocation!!.longitude.toString()
        return dll
    }

    /**
     * Fetches the active-loan count within radius "10" of the given point and shows it, bucketed,
     * in the follow-up note view or the new-task note view.
     */
    private fun getDistanceActiveloan(lat: String, lng: String) {
        Log.e("LATLONG", "-> $lat  $lng")
        val apiServiceAuth = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val token = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        try {
            val call = apiServiceAuth.getActiveLoan(
                "10",
                lat,
                lng,
                token
            )
            Log.e("DistanceRO", "-> ${call.request().url.toUrl()}")
            NetworkCall<DistanceLoanResponse>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<DistanceLoanResponse> {
                    override fun onResponse(response: DistanceLoanResponse) {
                        Log.e("distanceR", "->>  " + Gson().toJson(response))
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            // Buckets: more than 50 gives "50+", 40–49 gives "40+", and so on down
                            // to 10–19 giving "10+"; anything else shows the raw text. Exactly 50
                            // is not above 50 and falls in no range, so it shows "50", while 37
                            // shows "30+". activeLoans must parse as an Int.
                            val result =
                                when {
                                    response.result.activeLoans!!.toInt() > 50 -> "50+"
                                    response.result.activeLoans!!.toInt() in 40..49 -> "40+"
                                    response.result.activeLoans!!.toInt() in 30..39 -> "30+"
                                    response.result.activeLoans!!.toInt() in 20..29 -> "20+"
                                    response.result.activeLoans!!.toInt() in 10..19 -> "10+"
                                    else -> {
                                        response.result.activeLoans!!
                                    }
                                }
                            if (param1 != null) {
                                activeLoanView!!.visibility = View.GONE
                                binding.activeLoan.visibility = View.VISIBLE
                                binding.activeLoan.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            } else {
                                activeLoanView!!.visibility = View.VISIBLE
                                activeLoanView!!.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            }
                        } else
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Fetches nearest branch and town data for the device position, plus the task in follow-up
     * mode. A follow-up shows population, nearest branch, base branch and nearest town with
     * distances, and a warning when the town is more than 5 km away. A new task gets only the
     * active-loan note, which uses the same bucketing as getDistanceActiveloan.
     */
    private fun getNearestBT(lat: String, lng: String, taskid: String) {
        val apiServiceAuth = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call = apiServiceAuth.getNearBranch(
                lat,
                lng,
                taskid,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("DistanceRO", "-> ${call.request().url.toUrl()}")
            NetworkCall<DistanceDetailsResponse>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<DistanceDetailsResponse> {
                    override fun onResponse(response: DistanceDetailsResponse) {
                        Log.e("distanceR", "->>  " + Gson().toJson(response))
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            val result =
                                when {
                                    response.result.activeLoans!!.toInt() > 50 -> "50+"
                                    response.result.activeLoans!!.toInt() in 40..49 -> "40+"
                                    response.result.activeLoans!!.toInt() in 30..39 -> "30+"
                                    response.result.activeLoans!!.toInt() in 20..29 -> "20+"
                                    response.result.activeLoans!!.toInt() in 10..19 -> "10+"
                                    else -> {
                                        response.result.activeLoans!!
                                    }
                                }
                            if (param1 != null) {
                                activeLoanView!!.visibility = View.GONE
                                binding.followupDistance.visibility = View.VISIBLE

                                // For Followup Task
                                binding.townPopulation.text =
                                    "Town population : ${response.result.population}"
                                // "##.#" keeps at most one decimal and drops a trailing zero, e.g.
                                // 12.34 becomes "12.3" and 3.0 becomes "3".
                                binding.nearestBranch.text =
                                    "Nearest Branch : ${response.result.nearestBranch} (${
                                        DecimalFormat(
                                            "##.#"
                                        ).format(response.result.nearestBranchDistance!!.toFloat())
                                    } km)"

                                binding.baseBranch.text =
                                    "Base Branch : ${response.result.baseBranch} (${
                                        DecimalFormat(
                                            "##.#"
                                        ).format(response.result.distanceFromBaseBranch!!.toFloat())
                                    } km)"
                                binding.nearestTown.text =
                                    "Nearest Town : ${response.result.townName} (${
                                        DecimalFormat(
                                            "##.#"
                                        ).format(response.result.distance!!.toFloat())
                                    } km)"
                                // Strictly more than 5 km from the nearest town shows distancemsg
                                // with the town name; exactly 5 km hides it.
                                if (response.result.distance!!.toFloat() > 5) {
                                    binding.exceedLoc.visibility = View.VISIBLE
                                    binding.exceedLoc.text = String.format(
                                        activity!!.resources.getString(
                                            R.string.distancemsg,
                                            response.result.townName
                                        )
                                    )
                                } else
                                    binding.exceedLoc.visibility = View.GONE
                                binding.activeLoan.visibility = View.VISIBLE
                                binding.activeLoan.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            } else {
                                binding.followupDistance.visibility = View.GONE
                                activeLoanView!!.visibility = View.VISIBLE
                                activeLoanView!!.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            }
                        } else
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                    }

                    override fun onFailure(error: String) {
                        // A failure only logs, leaving the distance views unchanged.
                        Log.e("ROListError", "->>  $error")
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Loads the loan products and binds them to LoanProducate. A tap reaches ClickItem, which sets
     * type and keyLoan. Failures are ignored.
     */
    private fun getProductList() {
        val apiServiceAuth = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call = apiServiceAuth.getProductList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "nirman"
            )
            Log.e("LoanProducts", "-> ${call.request().url.toUrl()}")
            NetworkCall<ProductResponse>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<ProductResponse> {
                    override fun onResponse(response: ProductResponse) {
                        Log.e("ProductList", "->>  " + Gson().toJson(response))
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            var prodList = arrayListOf<ProdItemDeatils>()
                            prodList = response.result
                            productAdupter = SelectLoanProducate(requireActivity(), prodList)
                            // this@CreateTaskFragment is needed because a plain this here would be
                            // the callback object.
                            productAdupter.addInterface(this@CreateTaskFragment)
                            binding.LoanProducate.adapter = productAdupter
                        } else
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                    }

                    override fun onFailure(error: String) {

                    }
                })
        } catch (e: Exception) {
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Stores the product as type, which minCheck checks, and its key as keyLoan for createTask.
     */
    override fun ClickItem(pos: Int, video: ProdItemDeatils) {
        type = video.product
        keyLoan = video.key
        Log.e("key", "  - > $keyLoan")
    }
}
