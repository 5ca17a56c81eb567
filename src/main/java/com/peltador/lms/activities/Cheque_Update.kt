/*
 * Lets the user set a category, sub-category, optional follow-up date and comment for one record,
 * named by the "id" extra, and send them to the server. onCreate fills the fields from intent
 * extras, then FatchCategory loads the category list using LoanCategory as the filter. Its
 * callback stores the list, and AssestCategory builds the category spinner, whose selection drives
 * SubCategory to build the dependent spinner. The date picker and spinner listeners write into the
 * shared fields Category, SubCategory and followupdate, which Validation checks before
 * UpDateChequeDate posts them. The placeholder spinner texts also serve as the "nothing chosen"
 * value in those fields.
 */
package com.peltador.lms.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.ActivityChequeUpdateBinding
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.request.UpdateCheque
import com.peltador.lms.models.response.ChequeCatgryResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar

class Cheque_Update : AppCompatActivity() {
    private lateinit var binding: ActivityChequeUpdateBinding
    lateinit var spinnerCategory: Spinner
    lateinit var spinnerSubCategory: Spinner
    lateinit var DateTextView: TextView
    lateinit var CommentEditText: EditText
    lateinit var Date_Layout:LinearLayout
    /**
     * Parsed from the "id" extra in onCreate and unwrapped with !! when the update is sent.
     */
    var Id:Int ?= null
    /**
     * Category and SubCategory hold the chosen text. They start from the intent extras or from the
     * same placeholder text the spinners show at position 0, so Validation can tell when nothing
     * was chosen.
     */
    var Category = ""
    var SubCategory = ""
    var followupdate = ""
    var Comments = ""
    /**
     * Set by the category callback. Entry i backs category spinner position i + 1, because
     * position 0 is the placeholder.
     */
    var LeadsList: ArrayList<ChequeCatgryResponse>? = null
    /**
     * Cleared and rebuilt on each AssestCategory call.
     */
    var CategoryList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChequeUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        spinnerCategory = binding.spinnerCategory
        spinnerSubCategory = binding.spinnerSubCategory
        CommentEditText = binding.ChequeComments
        DateTextView = binding.TextChequeData
        Date_Layout = binding.DateLayout

        // A missing "id" extra throws on !!, and a non-numeric one throws NumberFormatException,
        // so callers must pass a numeric string.
        Id = intent.getStringExtra("id")!!.toInt()
        if (intent.getStringExtra("category") != null && intent.getStringExtra("category") != "")
            Category = intent.getStringExtra("category").toString()
        else Category = "Select Category*"
        if (intent.getStringExtra("sub_category") != null && intent.getStringExtra("sub_category") != "")
            SubCategory = intent.getStringExtra("sub_category")!!
        else SubCategory = "Select Sub Category*"
        // A preset date shows the date row and is copied into followupdate, so it is sent even if
        // the picker is never opened.
        if (intent.getStringExtra("ptpDate") != null && intent.getStringExtra("ptpDate")
                .equals("").not()
        ) {
            binding.TextChequeData.setText(intent.getStringExtra("ptpDate"))
            Date_Layout.visibility = View.VISIBLE
            followupdate = intent.getStringExtra("ptpDate")!!
        }
        if (intent.getStringExtra("comments") != null) {

            CommentEditText.setText(intent.getStringExtra("comments"))
        }
        // LoanCategory must be set before FatchCategory runs at the end of onCreate, because it is
        // sent as the category filter.
        if (intent.getStringExtra("loanCat") != null) {

            LoanCategory = intent.getStringExtra("loanCat")!!
        }
        binding.toolbar.toolbar.title = "Update"
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Both tap targets read the label's current text so the picker opens on the date already
        // shown.
        binding.ChequeDatePicker.setOnClickListener {
            date = DateTextView.text.toString()
            showDatePickerDialog(date)
        }

        binding.TextChequeData.setOnClickListener {
            date = DateTextView.text.toString()
            showDatePickerDialog(date)

        }
        binding.ChequeUpdateBtn.setOnClickListener { Validation() }
        FatchCategory()
    }

    /**
     * Maps the picker's zero-based month to two digits: monthOfYear 0 gives "01" and 11 gives
     * "12". Day and year are not padded, so day 5 is written as "5".
     */
    val MONTHS =
        arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Last label text read when a picker was requested.
     */
    private var date = ""
    /**
     * With a non-empty Date the dialog opens on that day, otherwise on today. In both cases the
     * picked day is written to the label and to followupdate in the same day-MM-year form.
     */
    private fun showDatePickerDialog(Date: String) {
        var datePickerDialog: DatePickerDialog? = null
        if (!Date.equals("") && Date != null) {
            // The shown date is written as day-MM-year
            val dateArray = Date.split("-").toTypedArray()
            // The text must split into at least three numeric parts, or the index or toInt throws.
            // The month is lowered by one because DatePickerDialog counts months from 0.
            val day = dateArray[0].toInt()
            val month = dateArray[1].toInt() - 1
            val year = dateArray[2].toInt()

            datePickerDialog = DatePickerDialog(
                this,
                { DatePicker, year, monthOfYear, dayOfMonth ->
                    DateTextView.text = "${dayOfMonth}-${MONTHS[monthOfYear]}-${year}"
                    followupdate = "${dayOfMonth}-${MONTHS[monthOfYear]}-${year}"
                },
                year,
                month,
                day
            )
            val calendar = Calendar.getInstance()
            calendar.add(
                Calendar.DAY_OF_MONTH,
                7
            ) // Here 1 represent next day , 7 represent add 7 days to current date
            val previousDate = calendar.time
            // Days before the current moment cannot be picked.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()


        } else {
            // No date is shown, so the dialog opens on today's year, month and day.
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]

            datePickerDialog = DatePickerDialog(
                this,
                { DatePicker, year, monthOfYear, dayOfMonth ->
                    DateTextView.text = "${dayOfMonth}-${MONTHS[monthOfYear]}-${year}"
                    c.set(year, monthOfYear, dayOfMonth)
                    followupdate = "${dayOfMonth}-${MONTHS[monthOfYear]}-${year}"
                },
                mYear,
                mMonth,
                mDay
            )
            c.add(
                Calendar.DAY_OF_MONTH,
                7
            ) // Here 1 represent next day , 7 represent add 7 days to current date
            val previousDate = c.time
            // Same lower bound as in the branch above.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        }
        datePickerDialog.show()
    }

    var LoanCategory = ""
    /**
     * Starts the category request with the stored auth token and LoanCategory, and the answer
     * arrives in ApiResponse. The progress bar shown here is hidden by that callback, or by the
     * catch if building the call throws.
     */
    fun FatchCategory() {
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            binding.progresBar.progressBar.visibility = View.VISIBLE
            val call = apiList.fetchChequeCategory(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                LoanCategory
            )
            Log.e(
                "resultMaster",
                "-> " + call.request().url.toUrl().toString() + "   "
            )
            NetworkCall<DataList<ChequeCatgryResponse>>().CustomEnqueue(
                this,
                call, ApiResponse
            )
        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
            binding.progresBar.progressBar.visibility = View.GONE
        }

    }

    /**
     * On a success code it copies the result into LeadsList and builds the category spinner. A
     * null result throws at the !! inside the try, which hides the progress bar and leaves the
     * spinner unbuilt.
     */
    private val ApiResponse: CustomApiCallback<DataList<ChequeCatgryResponse>> =
        object : CustomApiCallback<DataList<ChequeCatgryResponse>> {
            override fun onResponse(response: DataList<ChequeCatgryResponse>) {
                try {
                    if (response.code == Constants.RESPONSE_SUCCESS) {
                        binding.progresBar.progressBar.visibility = View.GONE
                        val result: List<ChequeCatgryResponse>? = response.result
                        val LeadsList = ArrayList<ChequeCatgryResponse>()

                        for (item in result!!) {
                            LeadsList.add(item)
                        }
                        // Assigns the activity field, since the local of the same name shadows it
                        // inside this block.
                        this@Cheque_Update.LeadsList = LeadsList
                        AssestCategory()
                    }
                } catch (e: Exception) {
                    Log.e("exc", "->" + e.localizedMessage)
                    binding.progresBar.progressBar.visibility = View.GONE
                }
            }

            override fun onFailure(error: String) {
                binding.progresBar.progressBar.visibility = View.GONE
                Log.e("onFailure", "-->  " + error)
            }
        }

    /**
     * Rebuilds the choices as the placeholder followed by each entry's category name, in LeadsList
     * order, then preselects Category. With two entries, for example, the list has three items and
     * entry 1 sits at position 2.
     */
    fun AssestCategory() {
        CategoryList.clear()
        CategoryList.add("Select Category*")
        try {

            // If LeadsList is null, the catch leaves only the placeholder in the list.
            for (i in 0 until LeadsList!!.size) {
                val name = LeadsList!![i].category
                Log.d("name", name)
                CategoryList.add(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val adapter: ArrayAdapter<CharSequence?> = ArrayAdapter<CharSequence?>(
            this,
            android.R.layout.simple_spinner_item, CategoryList as List<CharSequence?>
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinnerCategory.adapter = adapter as SpinnerAdapter
        // getPosition matches by text, so a preset Category from the intent is selected only when
        // it equals one of the loaded names.
        spinnerCategory.setSelection(adapter.getPosition(this.Category))
        // The spinner also reports its initial selection to this listener, so a preset category
        // fills the sub-category spinner without a tap.
        spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Category = spinnerCategory.selectedItem.toString()
                // Position 0 is the placeholder and yields a sub-category list holding only its
                // own placeholder. Any other position p maps to LeadsList[p - 1].
                if (position == 0) SubCategory(null)
                else SubCategory(LeadsList!![position - 1])

            }
        }
    }

    /**
     * Builds the sub-category spinner from the given entry's subcategory values after a
     * placeholder, and preselects the SubCategory field by its text. It runs again on every
     * category change and replaces the adapter and listener each time.
     */
    fun SubCategory(category: ChequeCatgryResponse?) {

        val Subcat = ArrayList<String>()
        Subcat.add("Select Sub Category*")

        if (category != null) {
            try {
                for (i in 0 until category.subcategory!!.size) {
                    val SubName = "${category.subcategory!![i].subcategoryvalue}"
                    Log.d("name", SubName)
                    Subcat.add(SubName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        val adapter: ArrayAdapter<CharSequence?> = ArrayAdapter<CharSequence?>(
            this,
            android.R.layout.simple_spinner_item, Subcat as List<CharSequence?>
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerSubCategory.adapter = adapter as SpinnerAdapter
        spinnerSubCategory.setSelection(adapter.getPosition(SubCategory))
        spinnerSubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                SubCategory = spinnerSubCategory.selectedItem.toString()
                // These three sub-categories are the ones that need a date. Validation repeats the
                // same three names, so the two lists must change together.
                if (SubCategory.equals("PTP") || SubCategory.equals("Will Pay Part EMI") ||
                    SubCategory.equals("Customer ACH Representation Request")
                ) {
                    binding.DateLayout.visibility = View.VISIBLE
                } else {
                    binding.DateLayout.visibility = View.GONE
                    // Clearing the date means a sub-category that needs no date always sends an
                    // empty followupdate.
                    followupdate = ""
                }

            }
        }

    }

    /**
     * Sends Id, Category, SubCategory, followupdate and Comments as one UpdateCheque body. It
     * depends on Validation having run first and on Id being set.
     */
    fun UpDateChequeDate() {
        binding.progresBar.progressBar.visibility = View.VISIBLE
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiList.UpdateCheque(
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
            UpdateCheque(Id!!, Category, SubCategory, followupdate, Comments)
        )
        Log.e(
            "resultMaster",
            "-> " + call.request().url.toUrl().toString() + "   "
        )
        NetworkCall<Data<String>>().CustomEnqueue(
            this, call,
            object : CustomApiCallback<Data<String>> {
                public override fun onResponse(response: Data<String>) {
                    try {
                        if (response.code == Constants.RESPONSE_SUCCESS) {

                            binding.progresBar.progressBar.visibility = View.GONE
                            Toast.makeText(this@Cheque_Update, "Detail Updated", Toast.LENGTH_LONG)
                                .show()
                            // The screen closes only after a 200 response. On any other code the
                            // progress bar is hidden and a message is shown.
                            onBackPressed()
                        } else {
                            binding.progresBar.progressBar.visibility = View.GONE
                            Toast.makeText(this@Cheque_Update, "Update failed", Toast.LENGTH_LONG)
                                .show()
                        }
                    } catch (e: java.lang.Exception) {
                        // An exception thrown while handling the response is recorded to
                        // Crashlytics and logged.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.e("exc", "->" + e.localizedMessage)
                    }
                }

                // A transport failure hides the progress bar and logs the error. The screen stays
                // open so the user can try again.
                override fun onFailure(error: String) {
                    binding.progresBar.progressBar.visibility = View.GONE
                    Log.e("onFailure", "-->  " + error)
                }
            })
    }

    /**
     * Reads the comment box first, then checks in order: category, sub-category, a date for the
     * three dated sub-categories, and a non-empty comment. Only the first failing check is
     * reported. For example, "PTP" with an empty followupdate shows the date message even if the
     * comment is also empty.
     */
    fun Validation() {
        Comments = binding.ChequeComments.text.toString()

        // This check starts the chain below, so the request is sent only when the category,
        // sub-category, date and comment checks all pass.
        if (Category.equals("Select Category*") || (Category.equals("")))
            Toast.makeText(this, "Please Select Category", Toast.LENGTH_LONG).show()
        else if (SubCategory.equals("Select Sub Category*") || SubCategory.equals("")) Toast.makeText(
            this,
            "Please Select Sub Category",
            Toast.LENGTH_LONG
        ).show()
        else if (SubCategory.equals("PTP") && (
                    followupdate.equals("")))
            Toast.makeText(this, "Please Select Date", Toast.LENGTH_LONG).show()
        else if (SubCategory.equals("Will Pay Part EMI") && (
                    followupdate.equals("")))
            Toast.makeText(this, "Please Select Date", Toast.LENGTH_LONG).show()

        else if (SubCategory.equals("Customer ACH Representation Request") && (
                    followupdate.equals("")))
            Toast.makeText(this, "Please Select Date", Toast.LENGTH_LONG).show()

        else if (Comments != "" && Comments != null) {
            UpDateChequeDate()
        } else binding.ChequeComments.error = "Please write a comments"


    }
}
