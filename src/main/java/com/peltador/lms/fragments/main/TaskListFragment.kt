/*
 * Shows one list of the user's tasks, chosen by the param1 and param2 arguments, and handles the
 * actions each task row offers. onResume fetches the tasks and the RO list. loadMoreData sorts the
 * tasks by their latest reminder date, filters them by source, caches them in Stash under a key
 * per param1 and keeps that order in defaultListsorted. The bottom-sheet buttons reshape that list
 * through a FilterEvent posted on EventBus, which every registered instance receives. Row
 * callbacks open two dialogs: one links a deal or lead to a task and uploads camera photos, the
 * other allocates a task to an RO. Both store values in shared fields that their submit handlers
 * read later.
 */
package com.peltador.lms.fragments.main

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentTaskListBinding
import com.peltador.lms.aavaslms.databinding.KycApplicationBinding
import com.peltador.lms.aavaslms.databinding.RoListItemBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.TaskCreationActivity
import com.peltador.lms.adapters.KycImageAdapter
import com.peltador.lms.adapters.LeadArrayAdapter
import com.peltador.lms.adapters.TaskCreationAdapter
import com.peltador.lms.adapters.TaskListAdapter
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.LeadListArrayModel
import com.peltador.lms.models.LeadStatusItem
import com.peltador.lms.models.ROListModel
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.models.events.FilterEvent
import com.peltador.lms.models.request.AllocateTask
import com.peltador.lms.models.response.DealResponse
import com.peltador.lms.models.response.PDLoanCheck
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show
import com.fxn.stash.Stash
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskListFragment : Fragment(), TaskListAdapter.OnClickTask, KycImageAdapter.ImageOnClickListner {

    /**
     * Read from the "param1" argument in onCreate. It is sent to getTaskList, appended to the
     * Stash cache key, and when it is 0 it turns on source filtering by param2.
     */
    private var param1: Int? = null
    /**
     * Only read when param1 is 0. It picks which group of sources loadMoreData keeps: "tele" (any
     * case), a second name matched without regard to case, or any other value.
     */
    private var param2: String? = null
    /**
     * Assigned in onCreateView. Any method that touches binding earlier would hit an uninitialised
     * lateinit property.
     */
    private lateinit var binding: FragmentTaskListBinding
    /**
     * Read from Stash once, when the fragment is constructed, and used only for the share
     * messages. The network methods read the user from Stash again on each call.
     */
    var user: User? =
        Stash.getObject(Constants.USER, com.peltador.lms.models.User::class.java) as User?
    var taskId: String = ""
    /**
     * sourceType and mitraId come from the task in OnClickAllocate and are sent as type and
     * dialerId in buildTaskBody.
     */
    var sourceType: String = ""
    var mitraId: String = ""
    /**
     * empCode and roName come from the RO spinner's last selection, not from the task.
     */
    var empCode: String = ""
    var roName: String = ""
    /**
     * The source filter spinner sets this, and it is only sent to the server on the next
     * loadMoreData, so changing the spinner does not reload the list by itself.
     */
    var querystring: String = ""
    private lateinit var taskListAdapter: TaskListAdapter
    lateinit var srl: SwipeRefreshLayout
    lateinit var handler: Handler
    lateinit var coordinatorLayout: CoordinatorLayout

    var listStatus = ArrayList<String>()
    /**
     * Replaced by getROListBH on every onResume. openBranchList builds its spinner from whatever
     * this holds when the allocation dialog opens.
     */
    var listOccupancyStatus = ArrayList<ROListModel>()
    /**
     * The lead picked from the dropdown in SearchOmniLead. At submit, a match between its
     * lead_number and the typed text routes the dialog to dataSubmittedLead.
     */
    var arrayLeadItem: LeadStatusItem? = null

    /**
     * The allocation dialog. openBranchList recreates it, and allocateToRO dismisses it only on a
     * success code.
     */
    private lateinit var wDialog: Dialog
    lateinit var roList: ROListModel

    /**
     * Sort 0 means the descending button (base order) and 1 the ascending one (reversed). Filter 0
     * shows all tasks, 1 the first source group, and 2 the complement of that group.
     */
    var sort = 0
    var filter = 0
    /**
     * Built in init from the bottom sheet view. sortandfilter and the filter button toggle drive
     * its state.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Index 0 is a placeholder that leaves querystring empty. Every other entry, "All" included,
     * is sent to the server exactly as written.
     */
    val ppList = arrayOf(
        "Select source type",
        "Nirman",
        "Van",
        "Canopy",
        "Mitra",
        "Pro OTP",
        "Pro Non OTP",
        "LeadProvider",
        "Retention",
        "Marketing Activity",
        "Apprentice OTP",
        "Apprentice Non OTP",
        "Technical Valuation",
        "Gram Panchayat Activity",
        "All"
    )

    /**
     * The list in the order loadMoreData or the offline fallback produced. sortAndFilterEvent
     * copies it and never changes it.
     */
    private lateinit var defaultListsorted: ArrayList<Task>

    /**
     * Insertion index for new photos. With pos at 0, each path returned by the camera goes to the
     * front of its strip and of its path list.
     */
    var pos = 0

    /**
     * The three request codes tell onActivityResult which strip a returned photo belongs to: KYC,
     * application or other.
     */
    private val RequestCode = 2211
    private val appRequestCode = 2212
    private val otherRequestCode = 2213

    /**
     * These views, and the adapters and lists below, point at the dialog opened most recently by
     * OnClickOmniFin. Callbacks from an earlier dialog act on the newer one.
     */
    var appView: RecyclerView? = null
    var kycView: RecyclerView? = null
    var otherView: RecyclerView? = null

    lateinit var appImageAdapter: KycImageAdapter
    var taskCreationAdapter: TaskCreationAdapter? = null
    lateinit var horizontalImageAdapter: KycImageAdapter
    lateinit var otherImageAdapter: KycImageAdapter

    /**
     * File paths of the photos taken for the current dialog, kept in step with the matching
     * adapter. Each getXxxImages turns them into multipart parts.
     */
    private val kycImagesArraylist = ArrayList<String>()
    private val appImagesArraylist = ArrayList<String>()
    private val otherImagesArraylist = ArrayList<String>()

    var exittext: AutoCompleteTextView? = null
    var pbrKyc: ProgressBar? = null
    var invalidDeal: TextView? = null

    /**
     * phoneNumber is the customer number sent by fetchDealNumber. dealNumber holds the text read
     * from the field at submit and is sent by uploadKYCImage.
     */
    var phoneNumber: String = ""
    var dealNumber: String = ""

    /**
     * Set by viewPDF, which chooses a content or plain path URI depending on its type argument.
     */
    lateinit var uri: Uri

    /**
     * Resets all five sheet buttons to the unselected look, then highlights one sort button and
     * one filter button, and collapses the sheet. For example, sort 1 and filter 2 highlight
     * ascending and disbursed. Only the look changes here; the list itself is reshaped by the
     * FilterEvent handler.
     */
    fun sortandfilter(sort: Int, filter: Int) {
        binding.filterRejected1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterRejected1?.setTextColor(Color.DKGRAY)
        binding.filterAll1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterAll1?.setTextColor(Color.DKGRAY)
        binding.filterDisbursed1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterDisbursed1?.setTextColor(Color.DKGRAY)

        binding.sortAsc1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.sortAsc1?.setTextColor(Color.DKGRAY)
        binding.sortDes1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.sortDes1?.setTextColor(Color.DKGRAY)

        // A sort of 0 highlights descending, and any other value highlights ascending. Likewise,
        // any filter other than 0 or 1 highlights the disbursed button.
        when (sort) {
            0 -> {
                binding.sortDes1.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.sortDes1.setTextColor(Color.WHITE)
            }
            else -> {
                binding.sortAsc1.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.sortAsc1?.setTextColor(Color.WHITE)
            }
        }

        when (filter) {
            0 -> {
                binding.filterAll1?.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.filterAll1?.setTextColor(Color.WHITE)
            }
            1 -> {
                binding.filterRejected1?.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.filterRejected1?.setTextColor(Color.WHITE)
            }
            else -> {
                binding.filterDisbursed1?.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.filterDisbursed1?.setTextColor(Color.WHITE)
            }
        }
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Puts sort and filter back to 0 and shows that state on the buttons. Unlike the button
     * handlers, it posts no FilterEvent and leaves the sheet as it is. The refresh listener calls
     * it before reloading, so the reloaded list and the buttons agree.
     */
    private fun filterAll() {
        sort = 0
        filter = 0
        binding.sortAsc1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.sortAsc1?.setTextColor(Color.DKGRAY)
        binding.sortDes1?.setBackgroundResource(R.drawable.checkbox_selected_center)
        binding.sortDes1?.setTextColor(Color.WHITE)

        binding.filterRejected1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterRejected1?.setTextColor(Color.DKGRAY)
        binding.filterAll1?.setBackgroundResource(R.drawable.checkbox_selected_center)
        binding.filterAll1?.setTextColor(Color.WHITE)
        binding.filterDisbursed1?.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterDisbursed1?.setTextColor(Color.DKGRAY)
    }

    override fun OnClickOmniFin(t: Task) {
        // Each dialog starts without the images picked in an earlier one.
        kycImagesArraylist.clear()
        appImagesArraylist.clear()
        otherImagesArraylist.clear()
        // A new dialog layout is inflated on every tap, and the view fields below are pointed at
        // it before fetchDealNumber runs, because that method and its callbacks dereference pbrKyc
        // and exittext.
        val binding1 = KycApplicationBinding.inflate(layoutInflater)
        exittext = binding1.dealnumb
        // A true tag lets the text watcher start lead searches and deal verification. Code that
        // sets the text itself sets the tag to false first.
        exittext!!.tag = true
        kycView = binding1.kycRecycleView
        appView = binding1.applicationRecycleView
        otherView = binding1.otherRecycleView
        pbrKyc = binding1.pbrT
        invalidDeal = binding1.invalidDeal
        // phoneNumber has to be set before fetchDealNumber, which sends it as the lookup key.
        phoneNumber = "${t.customer!!.number}"
        fetchDealNumber()
        taskId = "${t.id}"
        // A non-empty deal number already on the task is shown and locked. Otherwise the field
        // stays editable for typing or picking a lead.
        dealNumber = t.dealNumber

        if (!dealNumber.isNullOrEmpty()) {
            exittext!!.setText(dealNumber)
            exittext!!.setEnabled(false)
            exittext!!.setTextColor(resources.getColor(R.color.black))
        } else {
            exittext!!.setEnabled(true)
        }

        exittext!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verification runs only when the tag is true and the trimmed text is exactly 6
                // characters; other text of 3 or more characters looks up leads by number.
                // Choosing a lead from the dropdown sets the tag to false first, so the setText
                // call there starts neither. afterTextChanged then sets the tag back to true for
                // later typing.
                if (exittext!!.tag == true && exittext!!.text.toString().trim().length == 6) {
                    // A 6-character entry is sent for verification, and verifyDealNumber marks the
                    // field with a check or cancel icon based on the answer.
                    verifyDealNumber(exittext!!.text.toString().trim())
                } else if (exittext!!.tag == true && exittext!!.text.toString().trim().length > 2) {
                    SearchOmniLead(exittext!!.text.toString().trim())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                exittext!!.tag = true
            }

        })

        // With cancelable set to false, back presses and outside taps do nothing. The dialog
        // closes only through skip, a successful upload or a lead link.
        val builder = AlertDialog.Builder(requireActivity()).setTitle("Add Deal Number")
            .setView(binding1.root).setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()

        binding1.addomnilead.setOnClickListener {

            Log.e("KYCList", "-> " + Gson().toJson(kycImagesArraylist))
            Log.e("AppList", "-> " + Gson().toJson(appImagesArraylist))
            Log.e("OtherList", "-> " + Gson().toJson(otherImagesArraylist))

            // The field is read at click time, so a number filled in by fetchDealNumber, by
            // verification or by a dropdown pick is what gets checked and uploaded.
            dealNumber = exittext!!.text.toString()
            // Checks run in order: deal number, then KYC images, then application images. Only the
            // first failing check is reported. Other images are optional and may be an empty
            // array. A lead picked from the dropdown is linked to the task instead.
            when {
                TextUtils.isEmpty(dealNumber) -> openAlertDialog("Please enter deal number")
                // When no lead was picked, arrayLeadItem is null and the comparison is false,
                // because dealNumber is non-empty on this branch. Linking a lead skips both image
                // checks.
                arrayLeadItem?.lead_number == dealNumber -> dataSubmittedLead(arrayLeadItem!!, t, it, alertDialog)
                kycImagesArraylist.size == 0 -> openAlertDialog("Please add KYC images")
                appImagesArraylist.size == 0 -> openAlertDialog("Please add Application images")
                else -> {
                    // The three builders turn the current path lists into multipart arrays at this
                    // moment, so images removed earlier are not sent.
                    uploadKYCImage(
                        getKycImages(),
                        getAppImages(),
                        getOtherImages(),
                        alertDialog
                    )
                }
            }
        }

        // Skip only closes the dialog. The paths stay in the lists until the next OnClickOmniFin
        // clears them.
        binding1.skip.setOnClickListener {
            alertDialog.dismiss()
        }
        // Each strip is a 4-column grid. Its adapter is attached to the RecyclerView in
        // onActivityResult, once the first photo for that strip comes back.
        horizontalImageAdapter = KycImageAdapter(requireContext())
        horizontalImageAdapter.setImageOnClickListner(this)
        binding1.kycRecycleView.layoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        // Each camera button passes its own request code, and onActivityResult uses that code to
        // route the returned path to the matching strip and list.
        binding1.kycImage.setOnClickListener {
            cameraActivity(RequestCode)
        }
        appImageAdapter = KycImageAdapter(requireContext())
        appImageAdapter.setImageOnClickListner(this)
        appView!!.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding1.appImage.setOnClickListener {
            cameraActivity(appRequestCode)
        }
        otherImageAdapter = KycImageAdapter(requireContext())
        otherImageAdapter.setImageOnClickListner(this)
        otherView!!.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding1.otherImage.setOnClickListener {
            cameraActivity(otherRequestCode)
        }

    }

    /**
     * Starts the camera screen. Its result arrives in onActivityResult with the same request code.
     */
    private fun cameraActivity(requestCod: Int) {
        startActivityForResult(Intent(activity, CameraClickActivity::class.java), requestCod)
    }

    override fun imageClick(pos: Int, image: TaskImages) {

    }

    /**
     * The tapped image leaves its own strip and the list of paths that is uploaded.
     */
    override fun imageRemoveClick(pos: Int, image: TaskImages) {
        // Each adapter's list is checked for the tapped image, and the path is removed from the
        // matching list by value. If the same path is present twice, List.remove drops only the
        // first one.
        for ((adapter, paths) in listOf(horizontalImageAdapter to kycImagesArraylist, appImageAdapter to appImagesArraylist, otherImageAdapter to otherImagesArraylist)) {
            if (image in adapter.list) { adapter.delete(pos, image); paths.remove(image.url) }
        }
    }

    /**
     * A blocking alert with a single OK button that only closes it. Used for the submit checks in
     * the deal dialog.
     */
    fun openAlertDialog(str: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle("Alert !")
            .setMessage(str).setCancelable(false).setPositiveButton(R.string.ok) { _, _ ->

            }.create().show()
    }

    /**
     * Each branch needs RESULT_OK and its own request code, so a cancelled camera leaves the
     * strips and lists as they were. The path comes from the "file" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("actiI ", "result  " + requestCode + "   " + resultCode)
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode) {
            val uri: String = data!!.getStringExtra("file")!!
            // The path goes into the adapter and into the upload list at the same index. This
            // keeps the two in step for imageRemoveClick and for the upload.
            horizontalImageAdapter.addImage(uri, pos)
            addNewImageToList(0, pos, uri)
            // The adapter is attached after each photo, so the strip appears from the first photo
            // on.
            kycView!!.adapter = horizontalImageAdapter
        }
        if (resultCode == Activity.RESULT_OK && requestCode == appRequestCode) {
            val uri: String = data!!.getStringExtra("file")!!
            appImageAdapter.addImage(uri, pos)
            addNewImageToList(1, pos, uri)
            appView!!.adapter = appImageAdapter
        }
        if (resultCode == Activity.RESULT_OK && requestCode == otherRequestCode) {
            val uri: String = data!!.getStringExtra("file")!!
            otherImageAdapter.addImage(uri, pos)
            addNewImageToList(2, pos, uri)
            otherView!!.adapter = otherImageAdapter
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun createRequestForTatkalPage(taskid: Long, mitraid: String) {
        try {
            val reviewService = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call = reviewService.formmessage(
                "$taskid",
                mitraid,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("result", "-> " + call.request().url.toUrl() + "   ")
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(),
                call, object : CustomApiCallback<Void> {
                    override fun onResponse(t: Void) {
                    }

                    override fun onFailure(message: String) {
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }

    }

    /**
     * Opens the customer form page for this task in a browser, with the task id as a query
     * parameter.
     */
    override fun OnClickSubmitForm(t: Task) {

        val s = "https://uat-api.portal.example/customerportal/eform?taskid=${t.id}"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(s)
        startActivity(i)

    }

    /**
     * Builds a share text from the sharemsgcmp string resource, filled with the customer's name,
     * the user's full name and phone number, and adds the form link after a blank line. The user
     * picks the app to share with.
     */
    override fun OnClickSubmitPayment(t: Task) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val string = resources.getString(R.string.sharemsgcmp)
        val s = String.format(
            string,
            t.customer!!.name,
            user!!.firstName + " " + user!!.lastName,
            user!!.phoneNumber
        )
        intent.putExtra(
            Intent.EXTRA_TEXT,
            s + "\n\nhttps://uat-api.portal.example/customerportal/eform?taskid=${t.id}"
        )
        intent.type = "text/plain"
        startActivity(intent)

    }

    /**
     * Opens the task's crifLink with ACTION_VIEW. Without an app to handle the link, startActivity
     * throws, and nothing here catches it.
     */
    override fun OnClickCrif(t: Task) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(t.crifLink)
        startActivity(intent)
    }

    /**
     * The server's result is a path relative to IMAGE_BASE_URL. download fetches that file and
     * shows it with type 1, which means view. The progress overlay is hidden in download's
     * callbacks, or here on failure or exception.
     */
    override fun OnClickDownloadPDF(t: Task) {
        try {
            binding.pbr.root.show()
            val reviewService = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call = reviewService.eformpdf(
                "${t.id}",
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("result", "-> " + call.request().url.toUrl() + "   ")
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(), call, object : CustomApiCallback<Data<String>> {
                    override fun onResponse(t: Data<String>) {
                        download(Constants.IMAGE_BASE_URL + t.result, 1)
                    }

                    override fun onFailure(message: String) {
                        Log.e("Hello", ")-> $message")
                        binding.pbr.root.hide()
                    }

                }
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
            binding.pbr.root.hide()
        }
    }

    /**
     * Stores the task values that buildTaskBody sends, then opens the RO picker. The RO name and
     * code come later from the spinner.
     */
    override fun OnClickAllocate(t: Task) {
        taskId = "${t.id}"
        sourceType = t.source.toString()
        mitraId = t.mitraDialerId
        openBranchList()
    }

    /**
     * Remarks are shown only when they are neither empty nor the literal text "null". Otherwise
     * the tap does nothing.
     */
    override fun OnClickKYCStatus(t: Task) {
        if (t.kycRemarks != "" && t.kycRemarks != "null") {
            androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setTitle("Remarks !").setMessage(t.kycRemarks)
                .setPositiveButton(R.string.ok) { _, _ ->

                }.create().show()
        }
    }

    /**
     * The local binding shadows the fragment's binding inside this method. The dialog is
     * cancelable by back press but not by an outside tap, and it is closed by cancel or by a
     * successful allocation.
     */
    private fun openBranchList() {
        val binding = RoListItemBinding.inflate(layoutInflater)
        wDialog = Dialog(requireActivity())
        wDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        wDialog.setCanceledOnTouchOutside(false)
        wDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        wDialog.setContentView(binding.root)
        wDialog.setCanceledOnTouchOutside(false)
        wDialog.setCancelable(true)
        binding.cancelButton.setOnClickListener {
            wDialog.dismiss()
        }
        binding.allocateButton.setOnClickListener {
            // An item named "Select RO" counts as no choice, so allocation is refused with a toast
            // until a real RO is selected.
            if ((binding.rolistSpinner.selectedItem as ROListModel).name == "Select RO") {
                Toast.makeText(activity, "Please select RO", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            } else {
                allocateToRO()
            }
        }
        // The adapter holds a copy of the RO list, while getView and getDropDownView read the
        // label from listOccupancyStatus by position.
        binding.rolistSpinner.adapter = object : ArrayAdapter<ROListModel>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            ArrayList(listOccupancyStatus)
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                view.text = listOccupancyStatus[position].name
                return view
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.text = listOccupancyStatus[position].name
                return view
            }
        }
        binding.rolistSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            // Stores the selected RO's name and employee code. buildTaskBody sends whichever
            // selection came last.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.e("empCode", "---->>>${listOccupancyStatus[position].empCode}")
                roName = listOccupancyStatus[position].name
                empCode = listOccupancyStatus[position].empCode

            }

        }
        // The window size is set after show, so the dialog spans the screen width and is as tall
        // as its content.
        wDialog.show()
        wDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    override fun OnCLickLocate(t: Task) {
        try {
            // The coordinates are placed in the geo URI and its query, with the customer
            // name as the label. Without a map app, startActivity throws and a toast is shown
            // instead.
            val geoUri = "geo:" + t.customer!!.lat + "," + t.customer!!.lng + "?q=" +
                    t.customer!!.lat + "," + t.customer!!.lng +
                    "(" + t.customer!!.name + ")"
            // For example, coordinates 12.5 and 77.1 for a customer named X give
            // "geo:12.5,77.1?q=12.5,77.1(X)".
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
            startActivity(mapIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(
                activity,
                "Google Maps Application Not Available in your Device",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call by itself.
     */
    override fun OnClickCall(t: Task) {
        val uri = Uri.parse("tel:" + t.customer!!.number)
        val reqIntent = Intent(Intent.ACTION_DIAL)
        reqIntent.data = uri
        startActivity(reqIntent)
    }

    /**
     * Links the picked lead to the task when the lead's name contains the customer's name,
     * ignoring case, or when the phone numbers are equal as text. For example, the lead "x y z"
     * matches the customer "Y". Otherwise a toast is shown and the dialog stays open for another
     * pick.
     */
    private fun dataSubmittedLead(
        response: LeadStatusItem,
        t: Task,
        view: View,
        alertDialog: AlertDialog
    ) {
        Log.e("name ", "-> " + response.name + "  " + t.customer!!.name)
        Log.e("name ", "-> " + response.phone_number + "  " + t.customer!!.number)

        if ((response.name!!.lowercase()
                .contains("${t.customer!!.name}".lowercase()) || response.phone_number!! == t.customer!!.number.toString())
        ) {
            Log.e("test ", "---------------------------------------------------------------->")
        } else {
            Toast.makeText(
                requireActivity(),
                "Both name and phone number do not match. Kindly select another lead Number",
                Toast.LENGTH_LONG
            ).show()
            // Returning here leaves the deal dialog open, because alertDialog.dismiss below is
            // never reached.
            return
        }


        try {
            binding.pbr.root.visibility = View.VISIBLE
            srl.isRefreshing = true
            val retrofit = Retro.fit(Retro.HOME)
            val service = retrofit.create(ApiList::class.java)
            val user =
                Stash.getObject(Constants.USER, com.peltador.lms.models.User::class.java) as User
            // Sends the task id and the chosen lead number. When the answer passes validation and
            // carries a result, the task list is reloaded.
            val call = service.setLeadtoTask(
                "${t.id}", response.lead_number,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("result", "-> " + call.request().url.toUrl() + "   " + user.id)
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<Data<Task>> {
                    override fun onResponse(t1: Data<Task>) {
                        binding.pbr.root.visibility = View.GONE
                        srl.isRefreshing = false
                        // validateServiceResponse returns true when the code should stop the
                        // handler, and its arguments include the coordinator layout and the
                        // activity.
                        if (Utility.validateServiceResponse(
                                t1.code,
                                coordinatorLayout,
                                activity!!
                            )
                        ) {
                            return
                        }
                        t1.result?.let {

                            loadMoreData()
                        }

                        Log.e("response", "-> ${Gson().toJson(t1.result)}")
                    }

                    override fun onFailure(error: String) {
                        binding.pbr.root.visibility = View.GONE
                        srl.isRefreshing = false
                        Log.e("Hello", ")-> $error")
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
        // The dialog is dismissed once the request has been handed to CustomEnqueue or an
        // exception was caught. It does not wait for the response.
        alertDialog.dismiss()


    }

    /**
     * Called by the text watcher for each change of 3 or more trimmed characters other than
     * exactly 6. It searches leads for the user's employee code and the typed text, then shows the
     * matches as a dropdown under the field.
     */
    private fun SearchOmniLead(leadData: String) {
        Log.e("SearchOmniLead", "-->  " + leadData)
        try {
            binding.pbr.root.visibility = View.VISIBLE
            srl.isRefreshing = true
            val retrofit = Retro.fit(Retro.HOME)
            val service = retrofit.create(ApiList::class.java)
            val user =
                Stash.getObject(Constants.USER, com.peltador.lms.models.User::class.java) as User
            val call = service.getleadListprogressive(
                "${user.empCode}", leadData,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("result", "-> " + call.request().url.toUrl() + "   " + user.id)
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<Data<LeadListArrayModel>> {
                    override fun onResponse(t1: Data<LeadListArrayModel>) {
                        binding.pbr.root.visibility = View.GONE
                        srl.isRefreshing = false
                        if (Utility.validateServiceResponse(
                                t1.code,
                                coordinatorLayout,
                                activity!!
                            )
                        ) {
                            return
                        }
                        t1.result?.let {
                            // An empty lead list leaves the old adapter and dropdown in place.
                            if (it.leadList.size > 0) {
                                var arraynumber: ArrayList<String> = ArrayList<String>()
                                for (item in t1.result!!.leadList) {
                                    arraynumber.add("${item.lead_number}")
                                }
                                val adapter = LeadArrayAdapter(
                                    activity!!,
                                    t1.result!!.leadList
                                )
                                exittext!!.setAdapter(adapter)
                                exittext!!.showDropDown()
                                // A pick sets the tag to false before setText, so the watcher
                                // starts neither a search nor a verification. It also stores the
                                // lead for the submit check and moves the cursor to the end of the
                                // text.
                                exittext!!.setOnItemClickListener { adapterView, view, i, l ->
                                    exittext!!.tag = false
                                    arrayLeadItem = adapter.getItem(i)
                                    exittext!!.setText(adapter.getItem(i)!!.lead_number)
                                    exittext!!.setSelection(adapter.getItem(i)!!.lead_number.length)

                                }
                            }
                        }

                        Log.e("response", "-> ${Gson().toJson(t1.result)}")
                    }

                    override fun onFailure(error: String) {
                        binding.pbr.root.visibility = View.GONE
                        srl.isRefreshing = false
                        Log.e("Hello", ")-> $error")
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Opens the task screen with the whole task as a Serializable extra and its status as a
     * string.
     */
    override fun OnClickTask(t: Task) {
        val intent = Intent(activity, TaskCreationActivity::class.java)
        intent.putExtra("task", t as Serializable)
        intent.putExtra("status", "${t.status}")
        startActivity(intent)
    }

    /**
     * When the bundle holds no "param1", getInt returns 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt("param1")
            param2 = it.getString("param2")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is inflated and wired before the view is returned, so every listener exists
        // before the first onResume load.
        binding = FragmentTaskListBinding.inflate(inflater, container, false)
        init(binding)
        return binding.root
    }

    private fun init(v: FragmentTaskListBinding) {

        v.fView.visibility = View.VISIBLE
        v.bottomSheet.visibility = View.VISIBLE
        val manager = LinearLayoutManager(activity)
        v.recyclerview?.layoutManager = manager
        taskListAdapter = TaskListAdapter(requireContext())
        taskListAdapter.addInterface(this)
        v.recyclerview?.adapter = taskListAdapter

        srl = v.srl
        coordinatorLayout = v.coordinatorLayout
        // The refresh indicator stays on until the first loadMoreData callback clears it.
        srl.isRefreshing = true
        // A swipe resets the sheet buttons, empties the list at once, and reloads after a 500 ms
        // delay. The Handler is created on the main thread, so the delayed reload runs there too.
        v.srl.setOnRefreshListener {
            try {
                filterAll()
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
            taskListAdapter.clear()

            Handler().postDelayed({
                try {
                    Utility.isNetworkAvailable(requireActivity())
                    loadMoreData()

                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    Log.e("SyncAdapter exception", "->  ${ex.localizedMessage}")
                }
            }, 500)

        }
        // arg1 carries the size of the loaded list, or -1 for no connection. It decides whether
        // the RecyclerView or the no-data panel is visible. For example, 0 shows the "Empty List"
        // panel, and 12 shows the list.
        handler = Handler {

            Log.e("message", "----   " + it.arg1)
            when (it.arg1) {
                -1 -> {
                    v.recyclerview.visibility = View.GONE
                    v.nodata.visibility = View.VISIBLE
                    v.nodataImage.setImageResource(R.drawable.antenna)
                    v.nodataTxt.text = Constants.INTERNET_UNAVAILABLE
                }
                0 -> {
                    v.recyclerview.visibility = View.GONE
                    v.nodata.visibility = View.VISIBLE
                    v.nodataImage.setImageResource(R.drawable.ic_layer)
                    v.nodataTxt.text = "Empty List"

                }
                else -> {
                    v.recyclerview.visibility = View.VISIBLE
                    v.nodata.visibility = View.GONE
                }
            }

            return@Handler true
        }

        // The selected source is stored in querystring only. For example, position 3 stores
        // "Canopy", and the next load sends it.
        Utility.setupspinnerAdapter(requireActivity(), ppList, v.sourceFilter!!)
        v.sourceFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                querystring = if (position == 0) "" else v.sourceFilter.selectedItem.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Shares an invite text built from the sharemsghome resource and the user's name, followed
        // by a link that carries the user's employee code.
        v.shareButton.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            val string = resources.getString(R.string.sharemsghome)
            val s = String.format(string, user!!.firstName + " " + user?.lastName)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                s + "\nhttps://www.invite.example/invitenirman?rc=" + user?.empCode
            )
            intent.type = "text/plain"
            startActivity(intent)

        }
        // Replaces the container with the search screen and adds the transaction to the back
        // stack, so Back returns to this list.
        v.searchbtn.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(com.fxn.pix.R.id.container, SearchFragment.newInstance("", ""))
                .addToBackStack("Search").commit()
        }


        //BottomSheet View Setup
        mBottomSheetBehavior = BottomSheetBehavior.from(v.bottomSheet)
        // A peek height of 0 hides the collapsed sheet completely. It is opened by the filter
        // button and collapsed by the sheet buttons.
        mBottomSheetBehavior.apply {

            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // The parent fragment is cast to HomeFragment, and its create button is hidden
                // while the sheet is expanded and shown again when it collapses. Other states
                // leave the button as it is.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Log.d("MyTag", "state is changed")
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            (parentFragment as HomeFragment).createButton.hide()

                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            (parentFragment as HomeFragment).createButton.show()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // React to dragging events
                }
            }
            )
        }
        v.filter.setOnClickListener {
            Log.d("MyTag", "".plus(mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED))
            // Any state other than collapsed, dragging or settling included, counts as open, so
            // the tap collapses the sheet.
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        }


        // Sets the starting state of sort 0 and filter 0 before the button listeners are attached.
        filterAll()
        v.filterAll1.setOnClickListener {
            filter = 0
            // The event reaches onMessageEvent of every TaskListFragment registered between its
            // onStart and onStop, not just this one. Each of them reshapes its own
            // defaultListsorted.
            EventBus.getDefault().post(FilterEvent(sort, filter))
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sortandfilter(sort, filter)
        }
        v.filterRejected1.setOnClickListener {
            filter = 1
            EventBus.getDefault().post(FilterEvent(sort, filter))
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sortandfilter(sort, filter)
        }
        v.filterDisbursed1.setOnClickListener {
            filter = 2
            EventBus.getDefault().post(FilterEvent(sort, filter))
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sortandfilter(sort, filter)
        }
        v.sortAsc1.setOnClickListener {
            sort = 1
            EventBus.getDefault().post(FilterEvent(sort, filter))
            sortandfilter(sort, filter)
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }
        v.sortDes1.setOnClickListener {
            Log.e("test", "desc")
            sort = 0
            EventBus.getDefault().post(FilterEvent(sort, filter))
            sortandfilter(sort, filter)
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Both lists are fetched again every time the fragment resumes, so changes made on other
     * screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        loadMoreData()
        getROListBH()

    }

    /**
     * Fetches the user's tasks for param1, querystring and the app version. It sorts them by the
     * latest reminder date, newest first, and narrows them by source. It then reports the count to
     * handler, caches the list in Stash, stores it as defaultListsorted and shows it. On a
     * no-internet error, the cached list takes its place.
     */
    internal fun loadMoreData() {
        try {
            val retrofit = Retro.fit(Retro.HOME)
            val service = retrofit.create(ApiList::class.java)
            val user =
                Stash.getObject(Constants.USER, com.peltador.lms.models.User::class.java) as User
            val call = service.getTaskList(
                user.id,
                param1!!,
                Constants.APP_VERSION,
                querystring,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("result", "-> " + call.request().url.toUrl() + "   " + user.id)
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<DataList<Task>> {
                    override fun onResponse(t: DataList<Task>) {

                        srl.isRefreshing = false
                        if (Utility.validateServiceResponse(
                                t.code,
                                coordinatorLayout,
                                activity!!
                            )
                        ) {
                            return
                        }
                        Log.e("responseB", "-> ${Gson().toJson(t)}")
                        Log.e("Hello", ")-> ${t.code}")

                        // The adapter is cleared right before the new list is added, so a reload
                        // never appends to old rows.
                        taskListAdapter.clear()
                        val result = t.result!!
                        Log.e("responseC", "-> ${Gson().toJson(t.result)}")
                        result.let { list ->

                            // Tasks whose last reminder date cannot be read sort as the oldest
                            list.sortWith {
                                    d1, d2 ->

                                return@sortWith try {
                                    // The reminder date of the last activity is taken,
                                    // upper-cased, with dots removed, so "p.m." becomes "PM"
                                    // before parsing with Constants.DATE_FROMAT.
                                    val date1 = try {
                                        d1.taskActivities[d1.taskActivities.size - 1].reminder_date.uppercase().replace(".", "")
                                    } catch (e: Exception) {
                                        Log.e("----", "------------------------------------------------------" + d1.customer!!.name)
                                        "00:00 PM 01-Jan-1900"
                                    }
                                    val date2 = try {
                                        d2.taskActivities[d2.taskActivities.size - 1].reminder_date.uppercase().replace(".", "")
                                    } catch (e: Exception) {
                                        Log.e("----", "------------------------------------------------------" + d2.customer!!.name)
                                        "00:00 PM 01-Jan-1900"
                                    }
                                    Log.e("d1 $date1", "d2 $date2" + "          ${d1.tasksource}")
                                    val d11 = SimpleDateFormat(
                                        Constants.DATE_FROMAT,
                                        Locale.US
                                    ).parse(date1)
                                    val d21 = SimpleDateFormat(
                                        Constants.DATE_FROMAT,
                                        Locale.US
                                    ).parse(date2)
                                    // If either parse fails, the outer catch records it and
                                    // returns 0, so that pair counts as equal.
                                    d11.compareTo(d21)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    Log.e("error in", "comparison $e")
                                    0
                                }

                            }


                            // The sort is ascending, so reversing puts the latest reminder first.
                            list.reverse()
                            var tasks: List<Task>
                            // Sources are compared trimmed and in lower case. For "tele", tasks
                            // whose source is in the listed set are dropped. The second name keeps
                            // only its single source. Any other param2 keeps only the listed set
                            // without that single source. For any param1 other than 0, every task
                            // is kept.
                            if (param1?.toInt() == 0) {
                                if(param2.equals("tele", ignoreCase = true)){
                                    tasks = list.filterNot {
                                        it.source.lowercase().trim() == "referral" ||
                                                it.source.lowercase().trim() == "phone call" ||
                                                it.source.lowercase().trim() == "BANKBZR".lowercase() ||
                                                it.source.lowercase().trim() == "self" ||
                                                it.source.lowercase().trim() == "van" ||
                                                it.source.lowercase().trim() == "canopy" ||
                                                it.source.lowercase().trim() == "mitra" ||
                                                it.source.lowercase().trim() == "pro otp" ||
                                                it.source.lowercase().trim() == "pro non otp" ||
                                                it.source.lowercase().trim() == "leadprovider" ||
                                                it.source.lowercase().trim() == "gram panchayat activity" ||
                                                it.source.lowercase().trim() == "apprentice otp" ||
                                                it.source.lowercase().trim() == "apprentice non otp" ||
                                                it.source.lowercase().trim() == "marketing activity" ||
                                                it.source.lowercase().trim() == "technical valuation"||
                                                it.source.lowercase().trim() == "retention" ||
                                                it.source.lowercase().trim() == "0"
                                    } as List<Task>
                                }else if(param2.equals("Bank Bazaar", ignoreCase = true)){
                                    tasks = list.filter {
                                        it.source.lowercase().trim() == "BANKBZR".lowercase()
                                    } as List<Task>
                                }else{
                                    tasks = list.filter {
                                        it.source.lowercase().trim() == "referral" ||
                                                it.source.lowercase().trim() == "phone call" ||
                                                it.source.lowercase().trim() == "self" ||
                                                it.source.lowercase().trim() == "van" ||
                                                it.source.lowercase().trim() == "canopy" ||
                                                it.source.lowercase().trim() == "mitra" ||
                                                it.source.lowercase().trim() == "pro otp" ||
                                                it.source.lowercase().trim() == "pro non otp" ||
                                                it.source.lowercase().trim() == "leadprovider" ||
                                                it.source.lowercase().trim() == "gram panchayat activity" ||
                                                it.source.lowercase().trim() == "apprentice otp" ||
                                                it.source.lowercase().trim() == "apprentice non otp" ||
                                                it.source.lowercase().trim() == "marketing activity" ||
                                                it.source.lowercase().trim() == "technical valuation"||
                                                it.source.lowercase().trim() == "retention" ||
                                                it.source.lowercase().trim() == "0"
                                    } as List<Task>
                                }

                            } else {
                                tasks = list
                            }
                            Log.e("Tele caller",Gson().toJson(tasks))
                            Log.e("Tele caller 1",Gson().toJson(list))

                            // A fresh ArrayList is cached, stored and shown, so the filtered
                            // result never shares an object with the server's list.
                            val list1 = ArrayList(tasks)
                            // handler shows the list or the empty panel, depending on the size in
                            // arg1.
                            val message = Message()
                            message.arg1 = list1.size
                            handler.sendMessage(message)

                            list1.forEach{
                                try {
                                    Log.e("d1->", "d2 " + it.taskActivities[it.taskActivities.size - 1].reminder_date.uppercase())
                                }catch (e: Exception){}
                            }
                            // The cache key ends with param1. For example, a param1 of 2 gives
                            // LIST_TASKS followed by "2", and onFailure reads that same key when
                            // offline.
                            Stash.put(Constants.LIST_TASKS + "$param1", list1)
                            // This order is the base for sortAndFilterEvent, which only reverses
                            // or filters it. A FilterEvent that arrives before any list is
                            // loaded would reach an uninitialised lateinit property.
                            defaultListsorted = list1
                            // The adapter shows the base order even when the sheet buttons show
                            // some other sort or filter. The buttons reshape the list only when a
                            // FilterEvent arrives.
                            taskListAdapter.AddList(list1)
                            val dateandtime =
                                SimpleDateFormat("dd-MM-yy", Locale.US).format(Date())
                            // SNACKBAR_VALUE holds the last day the reminder was shown, formatted
                            // as dd-MM-yy. It appears at most once a day, only for param1 0 and
                            // more than 60 tasks. For example, 61 tasks show it on the first load
                            // of the day and not on later loads that day.
                            if (param1?.toInt() == 0 && Stash.getString(Constants.SNACKBAR_VALUE) != "$dateandtime" && list1.size > 60) {
                                Stash.put(Constants.SNACKBAR_VALUE, "$dateandtime")
                                Snackbar.make(
                                    (activity as MainActivity).binding.mainContainer,
                                    "You have " + list1.size + " Pending Tasks, Kindly complete if no followup required.",
                                    Snackbar.LENGTH_INDEFINITE
                                )
                                    .setAction(
                                        "OK"
                                    ) {

                                    }.setActionTextColor(Color.WHITE).show()
                            }
                        }
                    }

                    override fun onFailure(error: String) {

                        srl.isRefreshing = false
                        Log.e("Hello", ")-> $error")
                        // Only the no-internet error falls back to the cache. Any other error
                        // leaves the list as it was, with the refresh indicator turned off.
                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            taskListAdapter.clear()
                            val tasksListUs = ArrayList<Task>()

                            Log.e(
                                "LIST_TASKS",
                                "->  ${Constants.LIST_TASKS + "$param1"}   ${
                                    Stash.getArrayList(
                                        Constants.LIST_TASKS + "$param1",
                                        Task::class.java
                                    ).size
                                }"
                            )

                            tasksListUs.addAll(
                                Stash.getArrayList(
                                    Constants.LIST_TASKS + "$param1",
                                    Task::class.java
                                )
                            )
                            // Cached tasks are shown ordered by id, ascending, not by reminder
                            // date, and this order becomes the base for later sort events.
                            defaultListsorted = ArrayList(tasksListUs.sortedWith(compareBy { it.id }))
                            taskListAdapter.AddList(defaultListsorted)
                        }

                    }

                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Registration lasts only between onStart and onStop. Events posted while this fragment is
     * stopped never reach it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Works on a copy of the stored list. Sort 0 keeps its order, and any other value reverses it.
     * Filter 0 keeps everything, 1 keeps the six listed sources, and any other value keeps the
     * rest. For example, [A van, B mitra, C self] with sort 1 and filter 1 gives [C, A]. The
     * stored list never changes, so repeated events do not stack.
     */
    fun sortAndFilterEvent(sort: Int, filter: Int) {
        var defaultListsorted = ArrayList<Task>()
        if (sort == 0) {
            defaultListsorted.addAll(this.defaultListsorted)
        } else {
            defaultListsorted.addAll(this.defaultListsorted)
            defaultListsorted.reverse()
        }
        var defaultListsorted1 = ArrayList<Task>()
        when (filter) {
            0 -> {
                defaultListsorted1.addAll(defaultListsorted)
            }
            1 -> {
                defaultListsorted1.addAll(defaultListsorted.filter {
                    it.source.lowercase()
                        .trim() == "referral" || it.source.lowercase()
                        .trim() == "phone call" || it.source.lowercase()
                        .trim() == "self" || it.source.lowercase()
                        .trim() == "van" || it.source.lowercase()
                        .trim() == "canopy" || it.source.lowercase()
                        .trim() == "0"
                } as ArrayList<Task>)
            }
            else -> {
                defaultListsorted1.addAll(defaultListsorted.filterNot {
                    it.source.lowercase()
                        .trim() == "referral" || it.source.lowercase()
                        .trim() == "phone call" || it.source.lowercase()
                        .trim() == "self" || it.source.lowercase()
                        .trim() == "van" || it.source.lowercase()
                        .trim() == "canopy" || it.source.lowercase()
                        .trim() == "0"
                } as ArrayList<Task>)
            }
        }
        // The adapter is cleared first, so the reshaped list replaces the rows instead of being
        // appended.
        taskListAdapter.clear()
        taskListAdapter.AddList(defaultListsorted1)

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FilterEvent) {
        sortAndFilterEvent(event.sort, event.filter)
    }

    /**
     * Stores both values in the arguments bundle, which onCreate reads back into param1 and
     * param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            TaskListFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * The file is named after the last non-empty path segment of the address. For example,
     * ".../docs/form.pdf/" gives "form.pdf". A file with that name in the folder is overwritten.
     * When type is 1, the saved file is opened for viewing once it is written.
     */
    private fun download(data: String, type: Int) {

        Log.e("hello", "->$data")
        val split = data.split("/".toRegex())
        val s = split.dropLastWhile { it.isEmpty() }.toTypedArray()
        val s1 = s[s.size - 1]

        // From Android 11 (API 30) the folder is "peltador" under the public Documents directory.
        // Before that it is "peltador" at the external storage root.
        val path: File =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                File(
                    ("" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + "peltador")
                )
            } else {
                File("" + Environment.getExternalStorageDirectory() + "/" + "peltador")
            }

        // The folder is created together with any missing parents, and only if it does not exist
        // yet.
        if (!path.exists()) {
            path.mkdirs()
        }

        val path1 = File(path, s1)
        Log.e("path1", "->$path1  ${path1.exists()}")
        Log.e("path1", "->$path1")
        try {

            // Long timeouts, up to 300 s for reading, leave room for large files on slow networks.
            val client = OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS) // read timeout
                .build()
            Log.e("body", "client captured")
            val request = Request.Builder()
                .url(data)
                .get().build()
            Log.e("body", "" + request.url.toUri())
            val call: okhttp3.Call = client.newCall(request)
            // OkHttp calls these callbacks on a background thread, so view changes are posted to
            // the UI thread. requireActivity throws if the fragment is detached by the time the
            // download ends, so onResponse uses the nullable activity instead.
            call.enqueue(object : Callback {

                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    Log.e("hello", "errr->${e.localizedMessage}")
                    try {
                        requireActivity().runOnUiThread {
                            binding.pbr.root.hide()
                        }
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        Log.e("onfail", "ex->${exception.localizedMessage}")
                    }


                }

                // The overlay is hidden before the body is written, and only if the fragment still
                // has an activity. The file copy runs on OkHttp's background thread.
                override fun onResponse(call: okhttp3.Call, response1: Response) {
                    activity?.runOnUiThread {
                        binding.pbr.root.hide()
                    }
                    Log.e("body", "" + response1.code)
                    Log.e("body", "" + response1.isSuccessful)
                    Log.e("body", "" + response1.message)

                    Log.e("path->", "-->> ${path1.absoluteFile}")

                    // The viewer opens only if the whole body was written without an IOException.
                    val writeResponseBodyToDisk =
                        writeResponseBodyToDisk(response1.body!!, path1)
                    if (writeResponseBodyToDisk) {
                        // Posted to the main looper because starting an activity needs the UI
                        // thread. A null context at that moment makes viewPDF return without doing
                        // anything.
                        Handler(Looper.getMainLooper()).post {
                            viewPDF(path1, context, type)
                        }

                    }
                }
            })
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
            Log.e("ex", "->" + error.message + "   " + error)
            Log.e("ex", "->" + error.message + "   " + error.localizedMessage)
        }
    }

    /**
     * Copies the body into the file in 4096-byte chunks until read returns -1. It returns true
     * once all bytes are flushed, and false after an IOException. Both streams are closed in the
     * finally block in either case.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, futureStudioIconFile: File): Boolean {


        return try {

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                // contentLength is -1 when the size is unknown. It only feeds the progress log,
                // never the loop.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)


                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()
                    Log.e("TAG", "file download: $fileSizeDownloaded of $fileSize")

                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("exception1 ex", "->  ${e.localizedMessage}")
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception ex", "->  ${e.localizedMessage}")
            false
        }
    }

    /**
     * Type 1 opens the file in a viewer through a FileProvider content URI, whose authority is the
     * package name plus ".provider", with read permission granted. Any other type sends a plain
     * path URI as a share stream. If no app can take the intent, a toast is shown instead.
     */
    fun viewPDF(file: File, context: Context?, type: Int) {
        if (context == null) return

        uri = if (type == 1) {
            FileProvider.getUriForFile(
                requireActivity(), requireActivity().packageName + ".provider", file
            )
        } else {
            Uri.parse(file.absolutePath)
        }
        Log.e("uri", "->$uri")
        val intent = when (type) {
            1 -> {
                Intent(Intent.ACTION_VIEW)
            }
            else -> {
                Intent(Intent.ACTION_SEND)
            }
        }
        if (type == 1) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(uri, "application/pdf")
        } else {
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }

        try {
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(context, "No Active PDF Viewer Found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches the RO list for the user. A null result or a failure keeps the previous list, and
     * exceptions are only logged.
     */
    private fun getROListBH() {
        try {
            val user =
                Stash.getObject(Constants.USER, com.peltador.lms.models.User::class.java) as User
            val retrofit = Retro.fit(Retro.HOME)
            val apiList = retrofit.create(ApiList::class.java)
            val call = apiList.getROList(
                user.id,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            Log.e("getROList", "-> " + call.request().url.toUrl() + user.id)
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(), call, object : CustomApiCallback<DataList<ROListModel>> {
                    override fun onResponse(response: DataList<ROListModel>) {
                        Log.e("collectionDD", "->>  " + Gson().toJson(response.result))
                        if (response.result != null) {
                            listOccupancyStatus.clear()
                            // clear empties the old list object before the field is pointed at the
                            // server's list. Any spinner already open still holds its own copy of
                            // the old entries.
                            listOccupancyStatus = response.result!!
                        }

                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                    }

                })
        } catch (e: Exception) {
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Combines the task values stored by OnClickAllocate with the RO chosen in the spinner.
     * allocateToRO calls it twice, and both calls give equal bodies because nothing changes the
     * fields between them.
     */
    fun buildTaskBody(): AllocateTask {
        val task = AllocateTask()
        task.allaocateTo = roName
        task.assignStatus = "allocate"
        task.alloacateId = empCode
        task.taskId = taskId
        task.dialerId = mitraId
        task.type = sourceType
        return task
    }

    private fun allocateToRO() {
        val user = Stash.getObject(Constants.USER, User::class.java) as User
        val retrofit = Retro.fit(Retro.HOME)
        val service = retrofit.create(ApiList::class.java)
        binding.pbr.root.visibility = View.VISIBLE

        try {
            val call = service.allocateToRO(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                buildTaskBody()
            )
            Log.e("allocateRO", "-> " + call.request().url.toUrl() + Gson().toJson(buildTaskBody()))
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(), call, object : CustomApiCallback<PDLoanCheck> {
                    override fun onResponse(response: PDLoanCheck) {
                        Log.e("allocateROresponse", "->>  " + Gson().toJson(response))
                        binding.pbr.root.visibility = View.GONE
                        // On success, the picker closes and the list reloads to show the new
                        // owner. Otherwise the first server message is shown and the dialog stays
                        // open for another try.
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            wDialog.dismiss()
                            loadMoreData()
                        } else {
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                        binding.pbr.root.visibility = View.GONE
                    }

                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * The first argument selects the strip: 0 for KYC, 1 for application and 2 for other. The path
     * is inserted at pos, and that adapter is notified of an insertion at the same position.
     */
    private fun addNewImageToList(i: Int, pos: Int, uri: String) {
        when (i) {
            0 -> {
                kycImagesArraylist.add(pos, uri)
                horizontalImageAdapter.notifyItemInserted(pos)
            }
            1 -> {
                appImagesArraylist.add(pos, uri)
                appImageAdapter.notifyItemInserted(pos)
            }
            2 -> {
                otherImagesArraylist.add(pos, uri)
                otherImageAdapter.notifyItemInserted(pos)
            }
        }
    }

    /**
     * Looks up a deal by the customer's phone number. On a success code, the number fills the
     * field and the field is locked. Otherwise the first server message is shown as a toast.
     */
    private fun fetchDealNumber() {
        val user =
            Stash.getObject(Constants.USER, User::class.java) as User
        val retrofit = Retro.fit(Retro.HOME)
        val service = retrofit.create(ApiList::class.java)

        pbrKyc!!.visibility = View.VISIBLE
        try {
            val call = service.getDealNumber(
                phoneNumber,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("getDealNumber", "-> " + call.request().url.toUrl())
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(), call, object : CustomApiCallback<DealResponse> {
                    override fun onResponse(response: DealResponse) {
                        Log.e("DealResponse", "->>  " + Gson().toJson(response))
                        pbrKyc!!.visibility = View.GONE
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            exittext!!.setText(response.result.dealNumber)
                            exittext!!.isEnabled=false
                        } else {
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                        pbrKyc!!.visibility = View.GONE
                    }

                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Sends the 6-character number for checking. A success code replaces the text with the
     * server's result, shows a check icon, hides the invalid label and closes the keyboard. Any
     * other code shows a cancel icon and the label. A failure only hides the progress bar.
     */
    private fun verifyDealNumber(dealNo: String) {
        val retrofit = Retro.fit(Retro.HOME)
        val service = retrofit.create(ApiList::class.java)

        pbrKyc!!.visibility = View.VISIBLE
        try {
            val call = service.verifyDealNumber(
                dealNo,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("getDealVerify", "-> " + call.request().url.toUrl())
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(), call, object : CustomApiCallback<PDLoanCheck> {
                    override fun onResponse(response: PDLoanCheck) {
                        Log.e("VerifyResponse", "->>  " + Gson().toJson(response))
                        pbrKyc!!.visibility = View.GONE
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            // The tag keeps this setText from starting another verification.
                            exittext!!.tag = false
                            exittext!!.setText(response.result)
                            exittext!!.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_check),
                                null
                            )
                            invalidDeal!!.visibility = View.GONE
                            Utility.hideKeyBoard(requireActivity(), exittext!!)
                        } else {
                            exittext!!.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_cancel),
                                null
                            )
                            invalidDeal!!.visibility = View.VISIBLE
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                        pbrKyc!!.visibility = View.GONE
                    }

                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }


    /**
     * Each path becomes one multipart part under "kycImageFile", named after the file. An empty
     * list gives an empty array. Every slot is filled in the loop, so no nulls are left.
     */
    private fun getKycImages(): Array<MultipartBody.Part?> {
        val kyc = arrayOfNulls<MultipartBody.Part>(kycImagesArraylist.size)
        for (i in 0 until kycImagesArraylist.size) {
            val file = File(kycImagesArraylist[i])
            // The request body refers to the file, and OkHttp reads its bytes only when the
            // request is written.
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            kyc[i] = MultipartBody.Part.createFormData("kycImageFile", file.name, requestBody)
        }
        return kyc
    }

    /**
     * Same conversion as getKycImages, using the application paths and the "applicationImageFile"
     * field name.
     */
    private fun getAppImages(): Array<MultipartBody.Part?> {
        val kyc = arrayOfNulls<MultipartBody.Part>(appImagesArraylist.size)
        for (i in 0 until appImagesArraylist.size) {
            val kycfile = File(appImagesArraylist[i])
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), kycfile)
            kyc[i] = MultipartBody.Part.createFormData("applicationImageFile", kycfile.name, requestBody)
        }
        return kyc
    }

    /**
     * Same conversion for the optional other images under "otherImageFile". An empty list gives an
     * empty array, and the upload still proceeds.
     */
    private fun getOtherImages(): Array<MultipartBody.Part?> {
        val other = arrayOfNulls<MultipartBody.Part>(otherImagesArraylist.size)
        for (i in 0 until otherImagesArraylist.size) {
            val file = File(otherImagesArraylist[i])
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            other[i] = MultipartBody.Part.createFormData("otherImageFile", file.name, requestBody)
        }
        return other
    }

    /**
     * Sends the task id, the user's employee code, the deal number and the three image arrays. On
     * a success code, the dialog closes, a toast confirms the upload and the list reloads. Any
     * other code shows the first server message and leaves the dialog open, so the user can retry
     * with the same images.
     */
    private fun uploadKYCImage(
        kycImage: Array<MultipartBody.Part?>,
        appImage: Array<MultipartBody.Part?>,
        otherImages: Array<MultipartBody.Part?>,
        alertDialog: AlertDialog
    ) {
        val user =
            Stash.getObject(Constants.USER, User::class.java) as User
        val retrofit = Retro.fit(Retro.HOME)
        val service = retrofit.create(ApiList::class.java)

        pbrKyc!!.visibility = View.VISIBLE
        try {
            // The casts to non-null arrays hold because the builders fill every slot they
            // allocate.
            val call = service.kycImagesUpload(
                taskId,
                "${user.empCode}",
                dealNumber,
                kycImage as Array<MultipartBody.Part>,
                appImage as Array<MultipartBody.Part>,
                otherImages as Array<MultipartBody.Part>,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e(
                "getUpload", "-> " + call.request().url.toUrl() + Gson().toJson(kycImage) +
                        Gson().toJson(appImage) + Gson().toJson(otherImages)
            )
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireContext(), call, object : CustomApiCallback<PDLoanCheck> {
                    override fun onResponse(response: PDLoanCheck) {
                        Log.e("UpdateResponse", "->>  " + Gson().toJson(response))
                        pbrKyc!!.visibility = View.GONE
                        if (response.code == Constants.RESPONSE_SUCCESS) {
                            alertDialog.dismiss()
                            Toast.makeText(
                                activity,
                                "Images upload successfully",
                                Toast.LENGTH_LONG
                            ).show()
                            loadMoreData()
                        } else {
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("UploadError", "->>  $error")
                        pbrKyc!!.visibility = View.GONE
                    }

                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }
}
