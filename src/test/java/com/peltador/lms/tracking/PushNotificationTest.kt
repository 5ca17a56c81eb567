package com.peltador.lms.tracking

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.fxn.stash.Stash
import com.google.firebase.messaging.FirebaseMessagingService
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.NotificationSingleActivity
import com.peltador.lms.recievers.MyFirebaseMessagingService
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushNotificationTest : AppTest() {

    /** Starts the messaging service with [extras], as Firebase hands it a message or a token. */
    private fun deliver(vararg extras: Pair<String, String>) {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensTheNotificationScreen() {
        signIn()
        val count = Stash.getInt(Constants.NOTI_COUNT)
        deliver(FirebaseMessagingService.EXTRA_FROM to "lms", "title" to "Branch meeting", "discription" to "Friday at 10 am")

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Branch meeting", shadowOf(notification).contentTitle.toString())
        assertEquals("Friday at 10 am", shadowOf(notification).contentText.toString())
        assertEquals(count + 1, Stash.getInt(Constants.NOTI_COUNT))

        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationSingleActivity::class.java.name, opens.component!!.className)
        val screen = Robolectric.buildActivity(NotificationSingleActivity::class.java, opens).setup().get()
        assertEquals("Branch meeting", screen.requireViewById<TextView>(R.id.name).text.toString())
        assertEquals("Friday at 10 am", screen.requireViewById<TextView>(R.id.desc).text.toString())
    }

    @Test
    fun twoPushMessagesEachOpenTheirOwnMessage() {
        signIn()
        // Each message comes to a new service, as the messaging service stops after each one.
        deliver("title" to "Recovery drive")
        deliver("title" to "Policy update")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager).allNotifications
        assertEquals(2, notifications.size)
        for (notification in notifications) {
            val screen = Robolectric.buildActivity(NotificationSingleActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
            assertEquals(shadowOf(notification).contentTitle.toString(), screen.requireViewById<TextView>(R.id.name).text.toString())
        }
    }

    @Test
    fun aNewPushTokenIsSentToTheServer() {
        signIn()
        deliver(FirebaseMessagingService.EXTRA_TOKEN to "fcm-token-1")
        waitFor { server.gcmToken(101) == "fcm-token-1" }
    }
}
