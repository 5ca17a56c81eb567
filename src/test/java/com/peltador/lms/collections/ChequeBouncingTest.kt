/*
 * Exercises the cheque bouncing screens: the tab counts and search of the Assigned list, then the
 * Cheque_Update form's checks. openCheques reaches the tabs through the more popup, and
 * assignedList finds the list of the Assigned page that has a view. openUpdate builds
 * Cheque_Update straight from an intent carrying the same extras a row would send. The tests
 * depend on a seed of three assigned cases, one PTP case and one complete case.
 */
package com.peltador.lms.collections

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.Cheque_Bouncing
import com.peltador.lms.activities.Cheque_Update
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.fragments.ChequeBouncing.Cheque_Assigned
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ChequeBouncingTest : CollectionsScreens() {

    private fun openCheques(main: MainActivity): TabLayout {
        chooseFromMore(main, R.id.Cheque_Bouncing)
        return main.requireViewById(R.id.Cheque_tabs)
    }

    private fun assignedList(main: MainActivity): RecyclerView {
        // The pager can hold more than one Cheque_Assigned, and only the one whose view exists has
        // a list to read.
        val page = (main.supportFragmentManager.findFragmentById(R.id.container) as Cheque_Bouncing)
            .childFragmentManager.fragments.filterIsInstance<Cheque_Assigned>().first { it.view != null }
        return page.requireView().requireViewById(R.id.ChequeRecyclerView)
    }

    /** Tabs with counts, the Assigned list, search by name, and a row's Update opening Cheque_Update. */
    @Test
    fun theTabsCountTheCasesAndSearchNarrowsTheAssignedList() {
        val main = openMain()
        val tabs = openCheques(main)
        // Titles are compared as a whole list, so label text, counts and tab order all matter.
        waitFor { titles(tabs) == listOf("Assigned (3)", "PTP (1)", "Complete (1)") }
        val list = assignedList(main)
        waitFor { list.adapter?.itemCount == 3 }

        // The search view is the action view of the toolbar's Sort_Search_View item, and submit
        // false filters as the query changes.
        val search = main.requireViewById<Toolbar>(R.id.Cheque_toolbar).menu.findItem(R.id.Sort_Search_View).actionView as SearchView
        search.setQuery("GUPTA", false)
        // A name query and a case-number query each match one row, and clearing the query restores
        // all three rows.
        assertEquals(1, list.adapter!!.itemCount)
        search.setQuery("HL0003002", false)
        assertEquals(1, list.adapter!!.itemCount)
        search.setQuery("", false)
        assertEquals(3, list.adapter!!.itemCount)

        // Update on a row starts Cheque_Update with the case id and loan category as extras.
        tap(rowShowing(list, "Anil Gupta").requireViewById<View>(R.id.Cheque_CustomerUpdate))
        val update = shadowOf(main).nextStartedActivity
        assertEquals(Cheque_Update::class.java.name, update.component!!.className)
        assertEquals("7001", update.getStringExtra("id"))
        assertEquals("Home Loan", update.getStringExtra("loanCat"))
    }

    private fun openUpdate(main: MainActivity, id: String): Cheque_Update {
        // Builds the screen directly from an intent with the row's extras, skipping the list.
        val intent = Intent(main, Cheque_Update::class.java).putExtra("id", id).putExtra("loanCat", "Home Loan")
        val update = Robolectric.buildActivity(Cheque_Update::class.java, intent).setup().get()
        // Home Loan cases get the two Home Loan categories after the placeholder.
        waitFor { update.spinnerCategory.adapter?.count == 3 }
        return update
    }

    private fun choose(update: Cheque_Update, spinner: Spinner, label: String) {
        // Selects by label, not position, and first throws if no entry matches, which fails the
        // test.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == label })
        // Waiting for the sub-category adapter after each choice means later steps never see it
        // unset.
        waitFor { update.spinnerSubCategory.adapter != null }
    }

    /**
     * A dated sub-category needs a date and a comment; the saved case moves to the PTP tab. One
     * without a date moves the next case to Complete.
     */
    @Test
    fun updatingACaseChecksItsFieldsAndMovesItToPtpOrComplete() {
        val main = openMain()
        var update = openUpdate(main, "7001")
        // With nothing chosen, the save is refused on the category first.
        tap(update.requireViewById<View>(R.id.Cheque_UpdateBtn))
        assertEquals("Please Select Category", ShadowToast.getTextOfLatestToast())

        choose(update, update.spinnerCategory, "Customer Contacted")
        // This category loads six sub-category entries, and choosing PTP from them shows the date
        // row.
        waitFor { update.spinnerSubCategory.adapter.count == 6 }
        choose(update, update.spinnerSubCategory, "PTP")
        assertEquals(View.VISIBLE, update.Date_Layout.visibility)
        tap(update.requireViewById<View>(R.id.Cheque_UpdateBtn))
        assertEquals("Please Select Date", ShadowToast.getTextOfLatestToast())

        // The date is picked through the DatePickerDialog, where months are zero-based, so month
        // index 0 shows as 01 in the day-month-year text.
        tap(update.requireViewById(R.id.Cheque_DatePicker))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2030, 0, 15)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { update.DateTextView.text.toString() == "15-01-2030" }
        tap(update.requireViewById<View>(R.id.Cheque_UpdateBtn))
        // Once a date is set, a missing comment is reported as the field's error, not as a toast.
        assertEquals("Please write a comments", update.requireViewById<EditText>(R.id.Cheque_Comments).error)

        update.requireViewById<EditText>(R.id.Cheque_Comments).setText("Will pay on the 15th")
        tap(update.requireViewById<View>(R.id.Cheque_UpdateBtn))
        waitFor { update.isFinishing }
        assertEquals("Detail Updated", ShadowToast.getTextOfLatestToast())

        // The second case takes a sub-category without a date, so the date row stays hidden and
        // only a comment is needed.
        update = openUpdate(main, "7002")
        choose(update, update.spinnerCategory, "Customer Contacted")
        waitFor { update.spinnerSubCategory.adapter.count == 6 }
        choose(update, update.spinnerSubCategory, "Refused to Pay")
        assertEquals(View.GONE, update.Date_Layout.visibility)
        update.requireViewById<EditText>(R.id.Cheque_Comments).setText("Refused")
        tap(update.requireViewById<View>(R.id.Cheque_UpdateBtn))
        waitFor { update.isFinishing }

        val tabs = openCheques(main)
        // Reopening recounts the tabs: Assigned falls from 3 to 1, and PTP and Complete each rise
        // from 1 to 2.
        waitFor { titles(tabs) == listOf("Assigned (1)", "PTP (2)", "Complete (2)") }
    }
}
