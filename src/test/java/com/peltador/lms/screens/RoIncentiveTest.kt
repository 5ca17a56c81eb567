package com.peltador.lms.screens

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.roincentive.IncentiveScreen
import com.peltador.lms.fragments.roincentive.RoIncentiveLoanDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class RoIncentiveTest : ScreensBase() {

    @Test
    fun theIncentiveTabShowsTheMonthsLoansAndALoansDetails() {
        val ro = fromDrawer(R.id.navigation_Incentive)
        val tab = ro.childFragmentManager.fragments.filterIsInstance<IncentiveScreen>().single().requireView()
        val year = tab.requireViewById<Spinner>(R.id.SpinnerYear)
        waitFor { year.adapter != null }
        val month = tab.requireViewById<Spinner>(R.id.SpinnerMonth)
        val now = Calendar.getInstance().get(Calendar.MONTH)

        // A month with no loans shows the empty view.
        month.setSelection((now + 6) % 12)
        waitFor { tab.requireViewById<View>(R.id.nodata).visibility == View.VISIBLE }

        month.setSelection(now)
        val list = rows(tab, R.id.IncentiveList)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("2500000", tab.requireViewById<TextView>(R.id.ActualSanct_Incentive_Amount).text.toString())
        assertEquals("5000000", tab.requireViewById<TextView>(R.id.Target_Amount).text.toString())

        list.getChildAt(0).requireViewById<View>(R.id.DetailsBtn).performClick()
        val details = Robolectric.buildActivity(RoIncentiveLoanDetails::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("HL0003", details.requireViewById<TextView>(R.id.Customer_Loan_no).text.toString())
    }
}
