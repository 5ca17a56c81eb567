/*
 * Hosts the task creation fragment and asks the user to turn on high-accuracy location while the
 * screen is shown. onCreate passes the task and status from the intent to CreateTaskFragment.
 * switchLocationOn builds a GoogleApiClient and checks location settings only while
 * googleApiClient is null. onResume and each regain of focus call it, and losing focus clears the
 * client so the next gain runs a fresh check.
 */
package com.peltador.lms.activities

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.fragments.Task.CreateTaskFragment
import com.peltador.lms.models.Task
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

class TaskCreationActivity : AppCompatActivity() {



    lateinit var activity: Activity
    private var googleApiClient: GoogleApiClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        val task = intent.getSerializableExtra("task") as Task?
        val status = intent.getStringExtra("status")!!
    Log.e("task", "--->" + task)
        setContentView(com.peltador.lms.aavaslms.R.layout.activity_task_creation)
        supportFragmentManager.beginTransaction().replace(
            com.fxn.pix.R.id.container,
            CreateTaskFragment.newInstance(task, status),).commit()
    }

    private fun switchLocationOn() {
        // The null check makes repeated calls do nothing until the client is cleared.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(this.applicationContext)
                .addApi(LocationServices.API)
                .build()
            googleApiClient?.connect()
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Intervals are in milliseconds: updates every 30000 ms, accepted no more often than
            // every 5000 ms.
            locationRequest.interval = (30 * 1000).toLong()
            locationRequest.fastestInterval = (5 * 1000).toLong()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)
            val result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
            result.setResultCallback(object : ResultCallback<LocationSettingsResult?> {
                override fun onResult(it: LocationSettingsResult) {
                    val status = it.status
                    val state = it.locationSettingsStates
                    // SUCCESS needs nothing; RESOLUTION_REQUIRED opens the system dialog to change
                    // settings; SETTINGS_CHANGE_UNAVAILABLE means the settings cannot be fixed
                    // from here, so the activity closes.
                    if (status.statusCode == LocationSettingsStatusCodes.SUCCESS) {
                        // Location settings already satisfied
                    } else if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // 1000 is the request code for the dialog's result, and a failure to
                            // start the dialog is only logged.
                            status.startResolutionForResult(this@TaskCreationActivity, 1000)
                            switchLocationOn()
                            Log.e("resolution", "results")
                        } catch (e: Exception) {
                            Log.e("test", "" + e.localizedMessage)
                        }
                    } else if (status.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                        finish()
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        switchLocationOn()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            switchLocationOn()
        } else {
            // Losing focus, for example behind the resolution dialog, drops the client so a new
            // one is built when focus returns.
            googleApiClient = null
        }
        Log.e("create", "view onWindowFocusChanged$hasFocus")
    }
}
