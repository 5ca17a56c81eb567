/*
 * Drives the incentive area, reached from the drawer, through its incentive, payment and pending
 * tabs and checks each against the test server's data. The incentive tab is moved to an empty
 * month and back to the current one. The payment tab is moved to the previous month, year first.
 * The pending tab is only read. After each spinner pick the test waits on the fragment's own month
 * or year field, so every check runs after that pick has been applied.
 */
package com.peltador.lms.screens

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.roincentive.IncentiveScreen
import com.peltador.lms.fragments.roincentive.PaymentScreen
import com.peltador.lms.fragments.roincentive.PendingScreen
import com.peltador.lms.fragments.roincentive.RoIncentiveLoanDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth

class RoIncentiveTest : ScreensBase() {

    private val months = listOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")

    @Test
    fun eachTabShowsItsMonthAndALoanOpensItsDetails() {
        val ro = fromDrawer(R.id.navigation_Incentive)
        val incentive = ro.childFragmentManager.fragments.filterIsInstance<IncentiveScreen>().single()
        val tab = incentive.requireView()
        // Each pick sends a request; the next pick waits until every answer is in, so a late
        // answer for an earlier month cannot land after the one checked.
        waitFor { incentive.year.isNotEmpty() }
        val now = YearMonth.now()
        // This is the month six months from now, wrapped into 0..11. In March monthValue is 3, so
        // (2 + 6) % 12 = 8, September. In October it is (9 + 6) % 12 = 3, April. The nodata view
        // is expected for that month.
        val empty = (now.monthValue - 1 + 6) % 12
        tab.requireViewById<Spinner>(R.id.SpinnerMonth).setSelection(empty, false)
        waitFor { incentive.month == months[empty] }
        assertEquals(View.VISIBLE, tab.requireViewById<View>(R.id.nodata).visibility)

        // Spinner positions are zero-based, so the current month sits at monthValue - 1, for
        // example 2 for March.
        tab.requireViewById<Spinner>(R.id.SpinnerMonth).setSelection(now.monthValue - 1, false)
        waitFor { incentive.month == months[now.monthValue - 1] }
        val list = rows(tab, R.id.IncentiveList)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("2500000", tab.requireViewById<TextView>(R.id.ActualSanct_Incentive_Amount).text.toString())
        assertEquals("5000000", tab.requireViewById<TextView>(R.id.Target_Amount).text.toString())
        tap(list.getChildAt(0).requireViewById(R.id.DetailsBtn))
        // Robolectric only records the intent the details button starts, so the details activity
        // is built from that intent here.
        val details = Robolectric.buildActivity(RoIncentiveLoanDetails::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("HL0003", details.requireViewById<TextView>(R.id.Customer_Loan_no).text.toString())

        // Payments: last month's two payments, net of the advance held in the books.
        ro.requireView().requireViewById<TabLayout>(R.id.Ro_Incentive_tabs_main).getTabAt(1)!!.select()
        val payment = ro.childFragmentManager.fragments.filterIsInstance<PaymentScreen>().single()
        // In January this is December of the year before, which is why the year spinner is set and
        // settled before the month spinner.
        val last = now.minusMonths(1)
        waitFor { payment.year.isNotEmpty() }
        // Years are matched on valueList's displayName, which holds the year as text.
        payment.requireView().requireViewById<Spinner>(R.id.SpinnerYear).setSelection(payment.valueList.indexOfFirst { it.displayName == "${last.year}" }, false)
        waitFor { payment.year == "${last.year}" }
        payment.requireView().requireViewById<Spinner>(R.id.SpinnerMonth).setSelection(last.monthValue - 1, false)
        waitFor { payment.month == months[last.monthValue - 1] }
        assertEquals(2, rows(payment.requireView(), R.id.paymentList).adapter!!.itemCount)
        assertEquals("8800.0", payment.requireView().requireViewById<TextView>(R.id.Net_Incentive_After).text.toString())
        // The two totals differ by 500, the advance taken off the net incentive.
        assertEquals("8300.0", payment.requireView().requireViewById<TextView>(R.id.Net_of_Advance_Payable).text.toString())

        // Pending: the officer's loans still waiting, with their reason.
        ro.requireView().requireViewById<TabLayout>(R.id.Ro_Incentive_tabs_main).getTabAt(2)!!.select()
        // This waits for two pending rows; the reason checked is on the second one.
        val pending = rows(ro.childFragmentManager.fragments.filterIsInstance<PendingScreen>().single().requireView(), R.id.PendingList, 2)
        assertEquals("Reason: Fee cheque bounced", pending.getChildAt(1).requireViewById<TextView>(R.id.Loan_Status_Reason).text.toString())
    }
}
