/*
 * Covers the operational health area: the case list's tab counts and search, opening a case for
 * update, a full update that gets saved, and the Complete checks taken one rule at a time.
 * openUpdate goes from the list to the update screen and returns the request intent together with
 * the OperationalHealthUpdate form. The tests fill that form through MainView and through the
 * address binding vu. Saved state is read back from the form's operationViewModel, whose
 * mediatorOperationHealth holds the cases after a reload. The seed gives two assigned cases and
 * one complete case.
 */
package com.peltador.lms.collections

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.fxn.stash.Stash
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.OperationalHelathUpdateActivity
import com.peltador.lms.fragments.OperationalHealth.MainOperationalHealth
import com.peltador.lms.fragments.OperationalHealth.OperationalHealthUpdate
import com.peltador.lms.models.OperationalMasterResponseModel
import com.peltador.lms.models.OperationalModel
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OperationalHealthTest : CollectionsScreens() {

    /** Tabs count the officer's cases; a search of 3 letters or more narrows them; Update opens the update screen. */
    @Test
    fun theListCountsSearchesAndOpensACaseForUpdate() {
        val main = openMain()
        chooseFromMore(main, R.id.operational_health)
        val tabs = main.requireViewById<TabLayout>(R.id.operation_tabs_main)
        // The seed counts are two assigned cases and one complete case.
        waitFor { titles(tabs) == listOf("ASSIGNED (2)", "COMPLETE (1)") }

        // Tapping the search icon shows the search view before it takes a query.
        tap(main.requireViewById<View>(R.id.search_icon))
        val search = main.requireViewById<SearchView>(R.id.search_view)
        // A submitted two-letter query is refused with a toast.
        search.setQuery("vi", true)
        assertEquals("Add more than 3 digits to search", ShadowToast.getTextOfLatestToast())
        search.setQuery("Vikram", true)
        // A matching name narrows both tabs, and the complete tab has no match.
        waitFor { titles(tabs) == listOf("ASSIGNED (1)", "COMPLETE (0)") }

        // The ASSIGNED page is found by the pager's fragment tag for position 0.
        val page = (main.supportFragmentManager.findFragmentById(R.id.container) as MainOperationalHealth)
            .childFragmentManager.findFragmentByTag("android:switcher:${R.id.container_operation}:0")!!
        val list = page.requireView().requireViewById<RecyclerView>(R.id.operation_re)
        waitFor { list.adapter!!.itemCount == 1 }
        tap(rowShowing(list, "Vikram Shekhawat").requireViewById<View>(R.id.update_opr))
        val update = shadowOf(main).nextStartedActivity
        assertEquals(OperationalHelathUpdateActivity::class.java.name, update.component!!.className)
        // The whole case reaches the update screen as a serialized OperationalModel extra.
        assertEquals(9001, (update.getSerializableExtra("operationModel") as OperationalModel).id)
    }

    /** An assigned case updated with four photos, a point picked on the map and its form is saved and listed as complete. */
    @Test
    fun anUpdateWithPhotosAndLocationIsSavedAndTheCaseCompleted() {
        // The known fix supplies the device position that is saved alongside the picked point.
        knownFix(26.91, 75.78)
        val main = openMain()
        val (asked, form) = openUpdate(main, "Vikram Shekhawat")
        val update = form.requireActivity()
        val v = form.MainView
        // Each slot starts the camera, and takePhoto finishes it and returns the path before the
        // next slot is tapped.
        for (slot in listOf(v.achImage, v.boundaryImage, v.frontImage, v.inclinationImage)) {
            tap(slot)
            takePhoto(update)
        }
        // Spinner choices are by position; the saved labels are checked at the end.
        v.titleDocs.setSelection(1)
        v.lienStatus.setSelection(2)
        v.modStatus.setSelection(1)
        v.updatePhoneNumber.setText("9844400011")
        v.updateEmail.setText("vikram.s@example.in")
        // Update address opens the address form, whose fields are in vu, and updateS saves them.
        tap(v.updateAddress)
        form.vu.address1Text.setText("40 Shyam Nagar")
        form.vu.landmarkText.setText("Near Metro Pillar 12")
        form.vu.pincodeText.setText("302019")
        tap(form.vu.updateS)
        v.occupancyStatus.setSelection(2)
        v.underConstruction.setSelection(4)
        // Add location opens the map screen, and pickOnMap's result fills the manual latitude
        // field.
        tap(v.addLocation)
        pickOnMap(update, 26.912, 75.787)
        assertEquals("26.912", v.latitudeLocationManual.text.toString())
        tap(v.complete)

        waitFor { update.isFinishing }
        assertEquals("Successfully Updated ", ShadowToast.getTextOfLatestToast())
        // The save is answered after the screen closes; the list reloads once it is in.
        waitFor { form.operationViewModel.mediatorOperationHealth.value?.any { it.id == 9001 && it.status == 1 } == true }
        // Handing the update's result to the main screen makes the tabs recount: assigned falls
        // from 2 to 1 and complete rises from 1 to 2.
        shadowOf(main).receiveResult(asked, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        val tabs = main.requireViewById<TabLayout>(R.id.operation_tabs_main)
        waitFor { titles(tabs) == listOf("ASSIGNED (1)", "COMPLETE (2)") }
        val saved = form.operationViewModel.mediatorOperationHealth.value!!.first { it.id == 9001 }
        for (url in listOf(saved.photoUrl, saved.boundryUrl, saved.elevationUrl, saved.inclinationUrl)) {
            // Every photo is saved as a url under the server's images path.
            assertTrue(url, url.startsWith("http://localhost/images/"))
        }
        // The picked point becomes the case's location, while googleLat keeps the device fix.
        assertEquals(listOf("26.912", "75.787", "26.91"), listOf(saved.latitude, saved.longitude, saved.googleLat))
        // Each chosen position is saved as its label, and the pincode comes from the address form.
        assertEquals(listOf("Received", "Not Received", "Received", "Rented", "Roof", "302019"),
            listOf(saved.titleDoc, saved.lienStatus, saved.modStatus, saved.occupancyStatus, saved.underConstructionStatus, saved.pincode))
    }

    /**
     * Complete refuses, one rule at a time and before any call, what the case's flags ask for; the
     * free-text observation needs a remark. A case whose flags are all "NO" needs only its occupancy.
     */
    @Test
    fun completeRefusesWhatTheFlagsRequireAndACaseWithoutChecksNeedsOnlyOccupancy() {
        knownFix(26.91, 75.78)
        val main = openMain()
        val form = openUpdate(main, "Vikram Shekhawat").second
        val update = form.requireActivity()
        val v = form.MainView
        // Each refusal must show its toast and leave the screen open, so no save has begun.
        fun refused(message: String) {
            tap(v.complete)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertFalse(update.isFinishing)
        }
        // The rules are checked in a fixed order, and each step satisfies one rule to reach the
        // next refusal.
        refused("Add ACH Photo ")
        tap(v.achImage)
        takePhoto(update)
        refused("Select Title Documents")
        v.titleDocs.setSelection(1)
        refused("Select Lien Status ")
        v.lienStatus.setSelection(1)
        refused("Select MOD List")
        v.modStatus.setSelection(1)
        refused("Add updated phone number")
        v.updatePhoneNumber.setText("9844400011")
        refused("Add email")
        v.updateEmail.setText("vikram.s@example.in")
        refused("Add address")
        tap(v.updateAddress)
        val address = form.vu
        // The address form checks its three fields in order, refusing one empty field per tap.
        for ((field, message) in listOf(address.address1Text to "Address can't be empty ",
                address.landmarkText to "Landmark can't be empty ", address.pincodeText to "PinCode can't be empty ")) {
            tap(address.updateS)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            field.setText("x1")
        }
        tap(address.updateS)
        refused("Select occupancy status")
        v.occupancyStatus.setSelection(1)
        refused("Select under construction Status ")
        // Under-construction position 7 needs a remark: after idling, the remark row is visible
        // and its text is required.
        v.underConstruction.setSelection(7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, v.remarkLay.visibility)
        refused("Under Construction remarks can't be empty")
        v.remarkConst.setText("Boundary wall half built")
        refused("Add location")
        tap(v.addLocation)
        pickOnMap(update, 26.912, 75.787)
        // With the location set, a missing photo is still refused, so more flagged checks remain
        // after the map.
        refused("Add boundary / Main gate image")

        // Anita Rawat's case checks nothing: no photo or location sections, and no upload before the save.
        val (_, plain) = openUpdate(main, "Anita Rawat", opened = true)
        val p = plain.MainView
        // This case's flags hide the ACH photo, location and title sections.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(p.achImage.visibility, p.geoLay.visibility, p.titleLay.visibility))
        tap(p.complete)
        assertEquals("Select occupancy status", ShadowToast.getTextOfLatestToast())
        p.occupancyStatus.setSelection(3)
        tap(p.complete)
        // The save goes through with only an occupancy chosen, and the case reloads with status 1.
        waitFor { plain.operationViewModel.mediatorOperationHealth.value?.any { it.id == 9002 && it.status == 1 } == true }
        // Occupancy position 3 is stored as its label.
        assertEquals("Vacant", plain.operationViewModel.mediatorOperationHealth.value!!.first { it.id == 9002 }.occupancyStatus)
    }

    /**
     * From the ASSIGNED list (opened from the "more" popup unless [opened]), taps Update on [name]'s row
     * and opens the update screen the app asked for; returns that request and the screen's form.
     */
    private fun openUpdate(main: MainActivity, name: String, opened: Boolean = false): Pair<Intent, OperationalHealthUpdate> {
        // Skipping the popup lets a second call reuse the list already shown.
        if (!opened) chooseFromMore(main, R.id.operational_health)
        val tabs = main.requireViewById<TabLayout>(R.id.operation_tabs_main)
        // Waiting for the seed counts keeps the row lookup from running before the list has
        // loaded.
        waitFor { titles(tabs) == listOf("ASSIGNED (2)", "COMPLETE (1)") }
        // The form's choices come from the master the main screen loads.
        waitFor { Stash.getArrayList(Constants.OPERATIONAL_MASTER, OperationalMasterResponseModel::class.java).isNotEmpty() }
        val page = (main.supportFragmentManager.findFragmentById(R.id.container) as MainOperationalHealth)
            .childFragmentManager.findFragmentByTag("android:switcher:${R.id.container_operation}:0")!!
        val list = page.requireView().requireViewById<RecyclerView>(R.id.operation_re)
        waitFor { list.adapter!!.itemCount == 2 }
        tap(rowShowing(list, name).requireViewById<View>(R.id.update_opr))
        // The row starts the update screen for a result, so its request is read from the
        // started-for-result queue and used to build that activity.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val update = Robolectric.buildActivity(OperationalHelathUpdateActivity::class.java, asked).setup().get()
        // The request intent is returned with the form so a test can pass the update screen's
        // result back to the main screen.
        return asked to update.supportFragmentManager.findFragmentById(R.id.container_operational) as OperationalHealthUpdate
    }
}
