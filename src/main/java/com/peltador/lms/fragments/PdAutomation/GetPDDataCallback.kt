/*
 * Handles the reply to the PD data request made by PDAutomationActivity and writes the outcome
 * back into that activity's views and fields. On a success code it fills the form with customer,
 * loan, disbursement and address details and stores the case ID, loan type, scheme and link on the
 * activity. The case ID then picks the mode: a non-empty ID sets type "upload" and shows a status
 * dialog that closes the screen, while an empty ID shows the submit button and sets type
 * "request". Any exception while handling the reply is reported to Crashlytics and the data is
 * requested again through activity.getPDData().
 */
package com.peltador.lms.fragments.PdAutomation

import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.PdObjResponse
import com.peltador.lms.models.response.ServiceErrorMessage
import com.peltador.lms.utilities.hide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import com.peltador.lms.utilities.Constants

internal class GetPDDataCallback(
    private val result: Call<PdObjResponse>,
    val activity: PDAutomationActivity
) :
    CustomApiCallback<PdObjResponse> {

    override fun onResponse(response: PdObjResponse) {
        Log.e("resultGetPd", "-> " + result.request().url)
        // The progress bar is hidden before any parsing, so it stops on every path through
        // onResponse, including the exception path.
        activity.binding.pbr.hide()
        try {
            if (response.code == Constants.RESPONSE_SUCCESS) {
                val details = response.result ?: return
                // A null result leaves the screen as it is.
                activity.binding.partLayout.fullNameEditText.setText(details.customerName)
                activity.binding.partLayout.loanSectionEditText.setText(details.loanAmount)
                activity.binding.partLayout.disbursementAmountEditText.setText(details.disburseAmount)
                activity.binding.partLayout.propertyAddressEditText.setText(details.address)
                // A null caseId is stored as an empty string, so the check below treats "no case"
                // and "empty case" the same way.
                activity.caseID=if (details.caseId == null) "" else details.caseId
                activity.mLoanType = details.type
                activity.mScheme = details.scheme
                activity.link = details.link

                // For example, caseID "" leads to the request branch with submit visible, while
                // any non-empty ID leads to the upload branch and the closing dialog.
                if (activity.caseID!=null && activity.caseID!!.isNotEmpty()) {
                    activity.binding.partLayout.submitNext.setVisibility(View.GONE)
                    activity.type = "upload"
                    val string = activity.resources.getString(R.string.pd_status)
                    // caseID is passed as the only format argument to the pd_status string.
                    val s = String.format(string, activity.caseID)
                    AlertDialog.Builder(activity)
                        .setTitle("Message !")
                        .setMessage(s)
                        .setPositiveButton(
                            R.string.ok
                        ) { dialog, which -> activity.finish() }.create().show()
                }
                else {
                    activity.binding.partLayout.submitNext.setVisibility(View.VISIBLE)
                    activity.type= "request"
                }

            } else if (response.resultmsg != null) {
                // Reached only when the code is not a success; if resultmsg is also null, nothing
                // is shown and the screen stays as it is.
                val resultmsg = response.resultmsg
                // An empty resultmsg list gives a null message.
                val message: ServiceErrorMessage? = resultmsg!!.firstOrNull()
                val string = activity.resources.getString(R.string.pdexpiremsg)
                // The dialog cannot be cancelled, so the user can leave it only through OK, which
                // finishes the activity.
                AlertDialog.Builder(activity)
                    .setTitle("Message !")
                    .setMessage(string)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.ok
                    ) { dialog, which -> activity.finish() }.create().show()
            }
        } catch (exc: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exc)
            Log.e("exc", "->" + exc.localizedMessage)
            // Each exception starts a new request, and its reply comes back through a callback, so
            // repeated failures keep retrying.
            activity.getPDData()
        }
    }

    /**
     * A network failure only hides the progress bar and logs the error, with no retry and no
     * message to the user.
     */
    override fun onFailure(error: String) {
        activity.binding.pbr.hide()
        Log.e("onFailure", "-->  " + error)
    }
}
