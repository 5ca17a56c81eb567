package com.peltador.lms.tracking

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.visit.MainVisitFragment
import com.peltador.lms.fragments.visit.dsa.DsaVisitDetailsActivity
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

class HomeVisitsTest : AppTest() {


    /** Visits seeded for user 101 so many days ago, counted as this month's and last month's. */
    private fun counts(vararg daysAgo: Long): Pair<String, String> {
        val today = LocalDate.now()
        val first = today.withDayOfMonth(1)
        val days = daysAgo.map { today.minusDays(it) }
        return days.count { !it.isBefore(first) }.toString() to
            days.count { it.isBefore(first) && !it.isBefore(first.minusMonths(1)) }.toString()
    }

    @Test
    fun homeShowsTheUsersVisitOverviewAndCustomerVisits() {
        val main = openMain()
        val custmtd = main.requireViewById<TextView>(R.id.custmtd)
        waitFor { custmtd.text.isNotEmpty() && main.requireViewById<TextView>(R.id.mitratd).text.isNotEmpty() }
        // Seeds: customer visits 1, 3 and 35 days ago (user 102's is not counted), branch 1 and 36, Mitra 1 and 34.
        assertEquals(counts(1, 3, 35), custmtd.text.toString() to main.requireViewById<TextView>(R.id.custpm).text.toString())
        assertEquals(counts(1, 36), main.requireViewById<TextView>(R.id.branchvmtd).text.toString() to
            main.requireViewById<TextView>(R.id.branchvpm).text.toString())
        assertEquals(counts(1, 34), main.requireViewById<TextView>(R.id.mitratd).text.toString() to
            main.requireViewById<TextView>(R.id.mitrapm).text.toString())
        assertEquals(SimpleDateFormat("dd MMM yy", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000L)),
            main.requireViewById<TextView>(R.id.date).text.toString())

        // The CUSTOMER tab lists the user's customer visits, newest first.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val visits = home.childFragmentManager.fragments.filterIsInstance<MainVisitFragment>().single()
        visits.ViewMain.tabsMain.getTabAt(1)!!.select()
        val page = visits.childFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:1")!!
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter!!.itemCount == 3 }
        val adapter = list.adapter!!
        val first = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Mahesh Verma", first.itemView.requireViewById<TextView>(R.id.name).text)
    }

    @Test
    fun theEMitraCscAndCscOfficeTabsShowTheirVisitRows() {
        val main = openMain()
        tap(main.requireViewById(R.id.navigation_visit))
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is MainVisitFragment }
        val visits = main.supportFragmentManager.findFragmentById(R.id.container) as MainVisitFragment
        // Seeds: the user's latest E-Mitra, CSC and CSC office visits.
        for ((tab, name) in listOf(7 to "Shree E-Mitra Kendra", 8 to "Digital Seva CSC Bagru", 9 to "Anil Saini")) {
            tap(visits.ViewMain.tabsMain.getTabAt(tab)!!.view)
            val page = visits.childFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:$tab")!!
            val list = page.requireView().requireViewById<RecyclerView>(R.id.rvEMitraVisit)
            waitFor { list.childCount > 0 }
            val first = list.getChildAt(0).requireViewById<TextView>(R.id.name)
            assertTrue(first.isShown && first.height > 0)
            assertEquals(name, first.text.toString())
        }
    }

    /** Nothing in the app opens this screen; it is started as its manifest entry allows, with the extras it reads. */
    @Test
    fun dsaVisitDetailsShowTheVisitsToThatDsaCountedOverThirtyDaysAndThreeMonths() {
        val main = openMain()
        val details = Robolectric.buildActivity(DsaVisitDetailsActivity::class.java,
            Intent(main, DsaVisitDetailsActivity::class.java).putExtra("dsaName", "Sharma Associates").putExtra("omniCode", "DSA7")).setup().get()
        val list = details.requireViewById<RecyclerView>(R.id.rvVisits)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Discussed new schemes", "Introductory meeting"),
            (0 until 2).map { list.getChildAt(it).requireViewById<TextView>(R.id.tvDescription).text.toString() })
        // Seeds: Sharma Associates was visited 2 and 75 days ago.
        assertEquals("1" to "2", details.requireViewById<TextView>(R.id.tvVisitIn30Days).text.toString() to
            details.requireViewById<TextView>(R.id.tvVisitIn3Months).text.toString())
    }

    @Test
    fun theMainScreenStartsLocationTracking() {
        val main = openMain()
        assertEquals(LocationService::class.java.name, shadowOf(main).nextStartedService.component!!.className)
        val work = WorkManager.getInstance(main).getWorkInfosForUniqueWork(Constants.UNIQUE_WORK_TAG).get()
        assertEquals(1, work.count { !it.state.isFinished })
    }
}
