/*
 * Records the device's location through the fused location provider during daytime hours and
 * stores each new position in the local database. The constructor builds a high-accuracy request
 * and checks the device location settings. Only when that check succeeds does it start updates and
 * call the supplied listener's onComplete. Each update is limited to a daily time window and
 * skipped if its coordinates match the previous one. A kept update is copied into
 * LocationService's lat and lng and inserted through LocationRepository on a coroutine.
 * stopService removes the same callback that was registered at start.
 */
package com.peltador.lms.gps

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.peltador.lms.database.repository.LocationRepository
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.Utility
import com.example.akshay.utils.OnCompleteListner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetAccurateGps(context: Context, listner : OnCompleteListner) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private var FusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationRequest: LocationRequest
    private var mGoogleApiClient: GoogleApiClient? = null
    lateinit var context: Context
    private val TAG = "Loc capture"
    lateinit var result: Task<LocationSettingsResponse>
    private var currentLocation: Location? = null
    /**
     * Coordinates of the last kept update, used to skip repeats; null until the first update
     * inside the time window.
     */
    private var checkInitLocation: Location? = null
    private val listner : OnCompleteListner = listner
    init {
        this.context = context
         if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
        }

        FusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Must run before the settings builder below, because the builder reads mLocationRequest.
        createLocationRequest()
        var builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        result = LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build())
        // The response itself is unused; this listener only reports a failed settings check to
        // Crashlytics and the log.
        result.addOnCompleteListener(
                OnCompleteListener<LocationSettingsResponse> { task ->
                    try {
                        val response = task.getResult(ApiException::class.java) as LocationSettingsResponse

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e(TAG + "  excep", "->  " + e.localizedMessage)
                    }
                })
        // This listener reads mLocationCallback, which is assigned further down in this init
        // block, so it depends on running after init finishes; reading a lateinit before
        // assignment throws.
        result.addOnSuccessListener { response: LocationSettingsResponse ->
            Log.e(TAG, "addOnSuccessListener")
            // All location settings are satisfied. The client can initialize location
            // requests here.
            try {
                // Looper.myLooper() delivers updates on the looper of the thread running this
                // listener.
                FusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()
                )
                // Reached only if registration did not throw, so a SecurityException from missing
                // permission means onComplete is never called.
                listner.onComplete()


            } catch (e: SecurityException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "Lost location permission. Could not request updates. $e")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "-->>  " + e.message)
            }

        }
        result.addOnCanceledListener {
            Log.e(TAG, "addOnCanceledListener")
        }
        result.addOnFailureListener { e: Exception -> Log.e(TAG, "addOnFailureListener") }
        mLocationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                val datetime = SimpleDateFormat("dd-MM-yy hh:mm:ss a", Locale.US)
                val c = Calendar.getInstance()
                c.setTimeInMillis(System.currentTimeMillis())
                // c becomes today at 07:00:01 and o (below) today at 21:00:01; for example, an
                // update at 21:00:05 or 06:59:00 fails the check and is dropped.
                c[Calendar.HOUR_OF_DAY] = 7 // for  hours
                c[Calendar.MINUTE] = 0 // for minutes
                c[Calendar.SECOND] = 1 // for seconds


                val o = Calendar.getInstance()
                o.setTimeInMillis(System.currentTimeMillis())
                o[Calendar.HOUR_OF_DAY] = 21 // for  hours
                o[Calendar.MINUTE] = 0 // for minutes
                o[Calendar.SECOND] = 1 // for seconds

                // Logging only; these formatted times are not stored.
                Log.e("lat long --- ", datetime.format(Date(c.getTimeInMillis())) + "  " +datetime.format(Date(System.currentTimeMillis())))
                Log.e("lat long --- ", datetime.format(Date(o.getTimeInMillis())) + "  " +datetime.format(Date(System.currentTimeMillis())))
                // Only handle updates between 07:00:01 and 21:00:01 of the current day
                if (c.getTimeInMillis() < System.currentTimeMillis() && o.getTimeInMillis() > System.currentTimeMillis()) {
                    currentLocation = locationResult!!.lastLocation


                    try {
                        // Inside this let, return exits onLocationResult itself, so a repeated
                        // position writes nothing at all.
                        currentLocation?.let { k ->
                            if (checkInitLocation == null) {
                                // The first kept update is always stored; later ones are compared
                                // with it.
                                checkInitLocation = currentLocation
                            } else {
                                // Skip updates that did not move from the previous position
                                if ((checkInitLocation!!.latitude == k.latitude) && (checkInitLocation!!.longitude == k.longitude)) {
                                    return
                                }
                            }

                            checkInitLocation = currentLocation

                            Log.e("lat long --- ", "" + currentLocation!!.latitude + "  " + currentLocation!!.longitude)
                            // Shared static fields that other code can read as the latest
                            // position.
                            LocationService.lat = k.latitude
                            LocationService.lng = k.longitude

                            var latitude = k.latitude.toString()
                            var longitude = k.longitude.toString()
                            var accuracy = k.accuracy.toString()
                            var height = k.altitude.toString()
                            val datetime = SimpleDateFormat("dd-MM-yyy hh:mm:ss a", Locale.US).format(Date())
                            Log.e("hello ", "->" + k.latitude + "   " + k.latitude)
                            // A new repository is built for each update. This requires the
                            // application context to be PeltadorLms; otherwise the
                            // ClassCastException is caught below.
                            val repository = LocationRepository((context.applicationContext as PeltadorLms).database.locationDao())
                            // The insert runs on GlobalScope, outside this try, so its failures
                            // are not recorded by the catch below and are not tied to this
                            // object's lifetime.
                            GlobalScope.launch { repository.insertLocation(latitude, longitude, accuracy, height, datetime) }

                        }

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Requires the constructor to have completed so that mLocationCallback is assigned; only
     * location updates are removed.
     */
    fun stopService() {
        FusedLocationClient!!.removeLocationUpdates(mLocationCallback)
    }


    /**
     * Returns the MyDatabaseOpenHelper instance for the application context, whatever context the
     * call starts from.
     */
    fun Context.getDatabase() = with(applicationContext) {
        MyDatabaseOpenHelper.getInstance(this)
    }

    private fun createLocationRequest() {
        // Asks for updates about every 10 s, never faster than 1 s, and only after 5 m of
        // movement, with high accuracy.
        mLocationRequest = LocationRequest()
        mLocationRequest.fastestInterval = 1000L
        mLocationRequest.interval = 10000L
        mLocationRequest.smallestDisplacement = 5.0f
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Returns true when there is no earlier location. Otherwise it returns true only if the
     * distance between the two fixes exceeds the sum of their accuracies. For example, accuracies
     * 8 and 6 give 14, so a distance of 20 returns true. locationResult must be non-null here, or
     * the !! throws.
     */
    private fun storeloc(currentLocation: Location?, locationResult: LocationResult?): Boolean {
        return if (currentLocation != null)
        {
            val lastLocation = locationResult!!.lastLocation!!
            (currentLocation.accuracy + lastLocation.accuracy < Utility.distance(
                lat1 = currentLocation.latitude,
                lat2 = lastLocation.latitude,
                lon1 = currentLocation.longitude,
                lon2 = lastLocation.longitude,
                el1 = currentLocation.altitude,
                el2 = lastLocation.altitude
            ))
        } else true
    }

    /**
     * The connection callbacks below only log; the location flow above goes through
     * FusedLocationClient, not this client.
     */
    override fun onConnected(p0: Bundle?) {
        Log.e("onConnected --- ", "onConnected")
    }

    override fun onConnectionSuspended(p0: Int) {
        Log.e("onConnectionSuspended ", "onConnectionSuspended")
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
        Log.e("onConnectionFailed --- ", "onConnectionFailed")
    }

}
