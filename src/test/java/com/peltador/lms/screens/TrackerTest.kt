/*
 * Opens the tracker from the drawer, picks a user in the autocomplete field and checks the start
 * marker drawn for that user's day. The map and the markers arrive asynchronously, so the test
 * waits for mMap before typing and for the marker after the pick.
 */
package com.peltador.lms.screens

import android.widget.AutoCompleteTextView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.main.TrackerFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackerTest : ScreensBase() {

    @Test
    fun pickingAUserDrawsTheirDayOnTheMap() {
        val tracker = fromDrawer(R.id.tracker) as TrackerFragment
        // Typing before the map exists would fire the pick with nothing to draw on.
        waitFor { tracker.mMap != null }
        val user = tracker.requireView().requireViewById<AutoCompleteTextView>(R.id.editTextUser)
        // Typed again until the user list has come from the server and the filter finds him.
        waitFor { user.setText("Ravi"); user.adapter.count > 0 }
        // As a tap on the first suggestion does.
        user.onItemClickListener.onItemClick(null, null, 0, 0)
        val map = tracker.mMap!!
        waitFor { map.markers.any { it.title == "Starting Point" } }
        val start = map.markers.first { it.title == "Starting Point" }.position
        // Positions are compared within 1e-6 degrees.
        assertEquals(26.9124, start.latitude, 1e-6)
        assertEquals(75.7873, start.longitude, 1e-6)
    }
}
