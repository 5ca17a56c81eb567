/*
 * Walks a partial-disbursement site visit. showTab opens the part-disbursement screen and picks a
 * case tab, openVisit taps a row and builds the visit screen from the intent the main screen asked
 * for, and rowOf finds a laid-out row by customer name. The visit form needs six photos and a
 * location before Complete uploads anything. The uploads then run one after another and finish the
 * screen, whose result is handed back to the main screen so the case row can show its visit done.
 * Photo paths live in top-level variables, so each test starts by clearing them.
 */
package com.peltador.lms.pd

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.PartialDisbursementUpdate
import com.peltador.lms.collections.knownFix
import com.peltador.lms.collections.pickOnMap
import com.peltador.lms.collections.takePhoto
import com.peltador.lms.fragments.PdAutomation.MainPartialDisbursementFragment
import com.peltador.lms.fragments.PdAutomation.PartDisbursementListFragment
import com.peltador.lms.fragments.PdAutomation.PartDisbursementUpdate
import com.peltador.lms.fragments.PdAutomation.cornerUploadUrl
import com.peltador.lms.fragments.PdAutomation.fifthUploadUrl
import com.peltador.lms.fragments.PdAutomation.fourthUploadUrl
import com.peltador.lms.fragments.PdAutomation.frontUploadUrl
import com.peltador.lms.fragments.PdAutomation.insideUploadUrl
import com.peltador.lms.fragments.PdAutomation.sixthUploadUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Partial-disbursement site visits: the case lists of the part-disbursement screen and a case's visit update. */
class PdSiteVisitTest : AppTest() {

    /** The visit screen keeps its photo paths in top-level state, which a new app process starts empty. */
    @Before
    fun freshProcess() {
        // Cleared before every test so that photos taken in an earlier test never count as taken
        // in this one.
        frontUploadUrl = ""; cornerUploadUrl = ""; insideUploadUrl = ""
        fourthUploadUrl = ""; fifthUploadUrl = ""; sixthUploadUrl = ""
    }

    /** An assigned case's visit with its six photos and a point picked on the map is saved; the case then shows its visit done. */
    @Test
    fun aVisitWithPhotosAndLocationIsSavedOnTheCase() {
        knownFix(26.92, 75.80)
        val main = openMain()
        // Tab 2 is the assigned list, the one whose cases open a visit.
        showTab(main, 2)
        val (asked, form) = openVisit(main, 2, "Mohan Lal Verma")
        val visit = form.requireActivity()
        val v = form.mainView
        // Each slot is tapped and then given a photo, in the same order that Complete checks them.
        for (slot in listOf(v.uploadFrontPart, v.uploadInclinationPart, v.uploadInternalPart,
                v.uploadInclinationPartFourth, v.uploadInclinationPartFifth, v.uploadInclinationPartSixth)) {
            tap(slot)
            takePhoto(visit)
        }
        tap(v.addLocationPart)
        pickOnMap(visit, 26.921, 75.802)
        // The manual latitude shows the picked 26.921, while the google one keeps the 26.92 fix.
        assertEquals(listOf("26.921", "26.92"), listOf(v.latitudeLocationManualPart.text.toString(), v.latitudeLocationGooglePart.text.toString()))
        tap(v.completePart)
        // Each upload goes out a second after the one before it.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); visit.isFinishing }
        // The success toast text ends with a space.
        assertEquals("Successfully Completed ", ShadowToast.getTextOfLatestToast())

        // Returns the visit screen's result to the main screen under the same request, so the list
        // can take up the change.
        shadowOf(main).receiveResult(asked, shadowOf(visit).resultCode, shadowOf(visit).resultIntent)
        // The row is looked up again each round because a new list answer lays the page out with
        // new views.
        waitFor { rowOf(main, 2, "Mohan Lal Verma")?.requireViewById<View>(R.id.pdvisitDone)?.visibility == View.VISIBLE }
        // Opened again, the case holds the six uploaded photos and the picked point.
        val again = openVisit(main, 2, "Mohan Lal Verma").second
        waitFor { again.partialViewModel.mediatorPartialDetails.value?.photos?.size == 6 }
        assertEquals("26.921", again.mainView.latitudeLocationManualPart.text.toString())
        assertEquals("75.802", again.mainView.longitudeLocationManualPart.text.toString())
    }

    /**
     * Complete asks for the six photos in order, then the location, before any upload; an initiated
     * case (waiting on the customer) opens no visit.
     */
    @Test
    fun aVisitNeedsSixPhotosAndALocationAndInitiatedCasesOpenNone() {
        knownFix(26.92, 75.80)
        val main = openMain()
        showTab(main, 2)
        val form = openVisit(main, 2, "Mohan Lal Verma").second
        val visit = form.requireActivity()
        val v = form.mainView
        // With nothing taken, Complete asks for the front photo first.
        tap(v.completePart)
        assertEquals("Capture Front view image", ShadowToast.getTextOfLatestToast())
        // Each pair is the slot filled now and the toast expected next; after the sixth photo only
        // the location is missing.
        for ((slot, next) in listOf(v.uploadFrontPart to "Capture corner view image",
                v.uploadInclinationPart to "Capture inside view image",
                v.uploadInternalPart to "Capture inside view image",
                v.uploadInclinationPartFourth to "Capture kitchen view image",
                v.uploadInclinationPartFifth to "Capture selfie with property image",
                v.uploadInclinationPartSixth to "Capture location can't be empty")) {
            tap(slot)
            takePhoto(visit)
            tap(v.completePart)
            assertEquals(next, ShadowToast.getTextOfLatestToast())
        }
        // No refusal started an upload or closed the visit.
        assertFalse(visit.isFinishing)

        // Tab 1 is the initiated list, whose cases wait on the customer.
        showTab(main, 1)
        waitFor { rowOf(main, 1, "Anita Kanwar") != null }
        // Drains every activity started so far, so the null check below sees only what the
        // initiated row's tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit // the camera and visit screens started so far
        tap(rowOf(main, 1, "Anita Kanwar")!!.requireViewById<View>(R.id.task))
        // Nothing was started, so an initiated case opens no visit.
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    /** Opens the part-disbursement screen from the "more" popup once its counts are in, and shows tab [index]. */
    private fun showTab(main: MainActivity, index: Int) {
        // The screen is opened only when it is not already in the container, so a later call just
        // switches tabs.
        if (main.supportFragmentManager.findFragmentById(R.id.container) !is MainPartialDisbursementFragment) {
            chooseFromMore(main, R.id.part_disbursement)
        }
        val part = main.supportFragmentManager.findFragmentById(R.id.container) as MainPartialDisbursementFragment
        // The assigned count in the tab title shows that the list answer has come in.
        waitFor { part.viewMain.partialTabsMain.getTabAt(2)?.text == "ASSIGNED (2)" }
        part.viewMain.partialTabsMain.getTabAt(index)!!.select()
        // Idling lets the pager show the chosen page before rows are looked up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [name]'s row in tab [index] and opens the visit screen the app asked for; returns that request and the screen's form. */
    private fun openVisit(main: MainActivity, index: Int, name: String): Pair<Intent, PartDisbursementUpdate> {
        // Rows appear only after the tab's list answer, so the tap waits for the named row.
        waitFor { rowOf(main, index, name) != null }
        tap(rowOf(main, index, name)!!.requireViewById<View>(R.id.task))
        // The request is kept so that the visit's result can later be returned under it.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val visit = Robolectric.buildActivity(PartialDisbursementUpdate::class.java, asked).setup().get()
        // The visit screen hosts the form fragment in container_part.
        val form = visit.supportFragmentManager.findFragmentById(R.id.container_part) as PartDisbursementUpdate
        // The case's saved photos and location arrive first; they fill the location fields.
        waitFor { form.partialViewModel.mediatorPartialDetails.value != null }
        return asked to form
    }

    /** The laid-out row naming [name] in tab [index]'s list (each new list answer gives the page a new view), if shown. */
    private fun rowOf(main: MainActivity, index: Int, name: String): View? {
        val part = main.supportFragmentManager.findFragmentById(R.id.container) as MainPartialDisbursementFragment
        // Pager pages are found by the android:switcher tag that FragmentPagerAdapter gives them,
        // made of the pager's view id and the page index.
        val page = part.childFragmentManager.findFragmentByTag("android:switcher:${R.id.container_partial}:$index") as PartDisbursementListFragment
        val list = page.mainView.partialRe
        // Measuring with no limits and laying out in a 1080 by 5000 box makes the list create its
        // row views, so there are children to search.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // Only laid-out rows are searched; the result is null when none shows the name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.requireViewById<TextView>(R.id.name).text.toString() == name }
    }
}
