package com.peltador.lms.fragments.PdAutomation

import com.peltador.lms.utilities.Utility
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.response.PDLoanCheck
import com.peltador.lms.models.response.ServiceErrorMessage
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show
import com.google.gson.Gson

class PDAutomationActivity : AppCompatActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityPDAutomationActivtyBinding
    private var loan_no = ""

    var achVisible = 0
    var previousVisible = 0


    companion object {
        val MY_PERMISSIONS_REQUEST_LOCATION = 0
    }

    override fun onBackPressed() {
        exitDialog()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                Log.e("location777", "--->>>>")
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The permission is checked again after the grant result because the result
                    // array only reports the first permission in the request.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        // When GPS is off the user is sent to the location settings screen and
                        // getMyLocation is not called here; nothing in this method retries it
                        // after they return.
                        if (!Utility.isLocationEnabled(this)) {
                            Log.e("location888", "--->>>>")
                            Log.e("CheckIfGpsEnabled", "" + false)

                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

                        } else {
                            Log.e("location999", "--->>>>")
                            getMyLocation()
                        }
                    }

                } else {

                    Toast.makeText(
                        applicationContext,
                        "Please allow Location access to submit the request",
                        Toast.LENGTH_LONG
                    ).show()
                    // A denied or cancelled request, which gives an empty result array, ends in
                    // the same exit dialog as a back press instead of closing at once.
                    onBackPressed()
                }
                return
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        Log.e("onCheckedChanged", "---->>>$checkedId")
        // Only disbursal_favor sets previousVisible to 1; choosing others keeps whatever value it
        // had, so switching from disbursal_favor to others leaves it at 1.
        if (checkedId == R.id.disbursal_favor) {
            binding.partLayout.previousMsg.visibility = View.VISIBLE
            previousVisible = 1
            binding.partLayout.otherRadio.visibility = View.VISIBLE
            binding.partLayout.signedDFRLayout.visibility = View.GONE
        } else if (checkedId == R.id.others) {
            binding.partLayout.previousMsg.visibility = View.GONE
            binding.partLayout.otherRadio.visibility = View.VISIBLE
        } else {
            previousVisible = 0
            binding.partLayout.previousMsg.visibility = View.GONE
            binding.partLayout.otherRadio.visibility = View.GONE
            binding.partLayout.signedDFRLayout.visibility = View.GONE
        }

        // Worked out from checkedId alone, so achVisible is 1 only while ach_favour is the checked
        // button and falls back to 0 on any other choice.
        achVisible = if (checkedId == R.id.ach_favour) 1 else 0

    }


    fun getSelectedText(radioGroup: RadioGroup): String {
        val selectedId = radioGroup.checkedRadioButtonId

        // find the radiobutton by returned id
        return if (selectedId == -1) {
            "Not selected"
        } else {
            val radioButton = radioGroup.findViewById<View>(selectedId)
            val index = radioGroup.indexOfChild(radioButton)
            // The view is looked up by id and then fetched again by its child index, so the cast
            // fails if the checked view is not a direct RadioButton child of the group.
            val btn = radioGroup.getChildAt(index) as RadioButton
            var selection = btn.text.toString()
            // Trims leading and trailing characters up to and including the space and lowercases
            // them, so " Yes " comes back as "yes".
            selection.trim { it <= ' ' }.toLowerCase()
        }
    }






    fun paymentOverdue() {
        show(binding.pbr)
        val requestPayment =
            Retro.fit(Retro.PAYMENT).create(ApiList::class.java)
                .paymentOverdue(loan_no)
        Log.e("requestPayment", "  ->  " + requestPayment.request().url.toUrl().toString())


        // The progress bar shown above is hidden in both onResponse and onFailure, so it never
        // stays on after the call ends.
        NetworkCall<PDLoanCheck>().CustomEnqueue(
            this,
            requestPayment,
            object : CustomApiCallback<PDLoanCheck> {

                override fun onResponse(response: PDLoanCheck) {
                    hide(binding.pbr)
                    Log.e(
                        "responsePayment",
                        "getLoanDpdDetails ->" + Gson().toJson(response.code)
                    )
                    try {
                        // Only a code of 200 in the response body opens the share sheet; any other
                        // code goes to the error branch even if the HTTP call succeeded.
                        if (response.code == 200) {
                            // The share text is the sharemsg string, a newline, then
                            // response.result.
                            val sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    resources.getString(R.string.sharemsg) + "\n" + response.result
                                )
                                type = "text/plain"
                            }
                            startActivity(sendIntent)
                        } else {
                            // Only the first error message is shown. An empty list makes the index
                            // throw, and the catch below only logs it.
                            if (response.resultmsg != null) {
                                val serviceErrorMessage: ServiceErrorMessage =
                                    response.resultmsg!![0]
                                Toast.makeText(
                                    applicationContext,
                                    serviceErrorMessage.msgdescription,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("error", "---->>>" + e)
                    }
                }

                override fun onFailure(error: String) {
                    hide(binding.pbr)
                    Toast.makeText(
                        applicationContext,
                        "Please  try again after Sometime",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("error", "------------>$error")
                }
            })
    }
}
