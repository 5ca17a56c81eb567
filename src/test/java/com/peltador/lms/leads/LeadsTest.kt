package com.peltador.lms.leads

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LeadFilterActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.NotificationSingleActivity
import com.peltador.lms.activities.NotificationsActivity
import com.peltador.lms.fragments.leads.AllLeadsFragment
import com.peltador.lms.fragments.leads.MainLeadFragment
import com.peltador.lms.fragments.leads.OverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.CalendarView
import com.peltador.lms.fragments.leads.CommitmentFragment
import com.peltador.lms.fragments.Notifications.CommitmentNotify
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate

class LeadsTest : AppTest() {

    private fun openLeads(main: MainActivity): MainLeadFragment {
        main.binding.navigation.selectedItemId = R.id.navigation_leads
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is MainLeadFragment }
        return main.supportFragmentManager.findFragmentById(R.id.container) as MainLeadFragment
    }

    @Test
    fun theOverviewShowsTheTeamsNumbersAndTheFilterNarrowsThemToOneExecutive() {
        val main = openMain()
        val leads = openLeads(main)
        waitFor { leads.childFragmentManager.fragments.any { it is OverviewFragment } }
        val overview = leads.childFragmentManager.fragments.first { it is OverviewFragment }.requireView()
        val ftdLeads = overview.requireViewById<TextView>(R.id.ftd_leads)
        waitFor { overview.requireViewById<View>(R.id.container_overview).visibility == View.VISIBLE }
        // Today: two leads of officer 101 (25 lakh + 12 lakh, shown in crores), none of 102.
        assertEquals("2/0.37", ftdLeads.text.toString())

        // The filter button (hidden until a filter is applied, see MainLeadFragment) opens the filter screen.
        leads.ViewMain.settings2.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(LeadFilterActivity::class.java.name, request.intent.component!!.className)
        val filter = Robolectric.buildActivity(LeadFilterActivity::class.java, request.intent).setup().get()
        filter.requireViewById<View>(R.id.ExecutiveFilter).performClick()
        val list = filter.requireViewById<RecyclerView>(R.id.filterRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<CheckBox>(R.id.CheckBoxList).performClick()
        filter.requireViewById<View>(R.id.applyBtn).performClick()
        val result = shadowOf(filter)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        waitFor { ftdLeads.text.startsWith("0/") }
        assertEquals(View.VISIBLE, leads.ViewMain.settings2.visibility)
    }

    @Test
    fun allLeadsListsTheOfficersLeadsAndFiltersRejectedAndDisbursed() {
        val leads = openLeads(openMain())
        waitFor { leads.childFragmentManager.fragments.any { it is AllLeadsFragment } }
        val page = leads.childFragmentManager.fragments.first { it is AllLeadsFragment }.requireView()
        val rows = page.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 3 }
        page.requireViewById<View>(R.id.filter_rejected).performClick()
        assertEquals(1, rows.adapter!!.itemCount)
        page.requireViewById<View>(R.id.filter_disbursed).performClick()
        assertEquals(1, rows.adapter!!.itemCount)
        page.requireViewById<View>(R.id.filter_all).performClick()
        assertEquals(3, rows.adapter!!.itemCount)
    }

    /** The listener the app set on the dialog's calendar, called as a tap on a day would. */
    private fun pickDay(calendar: CalendarView, day: LocalDate) {
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var type: Class<*>? = delegate.javaClass
        while (type!!.declaredFields.none { it.name == "mOnDateChangeListener" }) type = type.superclass
        val listener = type.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        listener.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
    }

    @Test
    fun todaysCommitmentsAreCountedAndADateIsNeededToMoveOne() {
        val leads = openLeads(openMain())
        leads.ViewMain.tabsMainlead.getTabAt(2)!!.view.performClick()
        waitFor { leads.childFragmentManager.fragments.any { it is CommitmentFragment } }
        val page = leads.childFragmentManager.fragments.first { it is CommitmentFragment }.requireView()
        waitFor { page.requireViewById<TextView>(R.id.todayCommit).text.toString() == "Today's Commitment : 2" }
        assertEquals("Amount : 4100000", page.requireViewById<TextView>(R.id.totalAmt).text.toString())
        val rows = page.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 480, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.update).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.selectButton).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Select a commitment date" }

        val day = LocalDate.now().plusDays(3)
        val text = "${day.dayOfMonth}-%02d-${day.year}".format(day.monthValue)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.update).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        pickDay(dialog.requireViewById<CalendarView>(R.id.calender), day)
        dialog.requireViewById<View>(R.id.selectButton).performClick()
        waitFor {
            rows.measure(0, 0); rows.layout(0, 0, 480, 2000)
            rows.findViewHolderForAdapterPosition(0)?.itemView?.requireViewById<TextView>(R.id.commitmentDate)?.text.toString() == text
        }
    }

    @Test
    fun theNotificationsCommitmentTabListsMitraFollowUps() {
        val main = openMain()
        main.requireViewById<View>(R.id.notifications_btn).performClick()
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.requireViewById<TabLayout>(R.id.Notify_tabs).getTabAt(2)!!.view.performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is CommitmentNotify && it.view != null } }
        val list = screen.supportFragmentManager.fragments.first { it is CommitmentNotify }.requireView().requireViewById<RecyclerView>(R.id.com_notf_List_Recycleview)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mitra follow up", row.requireViewById<TextView>(R.id.name).text.toString())
        row.performClick()
        assertEquals(NotificationSingleActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
