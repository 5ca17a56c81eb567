package com.peltador.lms.fragments.Task

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.adapters.DistrictTownListAdapter
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.adapters.TaskCreationAdapter
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.User
import com.peltador.lms.models.response.TownLatLong
import com.peltador.lms.models.response.Townlist
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Deferred

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call

class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener, TaskCreationInterface,
    SelectLoanProducate.OnCLickProdItem {

    private var param1: Task? = null
    private var param2: String? = null

    private lateinit var wDialog: Dialog
    private var townlist = ArrayList<Townlist>()
    private var districtList = ArrayList<Townlist>()
    private var bList = ArrayList<Townlist>()
    private var branchTownListAdapter: DistrictTownListAdapter? = null

    private lateinit var taskListAdapter: TaskCreationAdapter

    private var editBranch: EditText? = null
    private var editTown: EditText? = null


    private var branchlat: String? = null
    private var branchlng: String? = null
    private var distanceInMeters = 0.0f


    private var latManual: EditText? = null
    private var longManual: EditText? = null
    lateinit var progressBar: ProgressBar

    private fun getTown() {
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            progressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE blocks all touches on the window while the request runs. The
            // success, failure and exception paths each clear it, so any new exit path must clear
            // it too.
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
                            // The sort changes the response list in place, and townlist then
                            // refers to that same sorted list.
                            response.result!!.sortBy { it.town }
                            townlist = response.result!!

                            if (townlist != null) {
                                for (d in townlist) {
                                    Log.e("branches", "-> " + d.town)
                                }
                            }

                            // The placeholder is inserted after sorting, so it always stays at
                            // index 0 and is never sorted in among the real towns.
                            townlist.add(0, Townlist().apply {
                                town = "Select"
                                district = "Select"
                            })

                            // distinctBy keeps the first row for each district. The list is sorted
                            // by town, so each district is represented by its alphabetically first
                            // town, and the "Select" placeholder stays first.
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
                                    // bList is rebuilt from scratch for the chosen district. The
                                    // placeholder's district is "Select", so it only matches when
                                    // the placeholder itself is chosen.
                                    bList.clear()

                                    editBranch!!.setText(data.district)
                                    editTown!!.setText("Select")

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



                            // The return value is ignored. The result is read from the
                            // distanceInMeters field, which getKmFromLatLong sets as a side
                            // effect. The two coordinates are the branch location from the server
                            // and the manually typed ones. toFloat throws if the text is empty or
                            // not a number, and the surrounding try does not cover this callback.
                            getKmFromLatLong(
                                branchlat!!.toFloat(),
                                branchlng!!.toFloat(),
                                latManual!!.text.toString().toFloat(),
                                longManual!!.text.toString().toFloat()
                            )
                            // 75000 m is 75 km. For example, a point 0.5 degrees of latitude away
                            // is about 55.6 km and passes, while 0.7 degrees is about 77.8 km and
                            // shows the dialog. The check only warns; it does not block the task.
                            if (distanceInMeters >= 75000) {
                                Log.e("distance", "->>  " + distanceInMeters)
                                openLocDialog("Location does not fall within the area allowed for the selected branch")
                            }

                        } else {
                            // When there is no result, only the first server message is shown.
                            // This assumes resultmsg is non-null and non-empty.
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
     * Sets distanceInMeters as a side effect and returns kilometres. For example, 75000 m returns
     * 75.0.
     */
    fun getKmFromLatLong(
        lat1: Float,
        lng1: Float,
        lat2: Float,
        lng2: Float
    ): Float {
        // Location is used here only to hold coordinates for distanceTo.
        val loc1 = Location("")
        loc1.latitude = lat1.toDouble()
        loc1.longitude = lng1.toDouble()
        val loc2 = Location("")
        loc2.latitude = lat2.toDouble()
        loc2.longitude = lng2.toDouble()
        // distanceTo measures over the WGS84 ellipsoid, in metres.
        distanceInMeters = loc1.distanceTo(loc2)
        return (distanceInMeters / 1000)
    }


    private fun taskCreationDialog() {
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
                // A null param1 means a new task is being created and saved. Otherwise an existing
                // task only has its status changed.
                if (param1 == null) {
                    if (minCheck()) {
                        if (taskActivity.remarks.isEmpty()) {
                            Toast.makeText(
                                context,
                                "Remarks can not be empty",
                                Toast.LENGTH_SHORT
                            ).show()
                            // This only leaves the click handler. The dialog's built-in buttons
                            // still dismiss it, so the user has to reopen it after adding remarks.
                            return@setPositiveButton
                        }
                        // Locale.US keeps the digits and month names in the stored date the same
                        // whatever the device language is.
                        taskActivity.reminder_date = SimpleDateFormat(
                            Constants.DATE_FROMAT,
                            Locale.US
                        )
                            .format(Date())
                        Log.e(
                            "format",
                            "date--   " + SimpleDateFormat("dd mm yyyy").format(Date())
                        )
                        // 1 is success and 2 is reject, as in the status note above changeStatus.
                        saveTask(taskActivity, 1)
                    }
                } else {
                    // Without a network, the status change is queued locally in Stash instead of
                    // being sent.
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
                        // Same flow as Success, but with status 2 (reject).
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
     * Moves the task from the list stored under LIST_TASKS+"0" to the list under LIST_TASKS+"3",
     * with its new status set, then leaves the screen.
     */
    private fun storeStatusOffline(param: Task, status: Int) {

        var existTasks = Stash.getArrayList(Constants.LIST_TASKS + "0", Task::class.java)

        val data = ArrayList<Task>()

        // Every entry with the same id is dropped, so duplicates of this task are removed as well.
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

        // The task is appended without checking for an existing entry with the same id in this
        // list.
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
        val apiList = Retro.fit(Retro.HOME)
            .create(ApiList::class.java)
        // Expects a User to have been stored under Constants.USER; the cast fails if nothing is
        // stored there.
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
                    // The screen closes only on success. On failure the user stays here and sees
                    // the error.
                    requireActivity().onBackPressed()
                }

                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    override fun onSearchProductTap(pos: Int, item: String?) {
        wDialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        wDialog.setContentView(R.layout.dialog_select_branch)

        var txtSelectBranch: TextView = wDialog.findViewById(R.id.btn_select) as TextView
        txtSelectBranch.setText("Select Product")
        var rvTaskRoutes: RecyclerView = wDialog.findViewById(R.id.rvBranchList) as RecyclerView
        rvTaskRoutes.layoutManager = LinearLayoutManager(
            requireContext()
        )
        rvTaskRoutes.adapter = branchTownListAdapter

        val metrics = resources.displayMetrics
        val n = metrics.widthPixels

        // Not cancelable, so the dialog closes only through btn_close or by picking an item.
        wDialog.setCancelable(false)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(wDialog.window!!.attributes)
        // The dialog spans the full screen width.
        layoutParams.width = n
        layoutParams.gravity = Gravity.CENTER
        wDialog.window!!.attributes = layoutParams
        wDialog.show()

        // pos 0 is the district pick. Here the tapped row also supplies the branch coordinates.
        if (pos == 0) {
            branchTownListAdapter?.notifyDataSetChanged()
            branchTownListAdapter?.onItemClick = { position, data ->
                wDialog.dismiss()
                editBranch!!.setText(data.district)
                editTown!!.setText("Select")

                branchlat = data.lat
                branchlng = data.longitude
                bList = townlist.filter {
                    it.district == data.district
                } as ArrayList<Townlist>
            }
        } else {

            // Show only the entries whose district matches the current search text
            val previousWords = branchTownListAdapter!!.updateSearchFilter()
            // Items are shown or hidden by index i. This relies on updateSearchFilter returning
            // entries in the same order as the adapter's positions.
            var i = 0
            while (i < previousWords.size) {
                if (previousWords[i]!!.toLowerCase()
                        .contains(
                            wDialog.findViewById<EditText>(R.id.editSearchBranch)
                                ?.getText().toString()
                                .toLowerCase()
                        )
                ) {
                    branchTownListAdapter!!.showHideItem(i)
                } else {
                    branchTownListAdapter!!.hideItem(i)
                }

                // The click handler is reassigned on every pass, so the last assignment is the one
                // that stays. This version matches bList against data.town and not against
                // data.district.
                branchTownListAdapter?.onItemClick = { position, data ->
                    wDialog.dismiss()
                    editBranch!!.setText(data.district)
                    editTown!!.setText("Select")
                    branchlat = data.lat
                    branchlng = data.longitude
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
            override fun afterTextChanged(editable: Editable) {
                // A new helper is created on every text change, so its isExecuting guard only
                // covers one call.
                val previousWords =
                    GetPreviousWordWhenJsonString().executeMethod()
                var i = 0
                while (i < previousWords.size) {
                    val childCount = branchTownListAdapter!!.itemCount
                    if (previousWords[i].toLowerCase()
                            .contains(
                                wDialog.findViewById<EditText>(R.id.editSearchBranch)
                                    ?.text.toString()
                                    .toLowerCase()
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

                    // When the adapter reports no items, the entry at i is shown again, so an
                    // empty filter result does not leave everything hidden.
                    if (childCount < 1) {
                        branchTownListAdapter!!.showHideItem(i)
                    }
                    i++
                }

            }
        })
        val btnClose = wDialog.findViewById<Button>(R.id.btn_close)
        btnClose.setOnClickListener {
            wDialog.dismiss()
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when some view holds focus, because its window token is
            // needed.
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

    override fun onSearchCityTap(pos: Int, item: String?) {
    }

    // Collects the district names of the adapter's current entries
    open inner class GetPreviousWordWhenJsonString {
        val isExecuting = AtomicBoolean(false)
        val jobs = LinkedBlockingQueue<Deferred<String>>()
        fun executeMethod(): ArrayList<String> {
            // A second call on the same instance while one is running returns an empty list, so
            // the caller's loop does nothing.
            if (isExecuting.get()) return arrayListOf()
            isExecuting.set(true)

            // Entries are serialized to JSON only to read their "district" field by name.
            val array: JSONArray = JSONArray(Gson().toJson(branchTownListAdapter!!.updateSearchFilter()))
            val words = ArrayList<String>(array.length())


            for (i in 0 until array.length()) {
                val index: JSONObject? = array.getJSONObject(i)
                // Entries without a district are skipped. The returned list can then be shorter
                // than the adapter, and the indices used by the caller will shift.
                if (index!!.has("district")) {
                    words.add(index.getString("district"))
                }
            }
            // The flag is not reset if parsing throws, which leaves this instance returning empty
            // lists from then on.
            isExecuting.set(false)
            return words
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Task?, param2: String) =
            CreateTaskFragment().apply {
                arguments = Bundle().apply {
                    // param1 may be null; a null task opens the screen in create mode.
                    putSerializable("param1", param1 as Serializable?)
                    putString("param2", param2)
                }
            }
    }
}
