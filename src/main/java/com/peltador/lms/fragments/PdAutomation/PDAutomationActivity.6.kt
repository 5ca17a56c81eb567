package com.peltador.lms.fragments.PdAutomation

import com.peltador.lms.utilities.Utility
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.Network.ApiList
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.LoanDpdResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PDAutomationActivity : AppCompatActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityPDAutomationActivtyBinding

    /**
     * Empty until assigned. getAmount sends whatever value this holds as the loan number.
     */
    private var loan_no=""

    /**
     * Loads the loan's DPD details and shows the overdue, pre-EMI and other-charges amounts.
     */
    private fun getAmount() {
        val retrofit = PeltadorLms.getClient(Constants.BASE_URL)
        // The !! throws if getClient returns null. This line sits outside the try below, so the
        // exception reaches the caller.
        val apiList = retrofit!!.create(ApiList::class.java)
        val call = apiList.getLoanDpdDetails(
            Stash.getString(Constants.AUTH_TOKEN),
            loan_no
        )
        // Reading call.request() builds the request before it is enqueued, so the logged URL is
        // the one actually sent.
        Log.e("request", "getLoanDpdDetails =>>" + call.request().url.toUri().toString())
        try {
            // Retrofit on Android runs this callback on the main thread, so the view updates below
            // can touch the binding directly.
            call.enqueue(object : Callback<LoanDpdResponse> {
                override fun onResponse(
                    call: Call<LoanDpdResponse>,
                    response: Response<LoanDpdResponse>
                ) {
                    Log.e("response", "getLoanDpdDetails ->" + Gson().toJson(response.body()))
                    try {
                        // A null body, such as a non-2xx reply, is only logged and leaves the
                        // screen unchanged.
                        if (response.body() != null) {
                            Log.e("loan", "---->>" + response.body().toString())
                            val loanDpdResponse = response.body()
                            val loanDpd = loanDpdResponse!!.result
                            if (loanDpd!=null) {
                                Log.e(
                                    "dpd",
                                    "---->>>" + loanDpd!!.dpd+loanDpd.cbcDue+loanDpd.lpp+loanDpd.otherDue)
                            // dpd arrives as a string. It must be non-null, non-empty and parse to
                            // a number above zero to count as overdue. A non-numeric value makes
                            // toInt throw, and the outer catch only logs it, so the layouts keep
                            // their previous state.
                            if (loanDpd!!.dpd!=null&&loanDpd!!.dpd!!.isNotEmpty()&&loanDpd!!.dpd!!.toInt() > 0) {
                                Log.e(
                                    "dpdinnn",
                                    "---->>>" + loanDpd.dpd+loanDpd.cbcDue+loanDpd.lpp+loanDpd.otherDue)
                                totalOutstanding =
                                    Utility.priceFormatter("" + loanDpd.totalOutstanding)
                                // Other charges in the overdue case are the total minus the
                                // pre-EMI part. For example, 12000 outstanding minus 5000 pre-EMI
                                // gives 7000.
                                var otherinterest =
                                    (loanDpd.totalOutstanding - loanDpd.preEmi).toString()
                                Log.e("loan00", "---->>" + totalOutstanding)
                                Log.e("loan11", "---->>" + otherinterest)
                                binding.uploadPhotosLayout.overdueLayout.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.preEmiLayout.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.otherLayout.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.payDue.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.preEmiPay.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter(
                                    "" + loanDpd.preEmi))
                                binding.uploadPhotosLayout.otherCharges.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter(
                                    otherinterest))
                                binding.uploadPhotosLayout.overduePay.setText(applicationContext.resources.getString(R.string.rs) + " " + totalOutstanding)
                                binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                            } else {
                                try {

                                    Log.e("loan55", "---->>" + totalOutstanding)
                                    // With no positive dpd, other charges are rebuilt as otherDue
                                    // + cbcDue + lpp. For example, 200 + 100 + 50 gives 350.
                                    var otherinterest = (loanDpd.otherDue+loanDpd.cbcDue+loanDpd.lpp).toString()
                                    // The total adds pre-EMI to those charges. For example, 350 +
                                    // 5000 gives 5350.0, which is then formatted.
                                    totalOutstanding=(otherinterest.toFloat()+loanDpd.preEmi).toString()
                                    totalOutstanding=Utility.priceFormatter(totalOutstanding)

                                    Log.e("loan22", "---->>" + totalOutstanding)
                                    Log.e("loan55", "---->>" + otherinterest)
                                    // The zero test compares the formatted string only against
                                    // "0.0", "0" and empty. Any other formatter output for zero
                                    // counts as non-zero and shows the rows.
                                    if (totalOutstanding=="0.0"||totalOutstanding=="0"||totalOutstanding.isEmpty()){
                                        Log.e("loan33", "---->>" + totalOutstanding)
                                        // Only the three amount rows are hidden here. payDue and
                                        // descS keep whatever visibility they already had.
                                        binding.uploadPhotosLayout.overdueLayout.visibility = View.GONE
                                        binding.uploadPhotosLayout.otherLayout.visibility = View.GONE
                                        binding.uploadPhotosLayout.preEmiLayout.visibility=View.GONE}else{
                                        Log.e("loan44", "---->>" + otherinterest)
                                        binding.uploadPhotosLayout.overdueLayout.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.preEmiLayout.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.otherLayout.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                        binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                                        binding.uploadPhotosLayout.otherCharges.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter(otherinterest))
                                        binding.uploadPhotosLayout.preEmiPay.setText(applicationContext.resources.getString(R.string.rs) + " " + Utility.priceFormatter("" + loanDpd.preEmi))
                                        binding.uploadPhotosLayout.overduePay.setText(applicationContext.resources.getString(R.string.rs) + " " + totalOutstanding)
                                        binding.uploadPhotosLayout.payDue.visibility = View.VISIBLE
                                    }



                                }catch (e:Exception){
                                    Log.e("error","---->>>$e")
                                }

                            }
                        }else{
                                Log.e("loandpd","--->>>>>")
                            }}
                        else{
                            Log.e("response","--->>>>>")
                        }

                    } catch (e: Exception) {
                        Log.e("error", "---->>>$e")
                    }
                }

                // A network failure only logs, so every amount row stays as it was before the
                // call.
                override fun onFailure(call: Call<LoanDpdResponse>, t: Throwable) {
                    Log.e("outstanding amount  ", "error")
                }
            })
        } catch (e: java.lang.Exception) {
            Log.e("ex", "->  " + e.message)
        }
    }}
