/*
 * Walks through every section of the lead capture screen. For each menu entry it taps the entry,
 * then checks which fragment fills the container, the toolbar title, and that the save button
 * shows, before going back. Two sections open a further create page, which is entered and left
 * before returning to the section list. The local tap and back helpers idle the main looper after
 * each action, so fragment transactions have run before shown() is read.
 */
package com.peltador.lms.leads

import android.os.Looper
import android.view.View
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LeadCapturing
import com.peltador.lms.fragments.LeadCapturing.AssetDetailsFragment
import com.peltador.lms.fragments.LeadCapturing.CustomerEntryCreateFragment
import com.peltador.lms.fragments.LeadCapturing.CustomerEntryFragment
import com.peltador.lms.fragments.LeadCapturing.DocumentCheaklistCreateFragment
import com.peltador.lms.fragments.LeadCapturing.DocumentChecklistFragment
import com.peltador.lms.fragments.LeadCapturing.LoanPurposeFragment
import com.peltador.lms.fragments.LeadCapturing.ProcessingFeeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Nothing in the app starts LeadCapturing and no menu item leads to it, so the test starts it directly. */
class LeadCaptureTest : AppTest() {

    @Test
    fun eachLeadCaptureSectionOpensWithItsTitleAndSaveButtonAndBackReturnsToTheSections() {
        val capture = Robolectric.buildActivity(LeadCapturing::class.java).setup().get()
        fun shown() = capture.supportFragmentManager.findFragmentById(R.id.container)!!
        // This looks the id up in whichever fragment is shown now and passes the view to the
        // inherited tap, then idles so the transaction the tap commits is applied.
        fun tap(id: Int) { tap(shown().requireView().requireViewById<View>(id)); shadowOf(Looper.getMainLooper()).idle() }
        // Back goes through the dispatcher, so the back handling the screen has registered there
        // is what runs.
        fun back() { capture.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }

        for ((id, title, page) in listOf(
            Triple(R.id.loan_purpose, "Loan Purpose", LoanPurposeFragment::class.java),
            Triple(R.id.processingfee, "Processing Fee", ProcessingFeeFragment::class.java),
            Triple(R.id.assetdetails, "Asset Details", AssetDetailsFragment::class.java),
            Triple(R.id.document_checklist, "Document Checklist", DocumentChecklistFragment::class.java),
            Triple(R.id.customerentry, "Customer Entry", CustomerEntryFragment::class.java)
        )) {
            tap(id)
            assertTrue(page.isInstance(shown()))
            assertEquals(title, capture.binding.toolbar1.title)
            assertEquals(View.VISIBLE, capture.binding.saveBtn.visibility)
            // The pending application entry opens the checklist's create page, which needs its own
            // back before the section itself is left.
            if (page == DocumentChecklistFragment::class.java) {
                tap(R.id.application_pending1)
                assertTrue(shown() is DocumentCheaklistCreateFragment)
                back()
            }
            if (page == CustomerEntryFragment::class.java) {
                tap(R.id.applicant)
                assertTrue(shown() is CustomerEntryCreateFragment)
                back()
            }
            // Each section must end on the section list with the save button hidden again, or the
            // next entry's id would not be found in shown().
            back()
            // The fragment's name is fully qualified because it shares the name LeadCapturing with
            // the activity class.
            assertTrue(shown() is com.peltador.lms.fragments.LeadCapturing.LeadCapturing)
            assertEquals(View.GONE, capture.binding.saveBtn.visibility)
        }
    }
}
