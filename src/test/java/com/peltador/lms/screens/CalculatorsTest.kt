/*
 * Checks two calculators opened from the drawer. The rate-of-interest calculator fills its three
 * rates only once all five spinners have a choice. The EMI calculator's instalment follows the
 * amount field and the rate and period seek bars.
 */
package com.peltador.lms.screens

import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.peltador.lms.aavaslms.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculatorsTest : ScreensBase() {

    @Test
    fun theRoiCalculatorAsksOnlyOnceEveryChoiceIsMade() {
        val roi = fromDrawer(R.id.navigation_Calculator).requireView()
        val profile = roi.requireViewById<Spinner>(R.id.spinnerCustomerProfile)
        waitFor { profile.adapter != null }
        val rack = roi.requireViewById<EditText>(R.id.edtRackRate)
        roi.requireViewById<Spinner>(R.id.spinnerLoanType).setSelection(2)        // Loan Against Property 12.0
        roi.requireViewById<Spinner>(R.id.spinnerTicketSize).setSelection(1)      // Up to 5 Lakh +0.25
        roi.requireViewById<Spinner>(R.id.spinnerPropertyCategory).setSelection(2) // Commercial +0.5
        roi.requireViewById<Spinner>(R.id.spinnerBureauScore).setSelection(2)     // Below 650 +1.5
        // The always-true condition only lets pending work run, so a rate filled in too early
        // would show up in the check below.
        waitFor(2) { true }
        // The customer profile is still unchosen: no rates yet.
        assertEquals("", rack.text.toString())
        profile.setSelection(2)                                                // Self Employed Professional +0.25
        waitFor { rack.text.isNotEmpty() }
        // 14.50 is the loan type's 12.0 plus 0.25, 0.5, 1.5 and 0.25 from the other four choices.
        assertEquals("14.50", rack.text.toString())
        // The branch rate is the rack rate less 0.25, and the approval rate on the next line is
        // the rack rate less 1.00.
        assertEquals("14.25", roi.requireViewById<EditText>(R.id.edtBranchRate).text.toString())
        assertEquals("13.50", roi.requireViewById<EditText>(R.id.edtCBOApproval).text.toString())
    }

    @Test
    fun anAmountAloneGivesTheEmiOfTheRateAndPeriodShownOnOpening() {
        val emi = fromDrawer(R.id.emi).requireView()
        assertEquals("10 %", emi.requireViewById<TextView>(R.id.rate_of_interest).text.toString())
        // Four years and two months is the 50 months used for the EMI below.
        assertEquals("4 ${main.getString(R.string.year)}, 2 ${main.getString(R.string.month)}", emi.requireViewById<TextView>(R.id.payment_period).text.toString())
        // With r = 0.008333, (1 + r)^50 is about 1.5143, giving 833.33 * 1.5143 / 0.5143, about
        // 2,453.7, which is shown rounded with a thousands separator.
        emi.requireViewById<EditText>(R.id.loanAmount).setText("100000")
        // P * r * (1 + r)^n / ((1 + r)^n - 1) with P = 100000, r = 10 / 12 / 100 and n = 50 months.
        assertEquals(main.getString(R.string.rs) + " 2,454", emi.requireViewById<TextView>(R.id.userName).text.toString())
    }

    @Test
    fun theEmiFollowsAmountRateAndPeriod() {
        val emi = fromDrawer(R.id.emi).requireView()
        emi.requireViewById<SeekBar>(R.id.roiSeekBar).progress = 10
        // Period progress 12 is 12 months, shown as one year; the instalment below matches a rate
        // of 10 %.
        emi.requireViewById<SeekBar>(R.id.periodSeekBar).progress = 12
        assertEquals("1 " + main.getString(R.string.year), emi.requireViewById<TextView>(R.id.payment_period).text.toString())
        val amount = emi.requireViewById<EditText>(R.id.loanAmount)
        amount.setText("100000")
        // 100000 at 10 % over 12 months: (1 + r)^12 is about 1.10471, so 833.33 * 1.10471 /
        // 0.10471 is about 8,791.6, shown as 8,792.
        assertEquals(main.getString(R.string.rs) + " 8,792", emi.requireViewById<TextView>(R.id.userName).text.toString())
        // A lone zero is cleared, and no amount gives no instalment.
        amount.setText("0")
        assertEquals("", amount.text.toString())
        // An empty amount is taken as zero, so the instalment shows 0.
        assertEquals(main.getString(R.string.rs) + " 0", emi.requireViewById<TextView>(R.id.userName).text.toString())
    }
}
