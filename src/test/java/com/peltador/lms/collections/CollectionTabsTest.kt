/*
 * Checks the collection area: tab counts by status, the rows of each tab, a row's call, locate and
 * photo actions, and the update dialog that moves an assigned case to PTP or COMPLETE. Tab pages
 * are found by the "android:switcher" tags that the pager's fragment adapter gives them. names
 * lays a list out by hand so its rows exist as children. The update test ends by reading the saved
 * cases from ViewModelCollection to check the stored status, date, message and location.
 */
package com.peltador.lms.collections

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.ShowImage
import com.peltador.lms.aavaslms.databinding.DialogeLayoutBinding
import com.peltador.lms.fragments.Collection.MainCollectionFragment
import com.peltador.lms.fragments.Collection.ViewModelCollection
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CollectionTabsTest : CollectionsScreens() {

    /** The seed gives officer EMP101 statuses 0, 0, 1, 2, 3 (EMP102's row is not counted). */
    @Test
    fun theCollectionTabsCountTheOfficersAllocationsByStatus() {
        val main = openMain()
        chooseFromMore(main, R.id.collection)
        val tabs = main.requireViewById<TabLayout>(R.id.collection_tabs_main)
        // Five of the officer's rows are counted. The two at status 0 are ASSIGNED, the one at 1
        // is PTP, and the ones at 2 and 3 both count as COMPLETE, giving 2, 1 and 2.
        waitFor { titles(tabs) == listOf("ASSIGNED (2)", "PTP (1)", "COMPLETE (2)") }
        assertEquals(MainCollectionFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
    }

    /** Opens Collection once the messages master (the rows' and the update's messages) has arrived. */
    private fun openCollection(main: MainActivity) {
        waitFor { Stash.getObject(Constants.COLLECTION_MESSAGES_MASTER, Any::class.java) != null }
        chooseFromMore(main, R.id.collection)
    }

    /** The list of the tab at [position] (0 ASSIGNED, 1 PTP, 2 COMPLETE). */
    private fun tab(main: MainActivity, position: Int): RecyclerView =
        (main.supportFragmentManager.findFragmentById(R.id.container) as MainCollectionFragment).childFragmentManager
            .findFragmentByTag("android:switcher:${R.id.container_collection}:$position")!!.requireView().requireViewById(R.id.collection_recyclerview)

    /**
     * Returns the name field of each laid-out row, in the list's order.
     */
    private fun names(main: MainActivity, position: Int): List<String> {
        val list = tab(main, position)
        // Measuring and laying out at 1080 by 5000 makes RecyclerView bind its rows as children;
        // without this the list has no children to read.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun eachTabListsTheCasesOfItsStatus() {
        val main = openMain()
        openCollection(main)
        // The names are compared as whole lists, so the row order within each tab matters.
        waitFor { names(main, 0) == listOf("Mohan Lal", "Geeta Devi") }
        assertEquals(listOf("Suresh Yadav"), names(main, 1))
        assertEquals(listOf("Kamla Sharma", "Prakash Meena"), names(main, 2))
    }

    @Test
    fun callLocateAndPhotoStartTheDialerTheMapAndTheImageScreen() {
        val main = openMain()
        openCollection(main)
        waitFor { names(main, 0).isNotEmpty() }
        // Call starts the dialer with the number as a tel: URI and does not place the call.
        tap(rowShowing(tab(main, 0), "Mohan Lal").requireViewById(R.id.call_collection))
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:9811100001", call.data.toString())
        // Locate opens a geo: URI that queries the address, bound to the maps app's package.
        tap(rowShowing(tab(main, 0), "Mohan Lal").requireViewById(R.id.locate))
        val map = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("geo:0,0?q=12 Gandhi Nagar, Jaipur", map.data.toString())
        assertEquals("com.google.android.apps.maps", map.`package`)
        // A case with a photo shows its photo icon, which opens the photo.
        tap(rowShowing(tab(main, 2), "Kamla Sharma").requireViewById(R.id.uplode_image))
        val photo = shadowOf(main).nextStartedActivity
        assertEquals(ShowImage::class.java.name, photo.component!!.className)
        // The photo's stored relative path is passed on as the url extra.
        assertEquals("uploads/seed_receipt_5004.jpg", photo.getStringExtra("url"))
    }

    /** Taps Update on the ASSIGNED row of [name], picks [message], fills the field with [text] and saves. */
    private fun update(main: MainActivity, name: String, message: String, text: String) {
        tap(rowShowing(tab(main, 0), name).requireViewById(R.id.update))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's views are bound through the parent of et_dialog, which is the root of the
        // dialog layout.
        val vu = DialogeLayoutBinding.bind(dialog.findViewById<View>(R.id.et_dialog)!!.parent as View)
        // Chooses the message by its text, and first fails the test if no entry has that text.
        vu.ptpSpinner.setSelection((0 until vu.ptpSpinner.count).first { vu.ptpSpinner.getItemAtPosition(it) == message })
        vu.etDialog.setText(text)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** A promise to pay moves its case to PTP with its date, a payment to COMPLETE, both with the device's location. */
    @Test
    fun anAssignedCaseUpdatedMovesToThePtpOrCompleteTab() {
        // The known fix is the latitude and longitude that both updated cases must store.
        knownFix(26.91, 75.78)
        val main = openMain()
        openCollection(main)
        val tabs = main.requireViewById<TabLayout>(R.id.collection_tabs_main)
        waitFor { names(main, 0).size == 2 }
        update(main, "Mohan Lal", "Promise to pay", "24-12-2025")
        // The promise moves one case: ASSIGNED falls from 2 to 1 and PTP rises from 1 to 2.
        waitFor { titles(tabs) == listOf("ASSIGNED (1)", "PTP (2)", "COMPLETE (2)") }
        update(main, "Geeta Devi", "Paid", "Paid in cash")
        // The payment moves the other case: ASSIGNED falls to 0 and COMPLETE rises from 2 to 3.
        waitFor { titles(tabs) == listOf("ASSIGNED (0)", "PTP (2)", "COMPLETE (3)") }

        // Reopening rebuilds the tab lists from the updated cases.
        openCollection(main)
        waitFor { names(main, 1) == listOf("Mohan Lal", "Suresh Yadav") }
        assertEquals(listOf("Geeta Devi", "Kamla Sharma", "Prakash Meena"), names(main, 2))
        val cases = main.getViewModel<ViewModelCollection>().mediatorCollectionList.value!!.associateBy { it.id }
        // The promised case is stored with status 1, the promised date and message, and the fix's
        // coordinates as strings.
        assertEquals(listOf(1, "24-12-2025", "Promise to pay", "26.91", "75.78"),
            cases[5001]!!.run { listOf(status, ptpDate, message, latitude, longitude) })
        // A payment is stored with status 2 and an empty date.
        assertEquals(listOf(2, "", "Paid", "26.91"), cases[5002]!!.run { listOf(status, ptpDate, message, latitude) })
    }
}
