/*
 * Drives the PD request form in PDAutomationActivity, which openPdRequest builds from the intent
 * the part-disbursement screen started. enterLoan types a loan number and phone, and the screen
 * then looks the loan up and fills the customer details. The lookup refuses unknown loans and
 * unregistered phones, and stops on a loan that already has an open case. The form checks the
 * asked amount and the payee choice before moving on to the photo and location step. In that step
 * overdue dues can be shared as a payment link, and the submitted point is read back from the
 * server with savedPoint.
 */
package com.peltador.lms.pd

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.collections.knownFix
import com.peltador.lms.fragments.PdAutomation.MainPartialDisbursementFragment
import com.peltador.lms.fragments.PdAutomation.PDAutomationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The PD request for a loan: part-disbursement screen -> "open PD" -> PDAutomationActivity. */
class PdRequestTest : AppTest() {

    @Test
    fun requestForLoanIsSentToCustomerAndOverdueLinkShared() {
        val pd = openPdRequest()
        enterLoan(pd, "LNAJM00088-0246810", "9888899900")
        val part = pd.binding.partLayout
        // Both fields are filled from the loan lookup, so waiting on them means the details answer
        // has been applied.
        waitFor { part.fullNameEditText.text.toString() == "Lakshmi Prajapat" && part.achFavour.text.contains("24680013579") }
        // 250000 is under the 300000 still open on this loan, so the amount check passes.
        part.amountRequestEditText.setText("250000")
        // Choosing this payee option clears the check that otherwise refuses with the RTGS
        // message.
        tap(part.achFavour)
        tap(part.submitNext)
        val upload = pd.binding.uploadPhotosLayout
        assertEquals(View.VISIBLE, upload.root.visibility)

        // Overdue dues show the pay button; it shares the payment link.
        waitFor { upload.payDue.visibility == View.VISIBLE }
        tap(upload.payDue)
        // The pay button shares through a send intent; peeking leaves it queued for the next line
        // to take.
        waitFor { shadowOf(pd).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        assertTrue(shadowOf(pd).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/pay/LNAJM00088-0246810"))

        // Location picked on the map screen, then submit.
        tap(upload.addLocationPart)
        waitFor { shadowOf(pd).peekNextStartedActivity() != null }
        val picked = Location("manual").apply { latitude = 26.46; longitude = 74.64 }
        // Hands the map screen's picked point back as its result, carried in the "user" extra.
        shadowOf(pd).receiveResult(shadowOf(pd).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("user", picked))
        assertEquals("26.46", upload.latitudeLocationManualPart.text.toString())
        // The google fields keep the device fix set by knownFix in openPdRequest, not the picked
        // point.
        assertEquals("26.45" to "74.63", upload.latitudeLocationGooglePart.text.toString() to upload.longitudeLocationGooglePart.text.toString())
        // The longitude is then corrected by hand; the server gets the point as typed.
        upload.longitudeLocationManualPart.setText("74.655")
        tap(upload.submitFinal)
        // The success dialog appears only after the submit has been answered, so the saved point
        // can be read next.
        waitFor { titleOf(ShadowDialog.getLatestDialog()) == "Request Successfully Sent To Customer!" }
        // The server holds the typed longitude 74.655, not the 74.64 picked on the map.
        assertEquals("26.46" to "74.655", savedPoint("LNAJM00088-0246810"))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Running the main looper lets the button's handler finish the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pd.isFinishing)
    }

    @Test
    fun unknownLoanWrongPhoneAndFormRulesAreRefused() {
        val unknown = openPdRequest()
        enterLoan(unknown, "LNXXX00000-0000000", "9888899900")
        // An unknown loan number brings up the message dialog instead of filling the form.
        waitFor { titleOf(ShadowDialog.getLatestDialog()) == "Message !" }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refusal.findViewById<TextView>(android.R.id.message)!!.text.contains("is not found"))
        tap(refusal.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming that refusal closes the request screen.
        assertTrue(unknown.isFinishing)

        // A fresh request screen is opened for the remaining checks.
        val pd = openPdRequest()
        val part = pd.binding.partLayout
        enterLoan(pd, "LNAJM00088-0246810", "9000000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "Phone number is not registered with this loan" }
        // An unregistered phone leaves the customer details unfilled.
        assertEquals("", part.fullNameEditText.text.toString())

        part.phoneNumberEditText.setText("9888899900")
        waitFor { part.fullNameEditText.text.toString() == "Lakshmi Prajapat" }
        // Sanctioned 700000, disbursed 400000: at most 300000 can be asked.
        part.amountRequestEditText.setText("350000")
        // Each refusal taps next and reads the latest toast; the order here is an amount over the
        // limit, an empty amount, then the missing payee choice.
        expectRefusal(pd, R.string.amount_request_amount)
        part.amountRequestEditText.setText("")
        expectRefusal(pd, R.string.amount_request_msg)
        part.amountRequestEditText.setText("300000")
        // With a valid amount, the unchosen payee option is the next thing refused.
        expectRefusal(pd, R.string.rtgs_msg)
        tap(part.others)
        // Switching to the other payee option still refuses, now with the holder message.
        expectRefusal(pd, R.string.holder_msg)
        // None of the refusals moved the form on to the photo step.
        assertNotEquals(pd.getString(R.string.part_disbursement_title_photo), pd.binding.toolbar.headerTitle.text.toString())
    }

    @Test
    fun loanWithAnOpenCaseShowsItsCaseOnceAndStopsAsking() {
        val pd = openPdRequest()
        enterLoan(pd, "LNJPR00091-0333444", "9844455566")
        // The expected dialog text is the pd_status string filled with the loan's open case id.
        val open = pd.getString(R.string.pd_status, "PD1003")
        waitFor { messageOf(ShadowDialog.getLatestDialog()) == open }
        // The details came once: the screen asks no more after showing the case.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // One resultGetPd log entry is written per details answer, so a single entry means a
        // single lookup.
        assertEquals(1, ShadowLog.getLogsForTag("resultGetPd").size)
        assertEquals(1, ShadowDialog.getShownDialogs().count { messageOf(it) == open })
        // With an open case the next button is hidden, so no request can be started.
        assertEquals(View.GONE, pd.binding.partLayout.submitNext.visibility)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pd.isFinishing)
    }

    private fun expectRefusal(pd: PDAutomationActivity, message: Int) {
        // Taps next and expects the given string resource as the latest toast.
        tap(pd.binding.partLayout.submitNext)
        assertEquals(pd.getString(message), ShadowToast.getTextOfLatestToast())
    }

    private fun enterLoan(pd: PDAutomationActivity, loanNo: String, phone: String) {
        pd.binding.partLayout.loanNoPD.setText(loanNo)
        pd.binding.partLayout.phoneNumberEditText.setText(phone)
    }

    /** The hand-set point the server saved on [loanNo]'s PD case, asked of it as the app asks (with the user's token). */
    private fun savedPoint(loanNo: String): Pair<String, String> {
        // The officer's PD case list is searched by loan number to get the case id that the point
        // was saved under.
        val case = ask("/LoanService/loan/pdCases?ro_code=EMP101").asJsonArray.map { it.asJsonObject }.first { it["loanNo"].asString == loanNo }
        val saved = ask("/UserService/nirman/ImageLatLong?caseId=" + case["caseId"].asString).asJsonObject
        // The edited latitude and longitude are the hand-set values, not the device fix.
        return saved["editedLatitude"].asString to saved["editedLongitude"].asString
    }

    /**
     * Alert dialog titles sit in the appcompat alertTitle view; the result is null when there is
     * no dialog or no title.
     */
    private fun titleOf(dialog: Dialog?): String? =
        dialog?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    private fun messageOf(dialog: Dialog?): String? =
        dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Opens PDAutomationActivity from the part-disbursement screen, with location on and a fix known. */
    private fun openPdRequest(): PDAutomationActivity {
        // Sets the fix the screen reads as the device location, so the google fields later show
        // 26.45 and 74.63.
        knownFix(26.45, 74.63)
        val main = openMain()
        chooseFromMore(main, R.id.part_disbursement)
        val part = main.supportFragmentManager.findFragmentById(R.id.container) as MainPartialDisbursementFragment
        tap(part.viewMain.clickOpenPD)
        // The request screen is built from the intent the main screen started, so it gets the same
        // extras.
        val pd = Robolectric.buildActivity(PDAutomationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Idling lets the screen's start-up work run before the caller types.
        shadowOf(Looper.getMainLooper()).idle()
        return pd
    }
}
