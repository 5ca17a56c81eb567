package com.peltador.lms.fragments.Task

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.aavaslms.databinding.FragmentCreateTask2Binding
import com.peltador.lms.aavaslms.databinding.SearchDialogListBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.CategoryActivity
import com.peltador.lms.activities.ShowImage
import com.peltador.lms.adapters.DistrictTownListAdapter
import com.peltador.lms.adapters.FilterTownListAdapter
import com.peltador.lms.adapters.PinCodeAutoCompleteAdapter
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.adapters.TaskCreationAdapter
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.models.response.Category
import com.peltador.lms.models.response.Townlist
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.facebook.shimmer.ShimmerFrameLayout
import com.fxn.stash.Stash
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import kotlin.jvm.JvmStatic

class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener,
    TaskCreationInterface,SelectLoanProducate.OnCLickProdItem {
    private lateinit var progressBar: ProgressBar
    private var tDialog: Dialog?=null
    private var wDialog: Dialog?=null
    private var source="0"
    private var type="0"
    lateinit var categoryModel: Category

    var pos = 0
    private var lat:Double?=null
    private var lng:Double?=null
    private var branchlat:String?=null
    private var branchlng:String?=null
    private var edit_name: EditText? = null
    lateinit var app_bar: AppBarLayout
    lateinit var edit_num: EditText
    private lateinit var categoryEt:EditText
    private var edit_city: EditText? = null
    private var edit_state: EditText? = null
    private lateinit var taskListAdapter: TaskCreationAdapter
    private var keyLoan = ""
    private var edit_add1: EditText? = null
    private var edit_add2: EditText? = null
    private var edit_pincode:AutoCompleteTextView? = null
    private var catlist: ArrayList<Category> = Stash.getArrayList<Category>(Constants.CATEGORY_LIST, Category::class.java)
    private var edit_panCard: EditText? = null
    private var edit_aadhaarCard: EditText? = null
    private var edit_category: EditText? = null
    private var editBranch:EditText?=null
    private var editTown:EditText?=null
    private var check = false
    private var param1: Task? = null
    private var param2:String?=null
    private var complete_btn: ShimmerFrameLayout? = null
    var clickAble=0
    var taskActivityglobal:TaskActivity?=null
    var statusglobal:Int=0
    private var wDialogView: SearchDialogListBinding? = null
    private var population:TextView?=null
    lateinit var srl: SwipeRefreshLayout
    private var distanceInMeters = 0f
    private var distanceInKM = 0f
    private var activeLoanView:TextView?=null
    private var pinCodeAdapter: PinCodeAutoCompleteAdapter? = null
    private val RequestCode: Int = 2211
    private val OTPRequestCode:Int=9932
    private var statictaskId:Long=0
    private var productAdupter:SelectLoanProducate?=null
    private var staticinteractionId:Long=0
    private var townlist= arrayListOf<Townlist>()
    private var districtList= arrayListOf<Townlist>()
    private var bList= arrayListOf<Townlist>()
    private var tList= arrayListOf<Townlist>()
    private var branchTownListAdapter: DistrictTownListAdapter?=null
    private var filterTownListAdapter: FilterTownListAdapter?=null
    private var binding:FragmentCreateTask2Binding?=null

    private var mCurrentLocation: Location? = null
    private var latManual: EditText? = null
    private var longManual: EditText? = null

    // Uploads the queued images one by one (arg1 = current index, arg2 = total); finishes once all are done
    var handler: Handler = Handler {

        Log.e("values", "->   " + it.arg1 + "         " + it.arg2)
        // Each message carries the index of the next image in arg1, the total in arg2 and the
        // image list in obj; the upload continues while the index is below the total.
        if (it.arg1 < it.arg2) {
            var count = it.arg1
            var images=arrayListOf<TaskImages>()
            // The obj is cast unchecked, so the sender must always pass an ArrayList of TaskImages
            // or this throws.
            images = it.obj as ArrayList<TaskImages>
            var image1=images[it.arg1]
            uploadImage(count,image1,statictaskId,staticinteractionId, images)

        } else {
            // With arg1 equal to or past arg2 every image has been handled; an empty list (0 of 0)
            // lands here at once.
            progressBar.visibility =View.GONE
            Log.e("finalise", "all Done")

            Toast.makeText(requireActivity(), "Task created", Toast.LENGTH_LONG).show()
            activity?.finish()
            // The message call still reads edit_num after finish() is requested, since finish()
            // does not destroy the view immediately.
            sendMessageApi(edit_num.text.toString())

        }

        true

    }
    val Context.database: MyDatabaseOpenHelper
        get() = MyDatabaseOpenHelper.getInstance(applicationContext)
    override fun showImage(task: TaskActivity, position: Int, url: String) {
        startActivity(Intent(activity, ShowImage::class.java).putExtra("url",url))
    }

    fun sendMessageApi(num:String){

        val client = OkHttpClient()
        val user = Stash.getObject(Constants.USER, User::class.java) as User
        val name_capFL =
            user.firstName?.capitalize() + " " + user.lastName
        val text=String.format(Constants.MESSAGE_TEMPLATE_TEXT,name_capFL,name_capFL,user.phoneNumber)


        // The query values are joined without URL encoding, so a space or ampersand in the name or
        // text changes how the query is split.
        val url =
            Constants.BASE_URL + "/TaskServer/tasks/message?"+"phone=" + user.phoneNumber + "&" + "name=" + name_capFL + "&num=$num"+"&"+"text=$text"
        Log.e("send message", "url - >" + url)
        // The POST body is empty; everything the server gets travels in the query string.
        val body: RequestBody = RequestBody.create(null, ByteArray(0))

        // The request is built here but not enqueued or executed within this method.
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Authorization", "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}")
            .addHeader("Content-Type", "application/json").build()
    }

    override fun addImage(task: TaskActivity, position: Int) {
        pos = position

        try {
            // A task holds at most five images; with five or more already attached no camera
            // screen is opened.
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

    private fun cameraActivity(RequestCode: Int) {
        startActivityForResult(
            Intent(
                requireContext(),
                CameraClickActivity::class.java
            ), RequestCode
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("activity ","result  ${requestCode}   $resultCode" )
        // The category picker reports back with CategoryActivity.RESULTCODE as the request code;
        // data must be present or the !! throws.
        if ((resultCode == Activity.RESULT_OK) && requestCode == CategoryActivity.RESULTCODE) {
            Utility.hideKeyBoard(
                requireActivity(),
                edit_num.rootView
            )
            categoryModel = data!!.getSerializableExtra("data") as Category

            categoryEt.setText("${categoryModel.name}")
            Log.e("activity ${categoryModel.id}", "result  ${categoryModel.name}" )


        }
        // RequestCode (2211) marks a camera result; the returned "file" path is added to the row
        // remembered in pos by addImage.
        if ((resultCode == Activity.RESULT_OK) && requestCode == RequestCode) {


            try {
                val fileUrl = data!!.getStringExtra("file")
                taskListAdapter.addImage(fileUrl!!, pos)
            } catch (exc: Exception) {
                Log.e("exc", "data ->  " + exc.message)
            }
        }

        // OTPRequestCode (9932) marks a finished OTP step; the task is then saved with the
        // activity and status kept in the global fields, which must have been set before the OTP
        // screen was launched.
        if (resultCode == Activity.RESULT_OK && requestCode == OTPRequestCode) {
            try {
                saveTaskeWithOtp(taskActivityglobal!!,statusglobal)

            } catch (exc: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exc)

                Log.e("exc", "data ->  " + exc.message)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    companion object {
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
     * Checks run in order and stop at the first failure, so only one toast shows at a time.
     */
    fun minCheck(): Boolean {

        return when {
            edit_name?.text.isNullOrBlank() -> {
                Toast.makeText(context, "Enter Name", Toast.LENGTH_SHORT).show()
                return false
            }
            categoryEt.text.isBlank()->{
                Toast.makeText(context, "Select Category", Toast.LENGTH_SHORT).show()
                return false
            }
            activeLoanView?.text.isNullOrBlank()->{
                Toast.makeText(context, "Select proceed with anyone", Toast.LENGTH_SHORT).show()
                return false
            }


            edit_num.text.isNullOrBlank() -> {
                Toast.makeText(context, "Enter Number", Toast.LENGTH_SHORT).show()
                return false
            }
            // Only a minimum length of 10 is enforced; longer input and non-digit characters pass
            // this check.
            edit_num.text?.length!! < 10 -> {

                Toast.makeText(context, "Enter 10 digit Number", Toast.LENGTH_SHORT).show()

                return false
            }


            else -> true
        }


    }

    override fun save(taskActivity: TaskActivity, position: Int) {

        Log.e("save", "====================== called")
        // With no task passed in, a new task is created; otherwise the activity is saved as an
        // interaction on the existing task.
        if (param1 == null) {

            // Saving a new task needs both the form checks and non-null remarks; if remarks are
            // null it falls to the log-only branch with no toast.
            if (minCheck()&& taskActivity.remarks!=null) {
                Log.e("format", "date--   " + taskActivity.reminder_date)
                try {
                    // The reminder date must parse with Constants.DATE_FROMAT; a failure aborts
                    // the save and asks the user for a follow-up time.
                    val date = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).parse(
                        taskActivity.reminder_date

                    )
                    // In this pattern "mm" is minutes, not month; the result is used only for
                    // logging.
                    val format = SimpleDateFormat("dd mm yyyy", Locale.US).format(date)
                    Log.e("format", "date--   " + format)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Toast.makeText(context, "Add Follow Up Time", Toast.LENGTH_SHORT).show()

                    return
                }
                // Strings are immutable, so the upper-cased, dot-free value is discarded and
                // reminder_date stays unchanged.
                taskActivity.reminder_date.toUpperCase().replace(".", "")
                saveTask(taskActivity, 0)
            } else {
                Log.e("hello", "min check failed")
            }
        } else {
            saveInteraction(param1!!, taskActivity, 0)
        }
        Log.e("save", "task  " + taskActivity.remarks)
    }




}
