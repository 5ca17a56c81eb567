/*
 * Checks the part-disbursement screen's counts for the signed-in officer. It opens the screen from
 * the more popup and waits until the tab titles carry their counts. It then finds the dashboard
 * child fragment once its counts are filled, and compares its self counts before and after
 * switching to the team view.
 */
package com.peltador.lms.pd

import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.PdAutomation.DashBoardPD
import com.peltador.lms.fragments.PdAutomation.MainPartialDisbursementFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The part-disbursement screen: its tabs count the officer's cases; the dashboard tab counts self and team. */
class PdDashboardTest : AppTest() {

    @Test
    fun dashboardCountsSelfAndTeamCasesAndTabsCountTheList() {
        val main = openMain()
        chooseFromMore(main, R.id.part_disbursement)
        val part = main.supportFragmentManager.findFragmentById(R.id.container) as MainPartialDisbursementFragment
        val tabs = part.viewMain.partialTabsMain
        // Waiting on the assigned tab's title means the list answer is in before the other two
        // titles are checked.
        waitFor { tabs.getTabAt(2)?.text == "ASSIGNED (2)" }
        assertEquals("INITIATED (1)", tabs.getTabAt(1)!!.text)
        assertEquals("COMPLETE (1)", tabs.getTabAt(3)!!.text)

        lateinit var dash: DashBoardPD
        // The dashboard is a child fragment with no direct handle, so it is looked up among the
        // children; it is used only once its view exists and a count is filled in.
        waitFor {
            part.childFragmentManager.fragments.filterIsInstance<DashBoardPD>().firstOrNull()
                ?.takeIf { it.view != null && it.ViewMain.assignedCount.text.isNotEmpty() }?.also { dash = it } != null
        }
        // EMP101: assigned today and two days ago, one approved, one initiated, one rejected.
        val v = dash.ViewMain
        assertEquals(listOf("1", "1", "0", "1", "2", "1", "1"), listOf(v.zeroDayCount, v.onetothreeDay, v.greater3day,
            v.initiatedCount, v.assignedCount, v.disbursedCount, v.rejectCount).map { it.text.toString() })

        // The team adds EMP102's case assigned five days ago.
        tap(v.dashboardTeam)
        // The team's assigned count of 3 is the officer's two cases plus EMP102's one, and that
        // five-day-old case moves the over-three-days count from 0 to 1.
        waitFor { v.assignedCount.text.toString() == "3" }
        assertEquals("1", v.greater3day.text.toString())
    }
}
