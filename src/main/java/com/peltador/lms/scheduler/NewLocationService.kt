/*
 * Collects high-accuracy location updates in a foreground service and stores them in the local
 * database during daytime hours. onCreate gets the fused client, logs the last known location and
 * checks location settings. It then builds the callback, creates the notification channel,
 * requests updates on the main looper and calls startForeground. Each fix goes through
 * storeLocation, which keeps only fixes between 07:00:01 and 21:00:01 today that differ from the
 * previous one. Kept fixes are copied into LocationService.lat and lng and inserted through
 * LocationRepository. onDestroy removes the callback and relies on both lateinit fields being
 * assigned in onCreate.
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
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.database.repository.LocationRepository
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Started by NewLocationServiceWorker; it owns its own ViewModelStore.
 */
class NewLocationService : Service(), ViewModelStoreOwner {
    /**
     * ViewModelStoreOwner needs a store, and this one lives as long as the service object.
     */
    override val viewModelStore = ViewModelStore()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private val CHANNEL_ID = "jordan_channel"
    /**
     * Asks for a fix about every 60 s and accepts them as often as every 10 s, but only after at
     * least 5 m of movement. For example, a phone lying still gets no update even after the
     * interval passes.
     */
    val locationRequest = LocationRequest.create()?.apply {
        fastestInterval = 10000
        interval = 60*1000
        smallestDisplacement = 5F
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    /**
     * Holds the last fix that passed the duplicate check in storeLocation. It is null until the
     * first in-window fix arrives and lives only in memory, so a recreated service stores its
     * first fix again.
     */
    private var checkInitLocation: Location? = null
    private var currentLocation: Location? = null
    /**
     * Built once from locationRequest; the !! makes construction throw if create() returned null.
     */
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest!!);
    private val NOTIFICATION_ID = 999212
    /**
     * Returns MyDatabaseOpenHelper.getInstance for the application context of any Context it is
     * called on.
     */
    fun Context.getDatabase(): MyDatabaseOpenHelper {
        return MyDatabaseOpenHelper.getInstance(this.getApplicationContext())
    }

    /**
     * All the work happens in onCreate, and a start command only shows a toast. When START_STICKY
     * recreates the service, onCreate runs again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Toast.makeText(this, "service Started", Toast.LENGTH_SHORT).show()
        return START_STICKY
    }

    override fun onDestroy() {
        // Stops the callbacks registered in startLocationUpdates, which requires onCreate to have
        // assigned both lateinit fields.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
        Toast.makeText(this, "service done", Toast.LENGTH_SHORT).show()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        Log.e("some\u00a0work","Location service started")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

        }
        // lastLocation can deliver null when no fix is cached, which is why the log line uses safe
        // calls.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            Log.e("some\u00a0work","last location "+location?.latitude.toString()+"   "+location?.longitude)
        }

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        // Checks whether the device settings satisfy locationRequest. A ResolvableApiException
        // means the user could resolve it through a settings dialog, and the failure handler logs
        // the message.
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse ->

        }

        task.addOnFailureListener { e ->
            Log.e("location exception","->  ${e.message}")
            val isDeviceLocationOff = e is ResolvableApiException
        }

        // A result can batch several fixes. Each is passed to storeLocation in order, so later
        // fixes in a batch are compared against earlier ones.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult ?: return
                for (location in locationResult.locations) {
                    Log.e("location ","---->  ${location.accuracy}     ${location.latitude}    ${location.longitude}")
                    storeLocation(applicationContext,location)
                }
                Log.e("location ","---------------------------------")
            }
        }

        // Updates are requested on the main looper, so callbacks run on the main thread.
        // startForeground comes last, after the channel exists.
        createNotificationChannel()
        startLocationUpdates()
        startServiceWithNotification()
    }

    private fun storeLocation(
        context:Context,
        location: Location?
    ) {
        val sdf = SimpleDateFormat("dd-MM-yy hh:mm:ss a", Locale.US)
        // The window is built from today's date with the time replaced by 07:00:01 to 21:00:01
        // (HOUR_OF_DAY is 24-hour), while milliseconds keep their current value. A fix at 12:00 is
        // stored; fixes at 06:59 or 21:30 are dropped.
        var startTime = Calendar.getInstance()
        startTime.timeInMillis = System.currentTimeMillis()
        startTime[Calendar.HOUR_OF_DAY] = 7
        startTime[Calendar.MINUTE] = 0
        startTime[Calendar.SECOND] = 1
        var closeTime = Calendar.getInstance()
        closeTime.timeInMillis = System.currentTimeMillis()
        closeTime[Calendar.HOUR_OF_DAY] = 21
        closeTime[Calendar.MINUTE] = 0
        closeTime[Calendar.SECOND] = 1
        Log.e("lat long --- ", "${sdf.format(Date(startTime.timeInMillis))}  ${sdf.format(Date(System.currentTimeMillis()))}")
        Log.e("lat long --- ", "${sdf.format(Date(closeTime.timeInMillis))}  ${sdf.format(Date(System.currentTimeMillis()))}")
        // Both bounds are strict and each reads the clock afresh, so a fix exactly at either bound
        // is dropped.
        if (startTime.timeInMillis < System.currentTimeMillis() && closeTime.timeInMillis > System.currentTimeMillis()) {
            currentLocation = location
            if (location != null) {
                try {
                    // skip the update when the position has not changed since the last stored one
                    if (checkInitLocation == null) {
                        // The first fix inside the window always counts as new.
                        checkInitLocation = location
                    } else if (checkInitLocation!!.latitude == location.latitude && checkInitLocation!!.longitude == location.longitude) {
                        // This is exact double equality on latitude and longitude, so any
                        // coordinate change counts as new, while a change in accuracy or altitude
                        // alone does not.
                        return
                    }
                    // currentLocation is the same object as location here, so the reference point
                    // moves to this fix before it is stored.
                    checkInitLocation = currentLocation
                    Log.e("lat long --- ","${currentLocation!!.latitude}  ${currentLocation!!.longitude}")

                    // Publishes the coordinates through LocationService's companion, replacing its
                    // 0.0 defaults.
                    LocationService.lat = location.latitude;
                    LocationService.lng = location.longitude;
                    var lat = location.latitude.toString();
                    var longg = location.longitude.toString();

                    var curAccuracy = location.accuracy.toString();
                    var curAltitude = location.altitude.toString();
                    // hh with an AM/PM marker means a time of 14:05:09 is written as 02:05:09 PM.
                    val sdff = SimpleDateFormat("dd-MM-yyy hh:mm:ss a", Locale.US)
                    val currentDateandTime = sdff.format(Date())
                    Log.e("hello ", "->${location.latitude}   ${location.latitude}")
                    // A repository is built for each fix from the application's location DAO, and
                    // the cast requires the application class to be PeltadorLms.
                    val repository = LocationRepository((context.applicationContext as PeltadorLms).database.locationDao())
                    // The insert runs on a GlobalScope coroutine, so it is not tied to this
                    // service's lifetime. The surrounding try covers only the launch.
                    GlobalScope.launch { repository.insertLocation(lat, longg, curAccuracy, curAltitude, currentDateandTime) }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    private fun startLocationUpdates() {
        // Results for locationCallback arrive on the main looper until onDestroy removes the
        // callback.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun createNotificationChannel() {
        var notificationManager: NotificationManager? = null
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
    fun startServiceWithNotification() {
        Log.e("setup", "notification")
        val notificationChannelId = CHANNEL_ID

        val notifyIntent = Intent(applicationContext, MainActivity::class.java)

        notifyIntent.setAction("gpscall");
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);


        val pendingIntent: PendingIntent
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // used there and flags 0 on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                notifyIntent,
                PendingIntent.FLAG_MUTABLE
            )!!
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, 0)!!
        }

        val icon = BitmapFactory.decodeResource(
            resources,
            R.drawable.logo_white
        )
        val notification =
            NotificationCompat.Builder(this, notificationChannelId)
                .setContentTitle(resources.getString(com.fxn.pix.R.string.app_name))
                .setTicker(resources.getString(com.fxn.pix.R.string.app_name))
                .setContentText(resources.getString(com.fxn.pix.R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher_logo)
                .setContentIntent(pendingIntent) // notification redirect after click

                .setOngoing(true).build()

        notification.flags =
            notification.flags or Notification.FLAG_NO_CLEAR // NO_CLEAR makes the notification stay when the user performs a "delete all" command
        // Uses the same notification ID and channel as LocationService, so if both services run
        // they post to the same notification slot.
        startForeground(NOTIFICATION_ID, notification)
    }

}
