/*
 * Opening the main screen schedules two alarms, one for each reminder receiver; the test fires
 * them by hand. The first posts a notification for each of today's follow-ups. The second posts
 * nothing, because the home tabs have already cached a task due today. The notification count
 * therefore stays at two after both.
 */
package com.peltador.lms.tasks

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.peltador.lms.AppTest
import com.peltador.lms.recievers.AlarmReceiver
import com.peltador.lms.recievers.AlarmReceiver2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TaskReminderTest : AppTest() {

    @Test
    fun theMainScreenSchedulesTheRemindersAndTodaysFollowUpsAreNotified() {
        val main = openMain()
        // Each alarm is keyed by the receiver class its PendingIntent targets; associateBy keeps
        // one alarm per receiver.
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .associateBy { shadowOf(it.operation).savedIntent.component!!.className }
        assertEquals(setOf(AlarmReceiver::class.java.name, AlarmReceiver2::class.java.name), alarms.keys)

        // The follow-up reminder: one notification per open task of user 101 whose last
        // follow-up is today (seed tasks 5001 and 5003; 5002 is due in two days).
        alarms.getValue(AlarmReceiver::class.java.name).operation!!.send()
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.size == 2 }
        // Texts are sorted, so the order of posting does not matter.
        assertEquals(
            listOf(
                "Follow up planned today at 04:00 PM with Anil Verma",
                "Follow up planned today at 06:00 PM with Ramesh Gurjar"
            ),
            notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }.sorted()
        )

        // The evening nudge is posted only when no cached task is due today; the home tabs cached
        // today's tasks, so it stays silent.
        waitFor { com.fxn.stash.Stash.getArrayList("LIST_TASKS0", com.peltador.lms.models.Task::class.java).isNotEmpty() }
        alarms.getValue(AlarmReceiver2::class.java.name).operation!!.send()
        // Idling runs the receiver's work, so a notification it posted would be counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, notifications.allNotifications.size)
    }
}
