/*
 * Listens for location-provider change broadcasts and, when location is off, shows a
 * non-cancelable dialog whose OK button opens the system location settings. Utility.canGetLocation
 * decides whether location is off, and any failure while showing the dialog is recorded in
 * Crashlytics.
 */
package com.peltador.lms.utilities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class GpsLocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // context!! here and intent!! below throw if the system passes null.
        Log.e("GPS", ")->   android.location.PROVIDERS_CHANGED   " + !Utility.canGetLocation(context!!))

        if (intent!!.action == "android.location.PROVIDERS_CHANGED") {
            if (!Utility.canGetLocation(context)) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity.
                    AlertDialog.Builder(context).setTitle("Turn GPS On").setPositiveButton("OK") { dialog, which ->
                        context.startActivity(
                            Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                        .setCancelable(false)
                        .show()
                } catch (e1: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e1)

                }
            }
        }
    }
}
