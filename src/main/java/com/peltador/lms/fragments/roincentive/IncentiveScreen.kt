/*
 * Shows a recruiter's incentive rows and totals for a year and month picked from two spinners.
 * onCreateView inflates the binding, wires the spinners and starts the year-list request, whose
 * answer fills the year spinner. Picking a year, or a month once a year is set, builds a "Mon YY"
 * string and posts it as a multipart form. A non-empty answer clears the shared data list and
 * totals and then calls onPostExecutes, which rebuilds rows and summary fields and attaches a new
 * IncentiveAdupter. Empty or failed answers hide the main layout and show the no-data view.
 */
package com.peltador.lms.fragments.roincentive

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentIncentiveScreenBinding
import com.peltador.lms.adapters.IncentiveMonthAdapter
import com.peltador.lms.fragments.LoanLeads.DataObject
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Incentive.Result
import com.peltador.lms.models.response.RoIncentiveResponse
import com.peltador.lms.models.response.RoincentiveItem
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The interface methods serve only the year spinner; the month spinner gets its own anonymous
 * listener in FindViewById.
 */
class IncentiveScreen : Fragment(),AdapterView.OnItemSelectedListener {
    /**
     * param1 and param2 are filled in onCreate from the arguments that newInstance stores.
     */
    private var param1: String? = null
    private var param2: String? = null

    private var recyclerView: RecyclerView? = null
    private var rAdapter: IncentiveAdupter? = null

    /**
     * Running totals for the selected month; each answer zeroes them with the rows and
     * onPostExecutes adds to them.
     */
    var actual_considered_for_incentive = 0

    var eligible_normal_incentive = 0.0
    var Normal_Release_Amount = 0.0

    var Mega_Incentive_Amount = 0.0
    var Mega_Release_Amount = 0.0

    /**
     * Shared by both response callbacks and handed to each new IncentiveAdupter; it must be
     * cleared before onPostExecutes, which only appends.
     */
    val data: MutableList<DataObject> = ArrayList()

    lateinit var MainView: FragmentIncentiveScreenBinding
    lateinit var progressBar: ProgressBar

    private var SpinnerYear: Spinner? = null
    private var SpinnerMonth: Spinner? = null
    /**
     * The month spinner shows these names; callIncentiveData keeps only the first three letters,
     * so "September" is sent as "Sep".
     */
    var list_of_months = arrayOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    /**
     * The year spinner's adapter is built over this list, so a spinner position is also an index
     * into valueList.
     */
    var valueList: ArrayList<Result> = arrayListOf()
    /**
     * year stays empty until the year spinner reports a selection, which the month listener checks
     * before requesting data.
     */
    var year: String = ""
    var month: String = ""

    private lateinit var adapter: IncentiveMonthAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MainView = FragmentIncentiveScreenBinding.inflate(inflater, container, false)
        // FindViewById reads views from MainView, so the binding must already be inflated.
        FindViewById()
        // The request is asynchronous, so the year spinner has no adapter and no selection until
        // the answer arrives.
        fetchDropDown()
        // Inflate the layout for this fragment
        return MainView.root
    }

    fun FindViewById() {
        recyclerView = MainView.IncentiveList
        progressBar = MainView.progress.progressBar

        SpinnerYear = MainView.SpinnerYear
        // A spinner reports its initial selection once it has an adapter, so setting the year
        // adapter later already fires onItemSelected for position 0.
        SpinnerYear!!.onItemSelectedListener = this

        SpinnerMonth = MainView.SpinnerMonth

        val adapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(requireActivity(), android.R.layout.simple_spinner_item, list_of_months)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Setting this adapter makes the month spinner report "January" at first layout; year is
        // still empty then, so no request is sent.
        SpinnerMonth!!.adapter =adapter
        SpinnerMonth!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    month = parent.getItemAtPosition(position).toString()
                    // only request data once a year has been chosen
                    if (year.isNotEmpty()){
                        callIncentiveData()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The current month and two-digit year are computed only for the log; neither spinner is
        // preset from them.
        val sdf = SimpleDateFormat("MMM")
        val sdf2 = SimpleDateFormat("yy")
        val currentDate = sdf.format(Date())
        val Year = sdf2.format(Date())
        Log.d("Month", currentDate)
        Log.d("Year", Year)

    }

    /**
     * The incoming year is the item's displayName, and callIncentiveData uses its last two
     * characters.
     */
    override fun onItemSelected(arg0: AdapterView<*>, arg1: View, position: Int, id: Long) {
        year = valueList[position].displayName.toString()
        callIncentiveData()
    }

    override fun onNothingSelected(arg0: AdapterView<*>) {
    }

    // request body month is e.g. "Jan 24"
    fun callIncentiveData(){
        // Needs month of at least three characters and year of at least two. For example, month
        // "March" and year "2024" give "Mar" + " " + "24" = "Mar 24".
        postIncentive(month.subSequence(0,3).toString() + " " + year.subSequence(year.length - 2, year.length))
    }

    /**
     * Appends one DataObject per item and adds each item to the running totals, so the caller must
     * reset both first. It reads LeadsList[0].target, so the list must not be empty; both callers
     * check the size before calling it.
     */
    fun onPostExecutes(LeadsList: ArrayList<RoincentiveItem>) {

        for (i in 0..LeadsList.size - 1) {
            val Items = DataObject()
            Items.mText1 = LeadsList[i].customer_name
            // mText2 and mText10 both hold actual_incentive: mText2 is shown on the card, and
            // mText10 is passed as the "actual" extra.
            Items.mText2 = LeadsList[i].actual_incentive
            Items.mText3 = LeadsList[i].loan_number
            Items.mText4 = LeadsList[i].product
            Items.mText5 = LeadsList[i].nirman_status
            Items.mText6 = LeadsList[i].actual_sanction_amount
            Items.mText7 = LeadsList[i].actual_san_amt_considered_for_incentive.toString()
            Items.mText8 = LeadsList[i].eligible_normal_incentive.toString()
            Items.mText9 = LeadsList[i].eligible_mega_incentive.toString()
            Items.mText10 = LeadsList[i].actual_incentive
            Items.mText11 = LeadsList[i].fixed_fees_in_percent
            Items.mText12 = LeadsList[i].actual_fee
            Items.mText13 = LeadsList[i].ro_normal_incenitve_after_fees.toString()
            Items.mText14 = LeadsList[i].ro_mega_incenitve_after_fees.toString()
            Items.mText15 = LeadsList[i].fifty_percent_incentive_remarks.toString()
            data.add(Items)


            // The considered amount is converted with toInt() before it is added, so this total
            // stays an Int while the other four are Doubles.
            actual_considered_for_incentive += LeadsList[i].actual_san_amt_considered_for_incentive.toInt()
            Log.e("Actual r Amount", "-> " + Items.mText12)
            eligible_normal_incentive += LeadsList[i].eligible_normal_incentive
            Normal_Release_Amount += LeadsList[i].ro_normal_incenitve_after_fees
            Mega_Incentive_Amount +=LeadsList[i].eligible_mega_incentive
            Mega_Release_Amount +=LeadsList[i].ro_mega_incenitve_after_fees

        }
        Log.e("Actual S Amount", "-> " + actual_considered_for_incentive)


        MainView.ActualSanctIncentiveAmount.setText(actual_considered_for_incentive.toString())
        // The target comes from the first item alone; the other items' targets are not read.
        MainView.TargetAmount.setText(LeadsList[0].target)

        MainView.NormalIncentiveAmount.setText(eligible_normal_incentive.toString())
        MainView.NormalReleaseAmount.setText(Normal_Release_Amount.toString())

        MainView.MegaIncentiveAmount.setText(Mega_Incentive_Amount.toString())
        MainView.MegaReleaseAmount.setText(Mega_Release_Amount.toString())

        // A new adapter over the same data list is attached on every answer.
        rAdapter = IncentiveAdupter(data, requireActivity())
        recyclerView?.adapter = rAdapter
        // A grid with a span count of 1 lays the cards out in a single column.
        recyclerView?.layoutManager = GridLayoutManager(activity, 1)
    }


    fun postIncentive(month:String) {
        "text/plain".toMediaTypeOrNull()
        // The body has one form field, "month", holding the "Mon YY" string built by
        // callIncentiveData.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("month", month)
            .build()
        // A new service instance is created for each request.
        val apiInterface = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )
        // The try only covers building and enqueuing the call; exceptions thrown later inside the
        // callbacks are not caught here.
        try {
            val masterCall = apiInterface.GetIncentiveList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                    Constants.AUTH_TOKEN
                ), body
            )
            Log.e("web result ", "->$masterCall")

            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(
                requireActivity(), masterCall,
                object : CustomApiCallback<ArrayList<RoincentiveItem>> {
                    override fun onResponse(response: ArrayList<RoincentiveItem>) {
                        data.clear()
                        // onPostExecutes only adds, so the totals are reset with the rows; reset
                        // when the request was sent, two answers in flight were added together.
                        actual_considered_for_incentive = 0
                        eligible_normal_incentive = 0.0
                        Normal_Release_Amount = 0.0
                        Mega_Incentive_Amount = 0.0
                        Mega_Release_Amount = 0.0

                        // An empty answer hides the summary and shows the no-data view without
                        // calling onPostExecutes, which would fail on LeadsList[0].
                        if (response.size == 0) {
                            MainView.MainUILayout.visibility = View.GONE
                            MainView.nodata.visibility = View.VISIBLE
                            Log.d("Incentive", "data nhi h bhai ")
                        } else {
                            onPostExecutes(response)
                            MainView.MainUILayout.visibility = View.VISIBLE
                            MainView.nodata.visibility = View.GONE
                        }
                    }

                    // A failure switches to the no-data view but leaves data and the totals as
                    // they were.
                    override fun onFailure(error: String) {
                        Log.e("error", "->>  $error")
                        MainView.MainUILayout.visibility = View.GONE
                        MainView.nodata.visibility = View.VISIBLE
                    }
                },
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }



    /**
     * Unlike the postIncentive callback, this one hides the progress bar and passes
     * response.result to onPostExecutes only when it is non-empty.
     */
    private val ApiResponse1: CustomApiCallback<RoIncentiveResponse> =
        object : CustomApiCallback<RoIncentiveResponse> {
            override fun onResponse(response: RoIncentiveResponse) {
                Log.d("LPList", "" + Gson().toJson(response))
                try {
                    data.clear()
                    progressBar.visibility = View.GONE

                    if (response.result.size == 0) {

                        Log.d("nodate", "data nhi h bhai ")

                    } else {
                        onPostExecutes(response.result)

                    }
                } catch (e: Exception) {
                    progressBar.visibility = View.GONE
                    Log.e("exc", "->" + e.localizedMessage)
                }
            }

            override fun onFailure(error: String) {
                progressBar.visibility = View.GONE
                Log.e("onFailure", "-->  $error")
            }
        }

    fun fetchDropDown()
    {
        val apiInterface = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )

        try {
            // The request carries only the auth header, built from the prefix and the token stored
            // in Stash.
            val masterCall = apiInterface.fetchIncentiveDropDown(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                    Constants.AUTH_TOKEN
                )
            )
            Log.e("resultMaster", "-> " + masterCall.request().url.toUrl().toString() + "   ")

            val networkCall = NetworkCall<Any>()
            // ApiResponse is declared further down, but property initializers run when the
            // fragment is constructed, before onCreateView calls this, so it is already set.
            networkCall.CustomEnqueue(requireActivity(), masterCall, ApiResponse)
        } catch (e: java.lang.Exception) {
            Log.e("exception", ")-->" + e.message)
        }
    }

    private val ApiResponse: CustomApiCallback<DataList<Result>> = object : CustomApiCallback<DataList<Result>> {
        override fun onFailure(error: String) {
        }

        override fun onResponse(response: DataList<Result>) {
            // Only a success code fills the spinner; any other code, and onFailure, leave the year
            // spinner empty.
            if (response.code == Constants.RESPONSE_SUCCESS) {
                valueList = response.result!!
                // The spinner adapter is built over valueList, so onItemSelected can index
                // valueList by spinner position.
                adapter = IncentiveMonthAdapter(requireActivity(), valueList)
                SpinnerYear?.adapter =adapter
            }
        }
    }

    companion object {

        /**
         * Stores the values under "param1" and "param2", the same keys onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            IncentiveScreen().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
