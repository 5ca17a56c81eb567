/*
 * Runs a foreground service that keeps an ongoing notification on the shared channel and replaces
 * its GetAccurateGps instance each time it receives a start command. onCreate creates the channel
 * before calling startForeground, so on Android 8 and later the notification has a channel to post
 * to. The companion lat and lng hold the latest coordinates, which
 * NewLocationService.storeLocation writes, and both stay 0.0 until that happens. onDestroy calls
 * stopService on whichever GetAccurateGps instance is current.
 */
package com.peltador.lms.scheduler

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.gps.GetAccurateGps
import com.peltador.lms.utilities.Utility
import com.example.akshay.utils.OnCompleteListner

class LocationService : Service() {
    private val NOTIFICATION_ID = 999212
    private val CHANNEL_ID = "jordan_channel"
    companion object {
        var lat = 0.0
        var lng = 0.0

        fun stopLocationservice(activity: Context) {
            Utility.isMyServiceRunning(activity, LocationService::class.java)
        }
    }

    var getAccurateGps: GetAccurateGps? = null

    /**
     * A sticky service can get this call more than once, so stopService is called on the previous
     * instance before the field is replaced.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(getAccurateGps!=null){
            getAccurateGps!!.stopService()
        }
        // This listener only logs, so nothing else reacts when GetAccurateGps reports completion.
        val listner: OnCompleteListner = object : OnCompleteListner {
            override fun onComplete() {
                Log.e("done","completed")
            }

        }
        getAccurateGps = GetAccurateGps(applicationContext, listner);
        // START_STICKY asks the system to recreate the service after it is killed and then call
        // this method again with a null intent.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // On API 26+ the channel must exist before startForeground posts the notification, which
        // is why it is created first.
        createNotificationChannel()
        startServiceWithNotification()
        Log.e("started","----------------------------------------------------------------------")
    }


    override fun onDestroy() {
        Log.e("stop","onDestroy");
        if(getAccurateGps!=null){
            getAccurateGps!!.stopService()
        }

        super.onDestroy()

    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
    }

    fun startServiceWithNotification() {
        Log.e("setup", "notification")
        val notificationChannelId = CHANNEL_ID

        val notifyIntent = Intent(applicationContext, MainActivity::class.java)

        notifyIntent.setAction("gpscall");
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is used on every API level. A tap opens MainActivity with action gpscall,
        // and NEW_TASK with CLEAR_TASK replaces any existing task.
        val pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);
        val icon = BitmapFactory.decodeResource(
            resources,
            R.drawable.logo_white
        )
        val notification = NotificationCompat.Builder(this, notificationChannelId)
            .setContentTitle(resources.getString(com.fxn.pix.R.string.app_name))
            .setTicker(resources.getString(com.fxn.pix.R.string.app_name))
            .setContentText(resources.getString(com.fxn.pix.R.string.app_name))
            .setContentIntent(pendingIntent) // notification redirect after click
            .setOngoing(true).build()
        notification.flags =
            notification.flags or Notification.FLAG_NO_CLEAR // NO_CLEAR makes the notification stay when the user performs a "delete all" command
        // Binds notification 999212 to this service; NewLocationService uses the same ID and
        // channel.
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        var notificationManager: NotificationManager? = null
        // Channels exist only from API 26, so on older versions nothing is created here and
        // NotificationCompat ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            @SuppressLint("WrongConstant") val name: CharSequence = getString(R.string.channel)
            // The user-visible description of the channel.
            val description = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            // Configure the notification channel.
            mChannel.description = description
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
