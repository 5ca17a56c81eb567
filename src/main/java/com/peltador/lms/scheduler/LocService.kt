/*
 * Listens for location updates from a started service and publishes new fixes to
 * LocationService.lat and lng. onStartCommand with a non-null intent calls getLocation, which
 * registers this service for updates at least 5 seconds and 5 metres apart. Each update goes
 * through locationUpdated. It keeps only fixes taken between 07:00:01 and 21:00:01 whose
 * coordinates differ from the last accepted one. onDestroy unregisters the listener. The class is
 * abstract, so a subclass must supply the ViewModelStoreOwner part.
 */
package com.peltador.lms.scheduler

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelStoreOwner

import com.peltador.lms.database.MyDatabaseOpenHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class LocService : Service(), LocationListener, ViewModelStoreOwner {

    private val LOG_TAG = "LocService"
    /**
     * The last accepted location, used to drop updates whose latitude and longitude are exactly
     * the same.
     */
    private var checkInitLocation: Location? = null
    var TAG = "LocService"

    lateinit var locationManager: LocationManager
    /**
     * Assigned only for updates inside the time window, so reading it before such an update
     * throws.
     */
    lateinit var currentLocation: Location


    /**
     * Uses the application context, so the database singleton does not keep a reference to this
     * service.
     */
    private fun getDatabase(mContext: Context): MyDatabaseOpenHelper {
        var mContext = mContext.applicationContext
        return MyDatabaseOpenHelper.getInstance(mContext)
    }

    override fun onBind(intent: Intent?): IBinder? {

        return null
    }

    /**
     * START_STICKY lets the system restart the service with a null intent, and then getLocation is
     * skipped and no updates are requested.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Log.e(TAG, "-> service is restarted by system $intent")

        if (intent != null) {
            getLocation()
            Log.e(TAG, "-> service is restarted by system")
        }

        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
    }

    private fun getLocation() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            criteria.powerRequirement = Criteria.POWER_HIGH
            criteria.isAltitudeRequired = false
            criteria.isSpeedRequired = true
            criteria.isCostAllowed = true
            criteria.isBearingRequired = false
            criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
            criteria.verticalAccuracy = Criteria.ACCURACY_HIGH
            criteria.bearingAccuracy = Criteria.ACCURACY_HIGH
            criteria.speedAccuracy = Criteria.ACCURACY_HIGH

            // Returns without registering if neither fine nor coarse location is granted, so the
            // service runs but receives no fixes.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // Updates come at least 5000 ms and 5 m apart from the provider chosen by the
            // criteria; a null looper delivers callbacks on the calling thread's looper.
            locationManager.requestLocationUpdates(5000, 5f, criteria, this, null)
        }catch (ex: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(LOG_TAG, ex.localizedMessage)
        } catch (ex: SecurityException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(LOG_TAG, ex.localizedMessage)
        } catch (ex: RuntimeException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(LOG_TAG, ex.localizedMessage)
        }
    }

    override fun onLocationChanged(location: Location) {
                locationUpdated(location)
    }

    private fun locationUpdated(mLocation: Location){
        // "hh" with "a" gives a 12-hour clock, so these log lines need the AM/PM marker to be
        // read.
        val formatter = SimpleDateFormat("dd-MM-yy hh:mm:ss a", Locale.US)
        val cal: Calendar = Calendar.getInstance()
        cal.setTimeInMillis(System.currentTimeMillis())
        // Today at 07:00:01 keeping the current milliseconds; a fix at 06:59 falls before it and
        // is ignored.
        cal.set(Calendar.HOUR_OF_DAY, 7)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 1)
        val cal2: Calendar = Calendar.getInstance()
        cal2.setTimeInMillis(System.currentTimeMillis())
        // Today at 21:00:01; a fix at 21:05 is past it and is ignored.
        cal2.set(Calendar.HOUR_OF_DAY, 21)
        cal2.set(Calendar.MINUTE, 0)
        cal2.set(Calendar.SECOND, 1)
        Log.e("some\u00a0work lat long --- ",formatter.format(Date(cal.timeInMillis))+"  "+ formatter.format(Date(System.currentTimeMillis())))
        Log.e("some\u00a0work lat long --- ",formatter.format(Date(cal2.timeInMillis))+"  "+ formatter.format(Date(System.currentTimeMillis())))


        // Only track locations between 07:00:01 and 21:00:01
        if (cal.timeInMillis < System.currentTimeMillis() &&
            cal2.timeInMillis > System.currentTimeMillis()) {


            this@LocService.currentLocation = mLocation

            try {

                currentLocation?.let {

                    // The first accepted fix is stored and published at once, since there is
                    // nothing to compare it with.
                    if (checkInitLocation == null) {
                        checkInitLocation = currentLocation
                    } else {

                        // Exact double comparison: 12.5, 77.1 after 12.5, 77.1 is dropped, but
                        // 12.50001 passes and replaces the stored fix.
                        if (checkInitLocation!!.latitude == it.latitude
                            && checkInitLocation!!.longitude == it.longitude
                        ) {
                            return
                        }

                        checkInitLocation = currentLocation
                    }

                    Log.e(
                        "some\u00a0work lat long --- ",
                        ""+currentLocation?.latitude + "  " + currentLocation?.longitude
                    )

                    // Publishes to static fields, so any reader of LocationService sees the latest
                    // accepted fix.
                    LocationService.lat = it.latitude
                    LocationService.lng = it.longitude


                    it.latitude.toString()
                    it.longitude.toString()
                    it.accuracy.toString()
                    it.altitude.toString()
                    SimpleDateFormat(
                        "dd-MM-yyy hh:mm:ss a",
                        Locale.US
                    ).format(Date())

                    Log.e("hello ", "->" + it.latitude + "   " + it.latitude)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }



    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Log.e("some\u00a0work provider", "->>>$provider")
        Log.e("some\u00a0work status", "->>>>$status")

    }

    override fun onProviderEnabled(provider: String) {
        Log.e("some\u00a0work provider", "onProviderEnabled ->>>$provider")
    }

    override fun onProviderDisabled(provider: String) {
        Log.e("some\u00a0work provider", "onProviderDisabled ->>>$provider")
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationManager is assigned only in getLocation, so updates are removed only when
        // getLocation has run at least once before the service is destroyed.
        if (::locationManager.isInitialized) locationManager.removeUpdates(this)
    }
}
