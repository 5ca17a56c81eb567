package com.peltador.lms.screens

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.main.TrackerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

class TrackerTest : ScreensBase() {

    /** Picks the user whose name starts with [name] from the tracker's user field. */
    private fun pick(tracker: TrackerFragment, name: String) {
        val user = tracker.requireView().requireViewById<AutoCompleteTextView>(R.id.editTextUser)
        // Typed again until the user list has come from the server and the filter finds him.
        waitFor { user.setText(name); user.adapter.count > 0 }
        // As a tap on the first suggestion does.
        user.onItemClickListener.onItemClick(null, null, 0, 0)
    }

    @Test
    fun pickingAUserDrawsTheirDayOnTheMap() {
        val tracker = fromDrawer(R.id.tracker) as TrackerFragment
        waitFor { tracker.mMap != null }
        pick(tracker, "Ravi")
        val map = tracker.mMap!!
        waitFor { map.markers.any { it.title == "Starting Point" } }
        val start = map.markers.first { it.title == "Starting Point" }.position
        assertEquals(26.9124, start.latitude, 1e-6)
        assertEquals(75.7873, start.longitude, 1e-6)
    }

    @Test
    fun anotherUsersDayShowsNoneOfTheSignedInUsersOwnVisits() {
        val tracker = fromDrawer(R.id.tracker) as TrackerFragment
        waitFor { tracker.mMap != null }
        // Two days ago, the day of Ravi's own E-Mitra visit.
        tap(tracker.requireView().requireViewById(R.id.textViewDate))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -2) }
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        pick(tracker, "Sunita")
        waitFor { true }
        assertTrue(tracker.mMap!!.markers.none { it.title == "Shree E-Mitra Kendra" })
    }
}
