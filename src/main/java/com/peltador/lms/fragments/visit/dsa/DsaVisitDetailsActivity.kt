/*
 * Shows a DSA's name and code taken from the launching intent, then requests that name's visit
 * history with the stored auth token and fills a visit list and three count fields. The adapter is
 * given roVisitList itself, so the response handler changes that list in place and then notifies
 * the adapter. A successful, non-empty result is reversed, cut to three entries and shown with
 * server-supplied counts; any other result shows the no-visit label. A separate method can count
 * visits by date from the same list.
 */
package com.peltador.lms.fragments.visit.dsa

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.ActivityDsaVisitDetailsBinding
import com.peltador.lms.models.Data
import com.peltador.lms.models.response.ROVisitDetailsResponse
import com.peltador.lms.models.response.ROVisitedResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DsaVisitDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDsaVisitDetailsBinding
    private lateinit var dsaVisitAdapter: DsaVisitAdapter
    /**
     * Shared by reference with the adapter built in initUI; edits here appear on screen only after
     * notifyDataSetChanged.
     */
    private val roVisitList: ArrayList<ROVisitedResponse> = ArrayList()
    /**
     * Holds the first three visits while roVisitList is trimmed.
     */
    private val tempArr: ArrayList<ROVisitedResponse> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDsaVisitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private var dsaName: String = ""
    private var dsaCode: String = ""

    private fun initUI() {
        dsaVisitAdapter = DsaVisitAdapter(this@DsaVisitDetailsActivity, roVisitList, 1)
        binding.rvVisits.adapter = dsaVisitAdapter
        // getStringExtra gives null when the extra is missing, and toString() on that null gives
        // the text "null", so dsaName is never null.
        dsaName = intent.getStringExtra("dsaName").toString()
        dsaCode = intent.getStringExtra("omniCode").toString()
        binding.tvUserName.text = dsaName
        binding.tvCode.text = "Code: $dsaCode"
        // The name, not the code, is the query argument.
        getROVisits(dsaName)
    }

    private fun getROVisits(dsaName: String) {
        val progressDialog = ProgressDialog(applicationContext)
        progressDialog.setMessage("Please Wait....")
        val currentOne = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call: Call<Data<ROVisitDetailsResponse>>
        try {
            // The header value is the token prefix followed by the token kept in Stash.
            call = currentOne.getROVisitedData(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                dsaName
            )
            Log.e("getROVisits", "-> " + call.request().url.toUrl())
            NetworkCall<Data<ROVisitDetailsResponse>>().CustomEnqueue(
                this@DsaVisitDetailsActivity,
                call,
                object :
                    CustomApiCallback<Data<ROVisitDetailsResponse>> {

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: Data<ROVisitDetailsResponse>) {
                        var noVisitFound = true
                        Log.e("getROVisits", "->>  " + Gson().toJson(response))


                        // Both the success code and a non-null result are needed; otherwise
                        // noVisitFound stays true and the no-visit label is shown.
                        if (response.code == Constants.RESPONSE_SUCCESS && response.result != null) {
                            if (response.result?.visitDetails?.size != 0 && response.result != null && response.result?.visitDetails != null) {
                                noVisitFound = false
                                roVisitList.addAll(
                                    response.result?.visitDetails
                                        ?: ArrayList<ROVisitedResponse>()
                                )
                                // Newest first; keep only the first three visits
                                roVisitList.reverse()
                                // With five visits [a,b,c,d,e], reversing gives [e,d,c,b,a],
                                // indices 0..2 copy e, d and c, and the list becomes those three.
                                // Three or fewer visits are kept whole after the reverse.
                                if (roVisitList.size > 3) {
                                    for (index in 0..2) {
                                        tempArr.add(roVisitList[index])
                                    }
                                    roVisitList.clear()
                                    roVisitList.addAll(tempArr)
                                }
                                // These counts come straight from the response, not from the
                                // trimmed list, so they can exceed the three rows shown.
                                binding.tvVisitIn30Days.text =
                                    response.result?.onemonthcount.toString()
                                binding.tvVisitIn3Months.text =
                                    response.result?.threemonthscount.toString()
                                binding.tvVisitIn6Months.text =
                                    response.result?.sixmonthcount.toString()
                                binding.TvNoVisit.visibility = View.GONE
                            }
                        }

                        if (noVisitFound)
                            binding.TvNoVisit.visibility = View.VISIBLE
                        // Runs on every response path so the adapter matches roVisitList.
                        dsaVisitAdapter.notifyDataSetChanged()
                    }

                    // A failure only shows a toast; the list, counts and no-visit label keep their
                    // previous state.
                    override fun onFailure(error: String) {
                        Toast.makeText(
                            this@DsaVisitDetailsActivity,
                            "Something went wrong, Please try after sometime",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown while building or enqueuing the call are recorded and logged; the
            // user sees nothing.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Puts each parsed visit into exactly one bucket, checked newest first. A visit 10 days old
     * counts only toward 30 days, and one 60 days old only toward 3 months, so the buckets are
     * exclusive rather than cumulative.
     */
    private fun visitCreatedInLastMonth() {

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val cal = System.currentTimeMillis()
        var visitInLastMonth = 0
        var visitInLast3Months = 0
        var visitInLast6Months = 0
        // The 30-day cutoff is a fixed 30 × 86,400,000 = 2,592,000,000 ms. The 3- and 6-month
        // cutoffs use calendar months, so their length varies.
        val last30DaysTimeInMills = cal - (30L * (1000 * 60 * 60 * 24))

        val cal3Months = Calendar.getInstance()
        cal3Months.add(Calendar.MONTH, -3)
        val last3MonthTimeInMills = cal3Months.time.time

        val cal6Months = Calendar.getInstance()
        cal6Months.add(Calendar.MONTH, -6)
        val last6MonthTimeInMills = cal6Months.time.time

        roVisitList.forEach {
            // visitedDate must begin in yyyy-MM-dd HH:mm:ss form, or parse throws.
            val date = format.parse(it.visitedDate)
            if (date != null) {
                if (date.time >= last30DaysTimeInMills) {
                    visitInLastMonth++
                } else if (date.time >= last3MonthTimeInMills) {
                    visitInLast3Months++
                } else if (date.time >= last6MonthTimeInMills) {
                    visitInLast6Months++
                }
            }
        }
        binding.tvVisitIn30Days.text = visitInLastMonth.toString()
        binding.tvVisitIn3Months.text = visitInLast3Months.toString()
        binding.tvVisitIn6Months.text = visitInLast6Months.toString()
    }
}
