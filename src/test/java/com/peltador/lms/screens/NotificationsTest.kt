/*
 * Opens the notification list from the main screen's bell and checks both of its tabs. The main
 * list shows two notifications with the newest first, and the task tab shows only the follow-up
 * one. Tapping a row opens the single-notification screen for it.
 */
package com.peltador.lms.screens

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.NotificationSingleActivity
import com.peltador.lms.activities.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationsTest : ScreensBase() {

    @Test
    fun theBellListsNotificationsNewestFirstAndOpensOne() {
        // This test opens the main screen itself instead of going through the drawer.
        main = openMain()
        tap(main.requireViewById(R.id.notifications_btn))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, opened).setup().get()

        val list = rows(screen.window.decorView, R.id.notf_List_Recycleview, 2)
        assertEquals(2, list.adapter!!.itemCount)
        // The newest notification is in the first row.
        assertEquals("Monthly target", list.getChildAt(0).requireViewById<TextView>(R.id.name).text.toString())
        // The task tab holds the follow-up notifications only.
        val tasks = rows(screen.window.decorView, R.id.notfRecycleview, 1)
        assertEquals(1, tasks.adapter!!.itemCount)

        // Tapping the first row starts the single view, which is built here from the list screen's
        // started intent.
        tap(list.getChildAt(0))
        val single = Robolectric.buildActivity(NotificationSingleActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Monthly target", single.requireViewById<TextView>(R.id.name).text.toString())
        // The download and image views stay hidden for this notification.
        assertEquals(View.GONE, single.requireViewById<View>(R.id.download).visibility)
        assertEquals(View.GONE, single.requireViewById<View>(R.id.iv).visibility)
    }
}
