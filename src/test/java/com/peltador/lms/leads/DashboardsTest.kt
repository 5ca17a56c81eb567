/*
 * Checks the lead dashboards reached from the more popup: the Mitra, E-Mitra and LP lists, their
 * lead lists, and the edit and dialer comment screens a row opens. page finds the dashboard's
 * child fragment of the wanted type. rows waits for a RecyclerView to hold a given count, then
 * lays it out at a fixed size so its view holders exist. row picks the laid-out item that shows a
 * customer name. Under Robolectric, starting an activity only records its intent, so the tests
 * read that intent from the main activity's shadow and build the screen themselves. To see
 * reloaded data, a test drives the main activity through pause, stop, restart, start and resume.
 */
package com.peltador.lms.leads

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.fragments.LoanLeads.E_Mitra_List
import com.peltador.lms.fragments.LoanLeads.LoanEditDetail
import com.peltador.lms.fragments.LoanLeads.MainLoan_LeadsList
import com.peltador.lms.fragments.LoanLeads.Mitra_Dialer_Comments
import com.peltador.lms.fragments.LoanLeads.Mitra_List
import com.peltador.lms.fragments.lp.LPLoan_LeadsList
import com.peltador.lms.fragments.lp.LP_List
import com.peltador.lms.fragments.lp.LoanEditDetailLP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DashboardsTest : AppTest() {

    /** The page of the dashboard picked from the "more" popup that is a [T]. */
    private inline fun <reified T : Fragment> page(main: MainActivity, item: Int): View {
        chooseFromMore(main, item)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.fragments?.any { it is T } == true }
        return main.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.first { it is T }.requireView()
    }

    private fun rows(page: View, id: Int, count: Int): RecyclerView {
        val list = page.requireViewById<RecyclerView>(id)
        waitFor { list.adapter?.itemCount == count }
        // An exact 480 by 4000 size makes the list bind its rows; a row outside that height would
        // have no view holder, and the !! in row would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return list
    }

    /**
     * Every adapter position is mapped to its bound item view, and first throws when no row shows
     * the name.
     */
    private fun row(list: RecyclerView, customer: String): View =
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.requireViewById<TextView>(R.id.Loan_CustomerName).text.toString() == customer }

    @Test
    fun theMitraDashboardListsTheOfficersLeadsByStatusAndHisMitras() {
        val main = openMain()
        val leads = page<MainLoan_LeadsList>(main, R.id.Mitra_Leads)
        rows(leads, R.id.LoanRecyclerView, 3)
        // The rejected filter narrows three leads to one, and rows is called again on the same
        // list to wait for the new count.
        tap(leads.requireViewById(R.id.Leads_Rejected_Filter))
        assertEquals("Bhawani Shankar", row(rows(leads, R.id.LoanRecyclerView, 1), "Bhawani Shankar")
            .requireViewById<TextView>(R.id.Loan_CustomerName).text.toString())
        // The Mitra list is another child of the same dashboard fragment, so it is found without
        // going through the popup again.
        val mitras = main.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.first { it is Mitra_List }.requireView()
        rows(mitras, R.id.Mitra_List, 2)
    }

    @Test
    fun aMitraListLongerThanAPageShowsEveryLeadAndStartsAgainAtItsFirstPageOnComingBack() {
        // Signs in as a different user from openMain's, one whose leads run past a single page.
        val app = Robolectric.buildActivity(MainActivity::class.java, signIn("9876543213", "Join@104")).setup()
        val leads = page<MainLoan_LeadsList>(app.get(), R.id.Mitra_Leads)
        // Seeds: officer 104's Mitra has 55 leads; the first page brings 50, scrolling to its end the rest.
        val list = rows(leads, R.id.LoanRecyclerView, 50)
        // Scrolling to the last of the 50 items and laying out again is what asks for the next
        // page; rows then waits for 50 plus the 5 that remain.
        list.scrollToPosition(49)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        rows(leads, R.id.LoanRecyclerView, 55)
        // Leaving the app and coming back reloads page 0.
        app.pause().stop().restart().start().resume()
        // After the lifecycle round trip the count is back to 50, so the list is reloaded from
        // page 0 and not appended to.
        rows(leads, R.id.LoanRecyclerView, 50)
    }

    @Test
    fun editingAMitraLeadNeedsAStatusAndShowsTheNewStatusInTheList() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn()).setup()
        val main = controller.get()
        val leads = page<MainLoan_LeadsList>(main, R.id.Mitra_Leads)
        // Tapping a row's card only records the edit screen's intent, which the next lines check
        // and then launch.
        tap(row(rows(leads, R.id.LoanRecyclerView, 3), "Sarita Yadav").requireViewById<View>(R.id.cardview_Loan))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoanEditDetail::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(LoanEditDetail::class.java, intent).setup().get()
        val amount = edit.requireViewById<EditText>(R.id.Loan_Amount)
        // Waiting for the loaded amount makes sure the lead is on the form before it is submitted.
        waitFor { amount.text.toString() == "800000" }
        tap(edit.requireViewById<View>(R.id.SubmitFormLoan))
        // Submitting without a lead status is refused with a toast, and the screen stays open.
        assertEquals("Select Lead Status", ShadowToast.getTextOfLatestToast())
        // Status position 1 is expected to appear as Positive in the list afterwards.
        edit.requireViewById<Spinner>(R.id.spinner_LoanStatus).setSelection(1)
        amount.setText("900000")
        tap(edit.requireViewById<View>(R.id.SubmitFormLoan))
        // isFinishing is the sign that the save went through and the screen closed itself.
        waitFor { edit.isFinishing }
        assertEquals("Lead updated", ShadowToast.getTextOfLatestToast())

        // Back on the dashboard the list is loaded again.
        controller.pause().stop().restart().start().resume()
        // rows runs inside waitFor, so the list is laid out again on every check while the reload
        // replaces its rows.
        waitFor { rows(leads, R.id.LoanRecyclerView, 3).let { row(it, "Sarita Yadav").requireViewById<TextView>(R.id.MyLoanStatus).text.toString() == "Positive" } }
    }

    @Test
    fun editingAnLpLeadShowsTheNewStatusInTheLpList() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn()).setup()
        val main = controller.get()
        val leads = page<LPLoan_LeadsList>(main, R.id.lp_Leads)
        tap(row(rows(leads, R.id.LoanRecyclerView, 2), "Usha Kanwar").requireViewById<View>(R.id.cardview_Loan))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoanEditDetailLP::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(LoanEditDetailLP::class.java, intent).setup().get()
        waitFor { edit.requireViewById<EditText>(R.id.Loan_Amount).text.toString() == "700000" }
        // Position 3 of the LP status spinner is expected to show as Average in the LP list once
        // it reloads.
        edit.requireViewById<Spinner>(R.id.spinner_LoanStatus).setSelection(3)
        tap(edit.requireViewById<View>(R.id.SubmitFormLoan))
        waitFor { edit.isFinishing }

        controller.pause().stop().restart().start().resume()
        waitFor { rows(leads, R.id.LoanRecyclerView, 2).let { row(it, "Usha Kanwar").requireViewById<TextView>(R.id.MyLoanStatus).text.toString() == "Average" } }
    }

    @Test
    fun aLeadsDialerCommentOpensFromItsRow() {
        val main = openMain()
        val leads = page<MainLoan_LeadsList>(main, R.id.Mitra_Leads)
        val lead = row(rows(leads, R.id.LoanRecyclerView, 3), "Lalit Kumar")
        // The comment icon is hidden on one row and tapped on another, so its visibility differs
        // from lead to lead.
        assertEquals(View.GONE, row(rows(leads, R.id.LoanRecyclerView, 3), "Sarita Yadav").requireViewById<View>(R.id.Dialer_Comments_Image).visibility)
        tap(lead.requireViewById<View>(R.id.Dialer_Comments_Image))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Mitra_Dialer_Comments::class.java.name, intent.component!!.className)
        val comments = Robolectric.buildActivity(Mitra_Dialer_Comments::class.java, intent).setup().get()
        // The comment screen shows the text stored for the lead that was tapped.
        assertEquals("Customer asked for a call back on Monday", comments.requireViewById<TextView>(R.id.Mitra_comments).text.toString())
    }

    @Test
    fun theEMitraAndLpDashboardsListTheirPartnersAndLeads() {
        val main = openMain()
        // The E-Mitra dashboard keeps its partner list under the same Mitra_List id and holds two
        // partners.
        rows(page<E_Mitra_List>(main, R.id.E_Mitra_Leads), R.id.Mitra_List, 2)
        val lpLeads = page<LPLoan_LeadsList>(main, R.id.lp_Leads)
        rows(lpLeads, R.id.LoanRecyclerView, 2)
        // LP_List is taken from the children already created with the LP leads page, and one
        // partner is expected.
        val lps = main.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.first { it is LP_List }.requireView()
        rows(lps, R.id.Mitra_List, 1)
    }
}
