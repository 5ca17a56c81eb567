/*
 * Walks the home screen's create button from hidden, through shown after the filter sheet opens
 * and closes, to a tap that only shows a toast. Nothing is created and no activity is started,
 * which the final check proves.
 */
package com.peltador.lms.tasks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.main.TaskListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * New tasks are not made in this app: the only way into the create form (TaskCreationActivity
 * without a task, where the customer's OTP and the category picker live) is the home screen's
 * create button, and the code shows that button only to say where leads are created.
 */
class TaskCreateTest : AppTest() {

    @Test
    fun theCreateButtonShownAfterTheFilterSheetClosesSendsTheOfficerToSalesforce() {
        val main = openMain()
        // Consuming this intent leaves the queue empty, so the final peek sees only what the
        // create tap starts.
        shadowOf(main).nextStartedActivity // the location permission that the main screen asks for at start
        val home = main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        // The pager can keep several TaskListFragment instances; the resumed one is the tab on
        // screen.
        waitFor { home.childFragmentManager.fragments.any { it is TaskListFragment && it.isResumed } }
        val list = home.childFragmentManager.fragments.filterIsInstance<TaskListFragment>().first { it.isResumed }
        // Waiting for rows means the button's state is read after the list has loaded.
        waitFor { list.requireView().requireViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount > 0 }
        assertEquals(View.GONE, home.createButton.visibility)

        // Opening and closing the filter sheet brings the button up.
        val filter = list.requireView().requireViewById<View>(R.id.filter)
        tap(filter)
        waitFor { list.mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        // The second tap on the filter closes the sheet.
        tap(filter)
        waitFor { home.createButton.visibility == View.VISIBLE }

        tap(home.createButton)
        assertEquals("Kindly create lead from Salesforce Application.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}
