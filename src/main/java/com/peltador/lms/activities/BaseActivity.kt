/*
 * Asks the user to turn on high-accuracy location whenever an activity extending BaseActivity is
 * created or regains window focus. switchLocationOn builds a GoogleApiClient only when none is
 * held, then runs a location settings check. onWindowFocusChanged clears that field when focus is
 * lost, so the next focus gain builds a fresh client and checks again. The check therefore runs
 * again each time the user returns to the window, such as after the settings dialog closes.
 */
package com.peltador.lms.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class BaseActivity : AppCompatActivity() {

    private var googleApiClient: GoogleApiClient? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    private fun getDatabase(context: Context): MyDatabaseOpenHelper {
        return MyDatabaseOpenHelper.getInstance(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        switchLocationOn()
    }



    private fun switchLocationOn() {
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(applicationContext)
                    .addApi(LocationServices.API)
                    .build()
            googleApiClient!!.connect()
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Updates come every 30,000 ms and never faster than every 5,000 ms; both values are
            // converted to Long milliseconds.
            locationRequest.interval = (30 * 1000).toLong()
            locationRequest.fastestInterval = (5 * 1000).toLong()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            // Asks for the settings dialog to be shown every time a change is needed.
            builder.setAlwaysShow(true)
            val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
            result.setResultCallback { result ->
                val status = result.status
                result.locationSettingsStates
                if (status.statusCode == LocationSettingsStatusCodes.SUCCESS) {
                } else if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // The dialog reports back with request code 1000. The switchLocationOn
                        // call after it returns at once, because googleApiClient is still set at
                        // this point.
                        status.startResolutionForResult(this@BaseActivity, 1000)
                        switchLocationOn()
                        Log.e("resolution", "results")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e("test", "" + e.localizedMessage)
                    }
                } else if (status.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    // Location cannot be switched on from here, so the activity closes itself.
                    finish()
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            switchLocationOn()
        } else {
            googleApiClient = null
        }
        Log.e("create", "view onWindowFocusChanged" + hasFocus)
    }
}
