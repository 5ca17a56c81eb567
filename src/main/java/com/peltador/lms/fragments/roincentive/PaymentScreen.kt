/*
 * Lets the user pick a month and a year, then shows the payment incentive records the server
 * returns for that period along with three totals. onCreateView starts fetchDropDown, whose
 * callback fills the year spinner from valueList. Picking a year or a month stores it in year or
 * month and calls callIncentiveData, which builds a short period key and passes it to PaymentList.
 * PaymentList posts that key, and ApiResponse1 either shows the no-data view or hands the items to
 * onPostExecutes, which refills data, sums the totals and installs a new PaymentAdupter. data is
 * cleared on every payment response, and the totals are reset each time onPostExecutes runs.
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
import com.peltador.lms.aavaslms.databinding.FragmentPaymentScreenBinding
import com.peltador.lms.adapters.IncentiveMonthAdapter
import com.peltador.lms.fragments.LoanLeads.DataObject
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Incentive.Result
import com.peltador.lms.models.response.RopaymentItem
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * newInstance stores the two string arguments under these Bundle keys and onCreate reads them
 * back, so both sides must use the same keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PaymentScreen : Fragment(), AdapterView.OnItemSelectedListener {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var MainView: FragmentPaymentScreenBinding
    /**
     * This one list object backs every PaymentAdupter that onPostExecutes creates, and it is
     * cleared and refilled for each payment response.
     */
    val data: MutableList<DataObject> = ArrayList()
    private var rAdapter: PaymentAdupter? = null
    private var recyclerView: RecyclerView? = null
    private var SpinnerMonth: Spinner? = null
    private var SpinnerYear: Spinner? = null
    private lateinit var aa: IncentiveMonthAdapter
    lateinit var progressBar: ProgressBar
    var year = ""
    var month = ""
    /**
     * These names fill the month spinner, and callIncentiveData keeps only the first three letters
     * of each, so every entry needs at least three characters.
     */
    var list_of_months = arrayOf("January", "February", "March", "April", "May", "June","July","August","September","October","November","December")
    /**
     * The year spinner's selected position indexes straight into this list, so it must be the same
     * list the spinner's adapter was built from.
     */
    var valueList = ArrayList<Result>()
    /**
     * These totals are rebuilt from the latest payment list by onPostExecutes and shown in the
     * summary fields.
     */
    var Net_Incentive = 0.0
    var Net_of_Advance = 0.0
    var bookAmount = 0.0

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PaymentScreen().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // fetchDropDown only enqueues the request, and its callback later fills SpinnerYear, which
        // is assigned further down in this method.
        fetchDropDown()
        MainView = FragmentPaymentScreenBinding.inflate(inflater, container, false)
        recyclerView = MainView.paymentList
        progressBar = MainView.progress.progressBar
        SpinnerYear = MainView.SpinnerYear
        // The fragment itself listens to the year spinner, so its onItemSelected handles year
        // picks, while the anonymous object below handles month picks.
        SpinnerYear!!.onItemSelectedListener = this
        SpinnerMonth = MainView.SpinnerMonth
        // This adapter holds the month names and is attached to SpinnerMonth.
        val year_adapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list_of_months)
        year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        SpinnerMonth!!.adapter = year_adapter

        SpinnerMonth!!.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    parent?.let {
                        month = it.getItemAtPosition(position).toString()

                        // A month pick sends a request only after a year has been chosen; until
                        // then year is still the empty string it was declared with.
                        if (year.isNotEmpty()) {
                            callIncentiveData()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        return MainView.root
    }

    override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, position: Int, id: Long) {
        // The spinner position selects the matching valueList entry, and its displayName becomes
        // the year string, so a displayName of "2023" sets year to "2023".
        year = valueList[position].displayName.toString()
        callIncentiveData()
    }

    // Requests the list for e.g. "Jan 24": first three letters of the month, last two digits of the year
    fun callIncentiveData() {
        // With month "September" and year "2023", mon becomes "Sep" and yr becomes "23", giving
        // the key "Sep 23"; year must be at least two characters long.
        val mon = month.subSequence(0, 3).toString()
        val yr = year.subSequence(year.length - 2, year.length)
        PaymentList("$mon $yr")
    }

    /**
     * Turns each RopaymentItem into a DataObject for the cards and sums two amounts across all
     * items; for example, net incentives of 1000 and 500 with advances of 300 and 0 give totals of
     * 1500, 300 and 1200.
     */
    fun onPostExecutes(paymentList: ArrayList<RopaymentItem>) {
        // The totals are zeroed first so that a new response does not add onto the previous
        // period's sums.
        Net_Incentive = 0.0
        Net_of_Advance = 0.0
        bookAmount = 0.0
        for (position in paymentList.indices) {
            val item = DataObject()
            item.mText1 = paymentList[position].narration
            item.mText2 = paymentList[position].remarks
            item.mText3 = paymentList[position].incentive_type
            item.mText4 = paymentList[position].payment_processing_date
            item.mText5 = paymentList[position].net_of_advance_payble.toString()
            // ApiResponse1 clears data before calling this method, so appending here leaves only
            // the current response's items in the list.
            data.add(item)

            Net_Incentive += paymentList[position].net_incentive_after_deduction_ifany
            bookAmount += paymentList[position].advance_in_books
        }
        // Net of advance is the difference between the two sums, not a sum of the per-item
        // net_of_advance_payble values shown on the cards.
        Net_of_Advance = Net_Incentive - bookAmount

        MainView.NetIncentiveAfter.text= Net_Incentive.toString()
        MainView.AdvanceInBooks.text = bookAmount.toString()
        MainView.NetOfAdvancePayable.text = Net_of_Advance.toString()

        // Each response gets a new adapter and layout manager rather than a notify on the old
        // adapter; a grid with one span lays the cards out in a single column.
        rAdapter = PaymentAdupter(data)
        recyclerView?.adapter = rAdapter
        val mLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(activity, 1)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Sends the period key as the "month" field of a multipart form body and enqueues the call;
     * the result arrives in ApiResponse1.
     */
    fun PaymentList(month: String) {
        val MEDIA_TYPE_TEXT = "text/plain".toMediaTypeOrNull()
        val body: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("month", month)
            .build()
        val api = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )
        val call: Call<java.util.ArrayList<RopaymentItem>>
        try {
            // The progress bar is shown before the call is built; the catch hides it if building
            // or enqueuing throws, and ApiResponse1 hides it on both success and failure.
            progressBar.visibility = View.VISIBLE
            // The header value is Constants.AUTH_TOKEN_PREFIX followed by the token stored under
            // Constants.AUTH_TOKEN.
            call = api.GetPaymentList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), body)
            Log.e("LPMaster", "-> " + call.request().url.toUrl() + "   ")
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(requireActivity(), call, ApiResponse1)
        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
            progressBar.visibility = View.GONE
        }
    }

    private val ApiResponse1: CustomApiCallback<java.util.ArrayList<RopaymentItem>> =
        object : CustomApiCallback<java.util.ArrayList<RopaymentItem>> {
            override fun onResponse(response: java.util.ArrayList<RopaymentItem>) {
                Log.d("LPList", "" + Gson().toJson(response))
                try {
                    // data is cleared before the branch, so an empty response also leaves no old
                    // items in the list.
                    data.clear()
                    progressBar.visibility = View.GONE
                    // An empty result hides the main layout and shows the no-data view instead of
                    // an empty list.
                    if (response.size == 0) {
                        MainView.MainUILayout.visibility = View.GONE
                        MainView.nodata.visibility = View.VISIBLE
                        Log.d("Payment", "data nhi h bhai ")
                    } else {
                        onPostExecutes(response)
                        MainView.MainUILayout.visibility = View.VISIBLE
                        MainView.nodata.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any exception while building or showing the results falls back to the same
                    // no-data view used for empty and failed responses.
                    progressBar.visibility = View.GONE
                    MainView.MainUILayout.visibility = View.GONE
                    MainView.nodata.visibility = View.VISIBLE
                    Log.e("exc", "->" + e.localizedMessage)
                }
            }

            override fun onFailure(error: String) {
                // A failed request shows the no-data view, so the screen shows the same thing
                // whether the request failed or returned nothing.
                progressBar.visibility = View.GONE
                MainView.MainUILayout.visibility = View.GONE
                MainView.nodata.visibility = View.VISIBLE
                Log.e("onFailure", "-->  $error")
            }
        }

    /**
     * Loads the year options; no progress bar is shown here, and onFailure does nothing, so on
     * failure SpinnerYear never receives an adapter.
     */
    private fun fetchDropDown() {
        val api = Retro.fit(Retro.HOME).create(
            ApiList::class.java
        )
        val call: Call<DataList<Result>>
        try {
            call = api.fetchIncentiveDropDown(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            Log.e("resultMaster", "-> " + call.request().url.toUrl() + "   ")
            val networkCall = NetworkCall<Any>()
            networkCall.CustomEnqueue(requireActivity(), call, ApiResponse)
        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
        }
    }

    private val ApiResponse: CustomApiCallback<DataList<Result>> =
        object : CustomApiCallback<DataList<Result>> {
            override fun onResponse(response: DataList<Result>) {
                // Only a response whose code equals RESPONSE_SUCCESS replaces valueList and
                // installs a new IncentiveMonthAdapter; any other code leaves the spinner as it
                // was.
                if (response.code == Constants.RESPONSE_SUCCESS) {
                    valueList = response.result!!
                    aa = IncentiveMonthAdapter(requireActivity(), valueList)
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    SpinnerYear!!.adapter = aa
                }
            }

            override fun onFailure(error: String) {}
        }

    override fun onNothingSelected(arg0: AdapterView<*>) {
    }
}
