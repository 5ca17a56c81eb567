package com.peltador.lms.fragments.Task

import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCreateTask2Binding
import com.peltador.lms.aavaslms.databinding.SearchDialogListBinding
import com.peltador.lms.adapters.PinCodeAutoCompleteAdapter
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.GcmResponse
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.models.response.LocalityResponseItem
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener, TaskCreationInterface,
    SelectLoanProducate.OnCLickProdItem {
    private lateinit var binding: FragmentCreateTask2Binding
    private lateinit var progressBar: ProgressBar

    private var param1: Task? = null
    private var param2: String? = null
    internal var type: String = ""

    internal lateinit var app_bar: AppBarLayout
    internal lateinit var srl: SwipeRefreshLayout

    private var lat: Double? = 0.0
    private var lng: Double? = 0.0
    private lateinit var pinCodeAdapter: PinCodeAutoCompleteAdapter
    private var edit_pincode: AutoCompleteTextView? = null

    private lateinit var wDialogView: SearchDialogListBinding

    private fun saveInteraction(
        updateTask: Task,
        taskActivity: TaskActivity,
        position: Int
    ) {
        progressBar.visibility = View.VISIBLE
        var newImage = ArrayList<TaskImages>()
        // Iterate over a copy because images are removed from taskActivity.images inside the loop;
        // removing while iterating the live list would throw ConcurrentModificationException.
        val originalImage = ArrayList(taskActivity.images)
        // Images with id -1 are not uploaded yet; they are sent separately after saving
        for (images in originalImage) {
            // After this loop taskActivity.images holds only images that already have a server id,
            // and newImage holds the pending ones in their original order.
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
        // The interaction is tied to the task being updated before it is sent, so the save request
        // carries this task's id.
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
        // An empty reminder, or one still holding the "Add Follow Up Time" placeholder text, is
        // replaced with the current time formatted with Locale.US.
        if (taskActivity.reminder_date.contains("Add Follow Up Time") || taskActivity.reminder_date.isEmpty()) {
            taskActivity.reminder_date =
                SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).format(
                    Date()
                )
        }
        // The result of this expression is discarded; String is immutable, so reminder_date keeps
        // its case and its dots.
        taskActivity.reminder_date.toUpperCase().replace(".", "")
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
                        // For a normal task the screen closes at once when there are no pending
                        // images; otherwise arg1 = 0 starts the handler at the first pending image
                        // and arg2 carries the total, for example 0 of 3.
                        if (position == Constants.NORMAL_TASK) {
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
                            // For a CRIF task the CRIF lookup runs only for a non-empty gcm
                            // number. An empty number closes the screen, while a null number does
                            // neither and leaves the progress bar visible.
                            if (position == Constants.CRIF_TASK) {
                                taskActivity.taskLoan.let {
                                    it.gcmNumber?.let { gcm ->
                                        if (gcm.isNotEmpty()) {
                                            // The id sent here is the interaction's own id, not
                                            // the task id set above.
                                            getTaskCrif(taskActivity.id)
                                        } else {
                                            activity?.finish()
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        progressBar.visibility = View.GONE
                        Toast.makeText(
                            activity,
                            response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // On any network failure the follow-up is handed to offline storage and the screen
                // closes, so the user is not asked to retry.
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
     * Closes the screen whatever code the CRIF response carries; on failure the error is only
     * logged and the screen stays open.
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

    private fun storeOfflineFollowup(updateTask: Task, taskActivity: TaskActivity) {
        // Offline entries are stamped with the device time at the moment the send failed.
        taskActivity.createdAt = Date()
        // This expression's result is discarded, so reminder_date is stored unchanged.
        taskActivity.reminder_date.toUpperCase().replace(".", "")
        Log.e("offline 1 ", "offline storing " + Gson().toJson(taskActivity))
        Log.e("error  ", "0-->  offline started")
    }

    /**
     * Looks up localities for a pin code and offers them as a drop-down on edit_pincode; picking a
     * row can fill the city and state fields through the adapter.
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
                        // A fresh adapter is built on every lookup, so the suggestions always
                        // match the latest response; a null result throws here.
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
                        // With no matching locality the city and state are cleared so values from
                        // an earlier pin code do not remain.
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

    /**
     * Uploads one image as the multipart field "imageFile"; count is the index of this image
     * within images, the list of pending uploads.
     */
    private fun uploadImage(count: Int, image: TaskImages, taskId: Long, interactionId: Long, images: ArrayList<TaskImages>) {
        val file = File(image.url)
        val body = MultipartBody.Part.createFormData(
            "imageFile",
            file.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        )
        // Each upload names both the task and the interaction, so images attach to the saved
        // interaction.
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

                // A failed upload sends no message, so the chain stops here and the images after
                // this one are not uploaded.
                override fun onFailure(error: String) {
                    Log.e("error", "->>  $error")
                    progressBar.visibility = View.GONE
                }
            })
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh is disabled on every offset change, so it stays off however the app bar
        // moves.
        srl.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // param1 may be absent; the cast to Task? then yields null rather than throwing.
            param1 = it.getSerializable("param1") as Task?
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Log.e("create view", "view")
        binding = FragmentCreateTask2Binding.inflate(inflater, container, false)
        // The dialog binding is inflated once per view creation with the fragment's own inflater,
        // not attached to the container.
        wDialogView = SearchDialogListBinding.inflate(layoutInflater)


        init(binding)
        // Location is requested as the view is built, so lat and lng may hold a fix before
        // saveInteraction runs; until then they stay 0.0 and the service values are used.
        getMyCurrentLocation()
        getProductList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Task?, param2: String) =
            CreateTaskFragment().apply {
                // Arguments are put in a Bundle so onCreate can read them back under the same keys
                // after the fragment is recreated.
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putString("param2", param2)
                }
            }
    }


}
