/*
 * Exercises the Leads tab of the main screen. It covers the overview numbers and filter, the SUD
 * and WIP deal dialogs, sorting and filtering of all leads, the commitment page with its calendar
 * dialog, and the commitment tab of notifications. openLeads switches the bottom navigation and
 * waits for the lead fragment. Its child fragments are then looked up by type as the pager creates
 * them. Lists are measured and laid out by hand before rows are read, and names turns a list into
 * its customer names in display order. pickDay reaches the calendar's private listener through
 * reflection, so a chosen date can be sent as a tap would send it.
 */
package com.peltador.lms.leads

import android.app.Activity
import android.content.DialogInterface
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
import com.peltador.lms.models.LeadFilterModels.Supwiplist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.CalendarView
import com.peltador.lms.fragments.leads.CommitmentFragment
import com.peltador.lms.fragments.Notifications.CommitmentNotify
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate

class LeadsTest : AppTest() {

    private fun openLeads(main: MainActivity): MainLeadFragment {
        // Setting selectedItemId fires the navigation's item listener just as a user tap does.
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
        // The ftd text is read only after the overview container has become visible.
        waitFor { overview.requireViewById<View>(R.id.container_overview).visibility == View.VISIBLE }
        // Today: two leads of officer 101 (25 lakh + 12 lakh, shown in crores), none of 102.
        assertEquals("2/0.37", ftdLeads.text.toString())

        // The overview's filter button opens the filter screen.
        tap(leads.ViewMain.settings2)
        // The filter screen is started for a result, so its intent is read from the shadow and the
        // screen is built by hand; its result is handed back further down.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(LeadFilterActivity::class.java.name, request.intent.component!!.className)
        val filter = Robolectric.buildActivity(LeadFilterActivity::class.java, request.intent).setup().get()
        tap(filter.requireViewById(R.id.ExecutiveFilter))
        val list = filter.requireViewById<RecyclerView>(R.id.filterRecyclerView)
        // measure(0, 0) passes unspecified specs, and the 480 by 2000 layout then binds the
        // executive rows, so position 1 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        // The second executive is checked; after applying, today's lead count is expected to start
        // with 0.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<CheckBox>(R.id.CheckBoxList))
        tap(filter.requireViewById(R.id.applyBtn))
        val result = shadowOf(filter)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // receiveResult hands the filter's result code and intent to the main activity as the
        // answer to that request.
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        waitFor { ftdLeads.text.startsWith("0/") }
        // The filter button stays visible once a filter has been applied.
        assertEquals(View.VISIBLE, leads.ViewMain.settings2.visibility)
    }

    @Test
    fun theOverviewsSudAndWipCasesOpenTheirDealLists() {
        val leads = openLeads(openMain())
        waitFor { leads.childFragmentManager.fragments.any { it is OverviewFragment } }
        val dashboard = (leads.childFragmentManager.fragments.first { it is OverviewFragment } as OverviewFragment).ViewMain.dashboardLayout
        waitFor { dashboard.sud.text.isNotEmpty() }
        // Seeds: the deals of officer 101 and of 102, who is in his group.
        for ((cases, deals) in listOf(dashboard.clickSud to listOf("Mohan Lal", "Rakesh Jain", "Vikram Singh"),
                dashboard.wipClick to listOf("Geeta Devi", "Anita Rao"))) {
            // The last dialog is kept so the wait can tell by identity when the tap has shown a
            // new one.
            val before = ShadowDialog.getLatestDialog()
            tap(cases)
            waitFor { ShadowDialog.getLatestDialog() !== before }
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            // The items are compared as Supwiplist names in adapter order, so the order of the
            // listed deals matters.
            assertEquals(deals, (0 until dialog.listView.adapter.count).map { (dialog.listView.adapter.getItem(it) as Supwiplist).name })
            // Closing with the negative button clears the way for the next case's dialog.
            tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        }
    }

    /** The customer names [rows] shows, in order. */
    private fun names(rows: RecyclerView): List<String> {
        // Laying out at 480 by 2000 first gives every position a view holder; a position without
        // one would fail on !!.
        rows.measure(0, 0); rows.layout(0, 0, 480, 2000)
        return (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.userName).text.toString() }
    }

    @Test
    fun allLeadsSortsAndFiltersTheOfficersLeadsOnceTheCommitmentsHaveLoaded() {
        val leads = openLeads(openMain())
        waitFor { leads.childFragmentManager.fragments.any { it is AllLeadsFragment } }
        val page = leads.childFragmentManager.fragments.first { it is AllLeadsFragment }.requireView()
        val rows = page.requireViewById<RecyclerView>(R.id.recyclerView)
        // Three leads are expected before any sort or filter.
        waitFor { rows.adapter!!.itemCount == 3 }
        // LEAD DATA opens, and the pager builds the COMMITMENT page beside it, which loads its own rows.
        tap(leads.ViewMain.tabsMainlead.getTabAt(1)!!.view)
        // The wait looks for the commitment page by its loaded list holding one row, not only for
        // the page existing.
        waitFor { leads.childFragmentManager.fragments.any { it is CommitmentFragment && it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 } }
        tap(page.requireViewById(R.id.sort_asc))
        // The ascending sort puts the three names in this order.
        assertEquals(listOf("Mohan Lal", "Geeta Devi", "Suresh Meena"), names(rows))
        tap(page.requireViewById(R.id.filter_rejected))
        // The rejected filter and the disbursed filter each leave a single lead.
        assertEquals(listOf("Suresh Meena"), names(rows))
        tap(page.requireViewById(R.id.filter_disbursed))
        assertEquals(listOf("Mohan Lal"), names(rows))
        tap(page.requireViewById(R.id.filter_all))
        // The all filter brings back the full three.
        assertEquals(3, rows.adapter!!.itemCount)
    }

    /** The listener the app set on the dialog's calendar, called as a tap on a day would. */
    private fun pickDay(calendar: CalendarView, day: LocalDate) {
        // mDelegate is a private field of the platform CalendarView. The listener is on the
        // delegate or one of its superclasses, so the loop walks up the chain; if no class has the
        // field, type becomes null and !! throws.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var type: Class<*>? = delegate.javaClass
        while (type!!.declaredFields.none { it.name == "mOnDateChangeListener" }) type = type.superclass
        val listener = type.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        // The month is sent zero-based, as CalendarView reports it, so month 3 goes out as 2.
        listener.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
    }

    @Test
    fun todaysCommitmentsAreCountedAndOneMovesToTheDateTheCalendarShows() {
        val leads = openLeads(openMain())
        tap(leads.ViewMain.tabsMainlead.getTabAt(2)!!.view)
        waitFor { leads.childFragmentManager.fragments.any { it is CommitmentFragment } }
        val page = leads.childFragmentManager.fragments.first { it is CommitmentFragment }.requireView()
        // Two commitments fall today and add up to 4100000, while the list below holds a single
        // row.
        waitFor { page.requireViewById<TextView>(R.id.todayCommit).text.toString() == "Today's Commitment : 2" }
        assertEquals("Amount : 4100000", page.requireViewById<TextView>(R.id.totalAmt).text.toString())
        val rows = page.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 480, 2000)
        // shows lays the list out again on each check and compares the first row's date. That date
        // is the day, a two-digit month and the year joined by dashes, so day 5 of month 3 reads
        // 5-03- followed by the year.
        fun shows(day: LocalDate) = waitFor {
            rows.measure(0, 0); rows.layout(0, 0, 480, 2000)
            rows.findViewHolderForAdapterPosition(0)?.itemView?.requireViewById<TextView>(R.id.commitmentDate)?.text.toString() ==
                "${day.dayOfMonth}-%02d-${day.year}".format(day.monthValue)
        }

        // Three days ahead keeps the picked day different from today, which the second half of the
        // test depends on.
        val day = LocalDate.now().plusDays(3)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.update))
        val dialog = ShadowDialog.getLatestDialog()
        pickDay(dialog.requireViewById<CalendarView>(R.id.calender), day)
        tap(dialog.requireViewById(R.id.selectButton))
        shows(day)

        // Opened again and selected as it opens, the calendar's own day (today) is sent, not the day picked before.
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.update))
        // Select is tapped straight away, with no day picked in this dialog.
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.selectButton))
        shows(LocalDate.now())
    }

    @Test
    fun theNotificationsCommitmentTabListsMitraFollowUps() {
        val main = openMain()
        // The notifications button only records its intent, which is then used to build the
        // notifications screen.
        tap(main.requireViewById(R.id.notifications_btn))
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(screen.requireViewById<TabLayout>(R.id.Notify_tabs).getTabAt(2)!!.view)
        // The fragment must also have its view, not just be added, before its list is looked up.
        waitFor { screen.supportFragmentManager.fragments.any { it is CommitmentNotify && it.view != null } }
        val list = screen.supportFragmentManager.fragments.first { it is CommitmentNotify }.requireView().requireViewById<RecyclerView>(R.id.com_notf_List_Recycleview)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mitra follow up", row.requireViewById<TextView>(R.id.name).text.toString())
        tap(row)
        // Tapping a row opens the single notification screen.
        assertEquals(NotificationSingleActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
