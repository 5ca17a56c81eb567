/*
 * Posts one nudge notification when none of the locally cached tasks has its latest reminder dated
 * today. onReceive reads the tasks Stash holds under LIST_TASKS + 0 and keeps those whose last
 * activity's reminder_date matches today. Only when none match does it notify on channelId with
 * the fixed id i. A date error skips one task, while a failure reading the cache ends the run;
 * both are reported to Crashlytics and logged.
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

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.models.Task
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AlarmReceiver2 : BroadcastReceiver() {

    /**
     * This is the fixed id for the nudge, so a new nudge replaces one still showing. AlarmReceiver
     * also uses id 1, for the task at position 1 on the same channel, so either can replace the
     * other.
     */
    var i: Int = 1
    var param1: Int? = 0
    var channelId = "my-channel-id-peltador"
    var channelDescription = "my-channel-description-peltador"

    override fun onReceive(context: Context, intent: Intent) {
        // Logs the wall-clock time, to the second, at which each broadcast arrives.
        Log.e(
            "onReceive-----", "------------------" + SimpleDateFormat(
                "dd-MM-yy hh:mm:ss a",
                Locale.US
            ).format(Date(System.currentTimeMillis()))
        )
        Intent(context, MainActivity::class.java)
        Log.e("broadcast", " called")

        val intent1 = Intent(context, MainActivity::class.java)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Same set-up as in AlarmReceiver: an explicit mutability flag on Android 12 and later,
        // and a tap reopens MainActivity in a cleared task.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent1, 0)
        }

        try {
            val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
            // Reads the cached tasks rather than the server. If this comes back null, the cast
            // fails, and the outer catch ensures no nudge is posted.
            val taskList: ArrayList<Task> = Stash.getArrayList(
                Constants.LIST_TASKS + 0,
                Task::class.java
            ) as ArrayList<Task>
            // Only the size of this list is read afterwards.
            val localTaskList: ArrayList<Task> = arrayListOf()
            createNotificationChannel(context)
            for (task in taskList) {
                try {
                    val currentDate: String =
                        SimpleDateFormat(Constants.DATE_FORMAT_DD_MM, Locale.US).format(Date())
                    val sdf1 = SimpleDateFormat(Constants.DATE_FORMAT_DD_MM, Locale.US)
                    val sdf11 = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US)
                    // Takes the latest activity only, uppercased and stripped of dots, parsed with
                    // DATE_FROMAT and reformatted to the day pattern, so it compares with
                    // currentDate as a string.
                    val reminderDate: String = sdf1.format(
                        sdf11.parse(
                            task.taskActivities[task.taskActivities.size - 1].reminder_date.uppercase()
                                .replace(".", "")
                        )
                    )

                    if (reminderDate == currentDate) {
                        localTaskList.add(task)
                    }
                } catch (e: Exception) {
                    // A failing task counts as not due today, so if every task fails, the nudge
                    // still goes out.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e("hello logger exception", "---->>  ${e.localizedMessage}")
                }
            }
            // An empty cache list also arrives here with size 0 and triggers the nudge.
            if (localTaskList.size == 0) {
                val msg = String.format(
                    "Zero Tasks were filed in Nirman app today! Make sure that you log the interactions with customers within the Nirman app. All the best for tomorrow"
                )
                val builder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher_logo)
                    .setContentTitle("Reminder")
                    .setContentText(msg)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                val notificationManager = NotificationManagerCompat
                    .from(context)
                notificationManager.notify(i, builder.build())
            }

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e("log", "->" + ex.localizedMessage)
        }
    }

    /**
     * Registers the same channel id as AlarmReceiver, so both receivers post to one channel.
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
