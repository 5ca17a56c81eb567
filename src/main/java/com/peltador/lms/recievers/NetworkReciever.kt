/*
 * On each broadcast it re-checks the network through Utility and stores the answer in a
 * process-wide flag. Any code may read the flag but only onReceive writes it, and it reads false
 * until the first broadcast arrives.
 */
package com.peltador.lms.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.peltador.lms.utilities.Utility

/**
 * Told of connectivity changes (PeltadorLms registers it for CONNECTIVITY_ACTION); keeps the last
 * state seen.
 */
class NetworkReciever : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        isConnected = Utility.isNetworkAvailable(context)
        Log.e("NetworkReciever", "connected -> $isConnected")
    }

    companion object {
        var isConnected = false
            private set
    }
}
