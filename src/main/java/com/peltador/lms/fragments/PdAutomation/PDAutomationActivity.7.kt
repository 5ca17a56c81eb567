package com.peltador.lms.fragments.PdAutomation

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.Network.ApiList
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.activities.SuccessActivity
import com.peltador.lms.models.Data
import com.peltador.lms.models.DocumentPending
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.hide
import com.fxn.stash.Stash
import com.google.gson.Gson
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PDAutomationActivity : AppCompatActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityPDAutomationActivtyBinding
    private lateinit var partialUpdateModel: PartialUpdateModel
    private var loan_no = ""
    private var loanId = ""
    private var cornerUploadUrl = ""
    private var insideUploadUrl = ""
    private var fourthUrl = ""
    private var fiveUrl = ""
    private var sixUrl = ""
    var achStatus = ""
    private var imageLink = ""

    private fun pendingDocument() {
        Log.e("loanno", "---->>>>>$loan_no")
        val retrofitNew: Retrofit = PeltadorLms.getClient(Constants.BASE_URL)!!
        // This call sends the raw stored token with no prefix, unlike the upload call.
        val call = retrofitNew.create(ApiList::class.java).checkDocumentpending(Stash.getString(Constants.AUTH_TOKEN), loan_no)
        Log.e("request", "=>>" + call.request().url.toUri())
        call.enqueue(object : Callback<DocumentPending> {
            override fun onResponse(call: Call<DocumentPending>, response: Response<DocumentPending>) {
                Log.e("responsependingDocument", "---->>>>" + response.isSuccessful)
                Log.e("pendingdd", "pendingDD ->" + Gson().toJson(response.body()))
                if (response.isSuccessful) {
                    try {
                        Log.e("result", "---->>>>" + response.body()!!.result)
                        Log.e("response", "---->>>>" + Gson().toJson(response.body()!!.result))
                        // A missing result skips all UI updates below. It is only logged.
                        if (!(response.body()!!.result.equals(null))) {
                            // Both statuses are string codes. For achStatus, "0" means pending.
                            // For docStatus, "1" means pending.
                            achStatus = response.body()!!.result.achStatus.toString()
                            docStatus = response.body()!!.result.dataone.data.toString()
                            Log.e("ach","----->>>>>$achStatus $docStatus")
                            Log.e("bank detail", "---->>>>" +response.body()!!.result.bankDetails.accountNumber+response.body()!!.result.bankDetails.accountNumber)
                            Log.e("bank123","---->>>>"+ response.body()!!.result.bankDetails.accountNumber)
                            // The ACH and OTC blocks both write to descS, so the same pending
                            // message appears if either status is pending.
                            if(achStatus=="0") {
                                binding.uploadPhotosLayout.achLay.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.achStatus.text="Pending"
                                binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                            }
                            else{
                                binding.uploadPhotosLayout.achLay.visibility = View.GONE
                            }

                            if(docStatus=="1"){
                                binding.uploadPhotosLayout.otcLayout.visibility=View.VISIBLE
                                binding.uploadPhotosLayout.otcStatus.text="Pending"
                                binding.uploadPhotosLayout.descS.visibility = View.VISIBLE
                                binding.uploadPhotosLayout.otcStatus.text="Pending"
                                binding.uploadPhotosLayout.descS.setText(R.string.req_submit_message_pd_pending)
                            }
                        else{
                                binding.uploadPhotosLayout.otcLayout.visibility= View.GONE
                            }
                            // The bank details are kept for later use only when an account number
                            // is present. Otherwise the repayment-account field is hidden and
                            // achHolderName, achAccountNo and achIfscCode keep their earlier
                            // values.
                            if (!response.body()!!.result.bankDetails.accountNumber.isNullOrEmpty()) {
                                binding.partLayout.achFavour.setText("Repayment bank account(" + response.body()!!.result.bankDetails.accountHolderName + " - " + response.body()!!.result.bankDetails.accountNumber + " - " + response.body()!!.result.bankDetails.ifscCode + ")")
                                    achHolderName = response.body()!!.result.bankDetails.accountHolderName
                                    achAccountNo = response.body()!!.result.bankDetails.accountNumber
                                    achIfscCode = response.body()!!.result.bankDetails.ifscCode
                                    Log.e("holdername","--->>>"+achHolderName)
                            }else{
                                binding.partLayout.achFavour.visibility=View.GONE
                            }
                            Log.e("bankLast","---->>>>"+ response.body()!!.result.bankDetails.accountNumber)
                        }else{
                            Log.e("response null","---->>>>"+ response.body()!!.result)

                        }
                    }catch(e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // On failure only a toast is shown. The ACH and OTC layouts stay as they were.
            override fun onFailure(call: Call<DocumentPending>, t: Throwable) {

                Toast.makeText(applicationContext, t.message, Toast.LENGTH_SHORT).show()
            }
        })

    }

    private fun openApplyNowSuccessActivity() {
        var intent: Intent? = null
        Log.e("success", "---->>>>")
        intent = Intent(applicationContext, SuccessActivity::class.java)
        intent!!.putExtra("customername", binding.partLayout.fullNameEditText.text.toString())
        intent.putExtra("type","pd automation")
        // The success screen gets the customer name from the form and the type "pd automation". It
        // is started for a result under Utill.APPLY_NOW_RESULT.
        startActivityForResult(intent, Utill.APPLY_NOW_RESULT)
    }

    /**
     * The loan id keeps the last six characters. For example, "AB12345678" gives "345678". Input
     * of six characters or fewer, including an empty string, is kept unchanged.
     */
    fun getLoanId(input: String) {
        if (input.length > 6) {
            loanId = input.substring(input.length - 6)
        } else {
            loanId = input
        }
    }

    private fun pdImageUpload(filePart: MultipartBody.Part, i: Int) {
        val retrofit: Retrofit = PeltadorLms.getClient(Constants.BASE_URL)!!
        // Each upload builds its own Retrofit service from the shared client, and the auth token
        // is sent with the bearer prefix.
        val apiList = retrofit.create(ApiList::class.java)
        val call = apiList.uploadCollectionImage(filePart, Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
        Log.e("url", "->" + call.request().url.toUri() + filePart)
        call.enqueue(object : Callback<Data<String>?> {
            override fun onResponse(call: Call<Data<String>?>, response: Response<Data<String>?>) {
                Log.e("linkImage", "--->>>" + response.code())
                // Only HTTP 200 counts as success. Any other code re-enables the final submit
                // button and hides the progress bar so the user can retry.
                if (response.code() == 200) {

                    // The body's result is taken as the hosted link for this image. The index i is
                    // passed on so the link lands in the matching model field.
                    var link: String = response.body()!!.result.toString()
                    onImageResponse(link, i)
                    Log.e("link", "--->>>$link")
                } else {
                    binding.uploadPhotosLayout.submitFinal.isEnabled = true
                    hide(binding.pbr)
                    Toast.makeText(applicationContext, "Something went wrong while image uploading.\n Please try again",
                            Toast.LENGTH_SHORT).show()
                }
            }

            // On a network failure the progress bar is hidden and the error message is shown. The
            // submit button's state is left as it is.
            override fun onFailure(call: Call<Data<String>?>, t: Throwable) {
                hide(binding.pbr)
                Toast.makeText(applicationContext, t.message, Toast.LENGTH_SHORT).show()
            }
        })

    }

    // Stores the uploaded link, then uploads the next selected image or updates the case when none is left.
    private fun onImageResponse(i: String, s: Int) {
        // Uploads run one at a time in the order 1, 2, 3, 5, 6, 7. Each branch picks the next
        // non-empty URL, so unselected images are skipped. Once nothing is left, updateCase runs,
        // and it runs exactly once per chain.
        when (s) {
            1 -> {
                Log.e("inn1", "---->>>")

                partialUpdateModel.img1 = i
                partialUpdateModel.img1name = "Front Image"
                if (cornerUploadUrl.isNotEmpty())
                    upload(2)
                else
                    if (insideUploadUrl.isNotEmpty())
                        upload(3)
                    else
                        if (fourthUrl.isNotEmpty())
                            upload(5)
                        else
                            if (fiveUrl.isNotEmpty())
                                upload(6)
                            else
                                if (sixUrl.isNotEmpty()) upload(7)
                                else
                                    updateCase()
            }
            2 -> {
                partialUpdateModel.img2 = i
                partialUpdateModel.img2name = "Inclination Image"
                Log.e("inn2", "---->>>")



                if (insideUploadUrl.isNotEmpty())
                    upload(3)
                else if (fourthUrl.isNotEmpty()) upload(5)
                else
                    if (fiveUrl.isNotEmpty()) upload(6)
                    else if (sixUrl.isNotEmpty()) upload(7)

                    else
                        updateCase()
            }
            3 -> {
                partialUpdateModel.img3 = i
                Log.e("inn3", "---->>>")

                partialUpdateModel.img3name = "Internal Image1"
                if (fourthUrl.isNotEmpty())
                    upload(5)
                else if (fiveUrl.isNotEmpty()) upload(6)
                else
                    if (sixUrl.isNotEmpty()) upload(7)
                    else
                        updateCase()
            }
            // Index 4 only stores the link in imageLink. It never continues the chain and never
            // calls updateCase.
            4 -> {

                imageLink = i

            }
            // The index and the model field are offset after 4: index 5 fills img4, 6 fills img5,
            // and 7 fills img6.
            5 -> {
                Log.e("inn5", "---->>>")

                partialUpdateModel.img4 = i
                partialUpdateModel.img4name = "Internal Image2"
                if (fiveUrl.isNotEmpty())
                    upload(6)
                else
                    if (sixUrl.isNotEmpty()) upload(7)
                    else
                        updateCase()
            }
            6 -> {
                Log.e("inn6", "---->>>")

                partialUpdateModel.img5 = i
                partialUpdateModel.img5name = resources.getString(R.string.fifth_image)
                if (sixUrl.isNotEmpty())
                    upload(7)
                else
                    updateCase()
            }
            // The sixth image is always last, so the case is updated right away.
            7 -> {
                Log.e("inn7", "---->>>")

                partialUpdateModel.img6 = i
                partialUpdateModel.img6name = resources.getString(R.string.sixth_image)
                updateCase()
            }
        }
    }



}
