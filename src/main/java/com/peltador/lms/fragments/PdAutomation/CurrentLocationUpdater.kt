/*
 * Function object that stores each non-null location it receives into the shared mCurrentLocation
 * and ignores null.
 */
package com.peltador.lms.fragments.PdAutomation

import android.location.Location
import android.util.Log

object CurrentLocationUpdater : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            Log.e("myloc", " ------------------------------------")
            mCurrentLocation = location
        }
    }

}
