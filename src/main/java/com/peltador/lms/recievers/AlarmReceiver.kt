/*
 * Posts a reminder notification for each task whose latest activity has a follow-up dated today.
 * onReceive builds a PendingIntent that reopens MainActivity, requests the task list through
 * getTaskList using the cached user id and auth token, and registers the notification channel
 * before the request is enqueued. The callback reformats each task's last reminder_date to the day
 * pattern and compares it with today. Each match is posted on channelId, using its list position
 * as the notification id. A bad date or missing data skips only that task.
 */
package com.peltador.lms.recievers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Task
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.peltador.lms.aavaslms.R
import com.fxn.stash.Stash

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call

class AlarmReceiver : BroadcastReceiver() {

    var i: Int = 1
    /**
     * This is sent as the second argument of getTaskList. It starts at 0 and is never reassigned
     * here, so the !! in onReceive does not throw.
     */
    var param1: Int? = 0
    /**
     * This serves as both the channel id and its visible name. The builder must use the same id
     * that createNotificationChannel registers, or nothing is shown on Android O and later.
     */
    var channelId = "my-channel-id-peltador"
    var channelDescription = "my-channel-description-peltador"

    override fun onReceive(context: Context, intent: Intent) {
        Intent(context, MainActivity::class.java)
        Log.e("broadcast", " called")

        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TASK drops
        // MainActivity's existing task, so a tap opens it fresh.
        val intent1 = Intent(context, MainActivity::class.java)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Android 12 and later require an explicit mutability flag, while older versions take 0.
        // Request code 0 with the same intent means every reminder shares one PendingIntent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent1, 0)
        }

        try {
            // If the cached user comes back null, the cast to User throws. The outer catch then
            // only logs it, and no notification is posted.
            val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<DataList<Task>> = apiService.getTaskList(
                (Stash.getObject(Constants.USER, User::class.java) as User).id,
                param1!!,
                Constants.APP_VERSION,
                "",
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            // The channel exists before any notify call in the callback. Registering an existing
            // id again leaves its importance unchanged.
            createNotificationChannel(context)
            NetworkCall<DataList<Task>>().CustomEnqueue(
                context,
                call,
                object : CustomApiCallback<DataList<Task>> {
                    override fun onResponse(response: DataList<Task>) {

                        // The list position doubles as the notification id
                        for ((index, task) in response.result!!.withIndex()) {
                            try {
                                // This uses the same pattern as reminderDate, so the day match
                                // below is a plain string comparison.
                                val currentDate: String =
                                    SimpleDateFormat(
                                        Constants.DATE_FORMAT_DD_MM,
                                        Locale.US
                                    ).format(
                                        Date()
                                    )
                                val sdf1 = SimpleDateFormat(
                                    Constants.DATE_FORMAT_DD_MM,
                                    Locale.US
                                )
                                val sdf11 =
                                    SimpleDateFormat(Constants.DATE_FROMAT, Locale.US)
                                // Only the last entry of taskActivities counts, and an empty list
                                // indexes -1 and throws into this task's catch. Uppercasing and
                                // stripping dots turns text like "p.m." into "PM" before parsing
                                // with DATE_FROMAT.
                                val reminderDate: String =
                                    sdf1.format(
                                        sdf11.parse(
                                            task.taskActivities[task.taskActivities.size - 1].reminder_date.uppercase()
                                                .replace(
                                                    ".",
                                                    ""
                                                )
                                        )
                                    )


                                val sdf = SimpleDateFormat(
                                    Constants.DATE_FORMAT_HH_MM,
                                    Locale.US
                                )
                                val sdfHour = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US)
                                // The same reminder_date is parsed again, then reformatted with
                                // the hour pattern for the message.
                                val reminderTime =
                                    sdf.format(
                                        sdfHour.parse(
                                            task.taskActivities[task.taskActivities.size - 1].reminder_date.uppercase()
                                                .replace(".", "")
                                        )
                                    )

                                val time: String = reminderTime.uppercase().replace(".", "")

                                // Reminders for any other day, past or future, post nothing.
                                if (reminderDate == currentDate) {
                                    // A null customer throws here, and only this task's
                                    // notification is lost.
                                    val msg = String.format(
                                        "Follow up planned today at %s with %s",
                                        time, task.customer!!.name
                                    )
                                    val builder = NotificationCompat.Builder(
                                        context,
                                        channelId
                                    )
                                        .setSmallIcon(R.mipmap.ic_launcher_logo)
                                        .setContentTitle("Reminder")
                                        .setContentText(msg)
                                        .setContentIntent(pendingIntent)
                                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                                    val notificationManager = NotificationManagerCompat
                                        .from(context)
                                    notificationManager.notify(index, builder.build())
                                }
                            } catch (e: Exception) {
                                // The catch is per task, so one unparseable date does not stop the
                                // remaining tasks.
                                Log.e("hello logger exeption", "---->>  ${e.localizedMessage}")
                            }
                        }
                    }

                    override fun onFailure(error: String) {
                    }
                })

        } catch (ex: Exception) {
            Log.e("log", "->" + ex.localizedMessage)
        }
    }

    /**
     * Channels exist only from Android O onward. On earlier versions, NotificationCompat ignores
     * the channel id.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = channelId
            val description = channelDescription
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel: NotificationChannel =
                NotificationChannel(channelId, name, importance)
            channel.description = description
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }


}
