package com.peltador.lms.fragments.Task

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCreateTask2Binding
import com.peltador.lms.activities.CategoryActivity
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.adapters.TaskCreationAdapter
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Task
import com.peltador.lms.models.User
import com.peltador.lms.models.response.Category
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.facebook.shimmer.ShimmerFrameLayout
import com.fxn.stash.Stash
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.JvmStatic

// Screen for creating a task, or for adding a follow-up to an existing task passed in as param1.
class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener,
    TaskCreationInterface, SelectLoanProducate.OnCLickProdItem {

    private var param1: Task? = null
    private var catlist: ArrayList<Category> = ArrayList()
    private var edit_name: EditText? = null
    lateinit var edit_num: EditText
    private var edit_category: EditText? = null
    private var edit_add1: EditText? = null
    private var edit_add2: EditText? = null
    private var edit_city: EditText? = null
    private var edit_state: EditText? = null
    private var edit_pincode: AutoCompleteTextView? = null
    private var edit_panCard: EditText? = null
    private var edit_aadhaarCard: EditText? = null
    internal lateinit var srl: SwipeRefreshLayout
    private var complete_btn: ShimmerFrameLayout? = null
    private var categoryEt: EditText? = null
    private var latManual: EditText? = null
    private var longManual: EditText? = null
    private var activeLoanView: TextView? = null
    private var population: TextView? = null
    private var editBranch: EditText? = null
    private var editTown: EditText? = null
    private var type: String? = null
    private var source: String? = null
    var categoryModel: Category? = null
    lateinit var progressBar: ProgressBar
    private lateinit var taskListAdapter: TaskCreationAdapter

    companion object {

        /**
         * Both arguments are stored in the bundle. Passing a null task opens the plain create
         * screen. A task opens it in follow-up mode with its customer fields filled in and locked.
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

        // The branch and town fields start with the placeholder "Select". Their values come only
        // from the dialogs opened on click.
        editBranch!!.setText("Select")

        editTown!!.setText("Select")



        latManual=view.latitudeLocationManualPart
        longManual=view.longitudeLocationManualPart

        complete_btn = view.shimmerViewContainer
        activeLoanView = view.activeLoanCreate

        population = view.townPopulation


        editBranch!!.setOnClickListener {

            showBranchDialog()
        }

        editTown!!.setOnClickListener {

            showTownDialog()
        }

        // Each of the fourteen toggles acts as one radio group. A click sets source to the
        // matching constant and checks only the clicked toggle. The constant names are shifted by
        // one from the view names, so tenthToggle maps to SOURCE_NINTH and so on.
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

        // The same single-choice handling applies to the type buttons. A click sets type to the
        // matching TYPE_* constant and unchecks the others.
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
        // The refresh gesture reloads no data; it only clears the spinner after one second.
        view.srl.setOnRefreshListener {
            // Nothing is reloaded; the spinner is just hidden after a second.
            Handler().postDelayed({ view.srl.isRefreshing = false }, 1000)
        }
        val manager = LinearLayoutManager(activity)
        view.recyclerviewlist.setLayoutManager(manager)
        taskListAdapter = TaskCreationAdapter(requireActivity())
        taskListAdapter.addInterface(this)
        view.recyclerviewlist.setAdapter(taskListAdapter)

        progressBar = view.progress.progressBar
        view.toolbar.toolbar.title = "Create Task"
        view.toolbar.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // The error is cleared on tap so a validation message does not linger while the category
        // is being picked. The result comes back through startActivityForResult with
        // CategoryActivity.RESULTCODE.
        view.category.setOnClickListener {
            (it as EditText).error = null
            val i = Intent(activity, CategoryActivity::class.java)
            startActivityForResult(i, CategoryActivity.RESULTCODE)
        }
        if (param1 != null) {
            if (param1!!.lead_no.isNullOrBlank()) {
                view.leadNumber.visibility = View.GONE
            } else {
                // A lead number of "0" counts as no lead, just like a blank one, and hides the
                // field.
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
            // A pin code of 0 counts as not set and leaves the field empty, although the field is
            // still disabled below.
            if ("${param1!!.customer!!.pinCode}" != "0") {
                view.editAddrPin.setText("" + param1!!.customer!!.pinCode)
            }

            view.editAddrPin.setEnabled(false)
            view.editAddrState.setText(param1!!.customer!!.state)
            var aadhaar = ""
            if (param1?.customer!!.aadharcard != null) {
                if (param1?.customer!!.aadharcard!!.isNotEmpty()) {
                    // Only the last four characters are kept behind a fixed mask. For example,
                    // "123456789012" is shown as "xxxxxxxx9012". A value of four or fewer
                    // characters shows only "xxxxxxxx".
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
            // Category names are matched against catlist by id. If nothing matches, categoryModel
            // stays null and the field stays empty. If several entries share the id, the last one
            // wins.
            for (category in catlist) {
                if (param1!!.categoryId == category.id) {
                    view.category.setText(category.name)
                    categoryModel = category
                }
            }
            // Only the first five sources and six types are restored from the task. Any other
            // value leaves every toggle of that group unchecked, apart from what the role block
            // checks later.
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

            // The category picker listener set earlier is removed, so a follow-up cannot change
            // the category. setEnabled(false) alone is not relied on for this.
            view.category.setOnClickListener(null)

            // Any exception from restoring or disabling the type and source toggles is logged to
            // Crashlytics and swallowed, so the rest of setup continues.
            try {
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
                // A non-zero status marks the task as finished. The adapter's entries are made
                // read-only and the forward button, which opens the creation dialog, is hidden.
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
            // A new task starts with an empty activity list so the adapter is always initialised
            // before use.
            taskListAdapter.AddList(ArrayList())
        }
        // The customer section toggles its visibility. Collapsing it also re-expands the app bar
        // so the header stays reachable.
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
        view.forward.setOnClickListener {
            taskCreationDialog()
        }
        edit_pincode!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lookup runs only when exactly six characters are present. Any other length
                // closes the suggestion list, so stale suggestions do not stay open while editing.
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

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Calling setText here fires this watcher again. The strip therefore repeats until
                // the first character is 6 or above, or the field is empty. For example, "0512"
                // becomes "512", then "12", then "2".
                val text: String = edit_num.text.toString().trim()
                if (text.startsWith("0") || text.startsWith("1")
                    || text.startsWith("2") || text.startsWith("3") || text.startsWith("4")
                    || text.startsWith("5")
                ) {
                    // The new text is the trimmed text minus its first character, so surrounding
                    // spaces are dropped along with the rejected digit.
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
                // Trims leading and trailing characters at or below ' '. pos moves forward past
                // leading ones, then len moves back past trailing ones. An all-space string ends
                // with pos == len, which gives an empty result.
                var str = edit_panCard!!
                    .text.toString()
                var len = str.length
                var pos = 0
                var removeFirstSpaces = false
                // Once the first non-space character is found, current switches to the last index
                // (len - 1). That character is checked and len is decremented until a non-space
                // character ends the loop.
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

                // The trimmed text is written back only when uppercasing changes it. Re-entry
                // through setText stops after one pass because the text is already uppercase. For
                // example, " abc" is shown as "ABC", but " ABC" keeps its leading space.
                if (str != str.toUpperCase()) {
                    str = str.toUpperCase();
                    edit_panCard!!.setText(str)
                    // The cursor is moved to the end because setText would otherwise reset it to
                    // the start mid-typing.
                    edit_panCard!!.setSelection(edit_panCard!!.length())
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The role block runs after the follow-up block, so its defaults win. For "Apprentice", or
        // when technical evaluation is "Y", it sets source and checks a toggle even when a task
        // was passed in, replacing the toggle restored from param1.source.
        val user = Stash.getObject(Constants.USER, User::class.java) as User
        // The "PRO" role sees only the seventh and eighth sources. "Apprentice" sees the eleventh
        // and twelfth and defaults to SOURCE_TENTH. Technical evaluation users see only the
        // thirteenth, preselected as SOURCE_TWELVETH. Everyone else gets the general set with no
        // default, so source stays null until a toggle is tapped.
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

}
