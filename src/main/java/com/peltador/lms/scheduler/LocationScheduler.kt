/*
 * Declares an IntentService that cannot be bound, with a no-argument constructor for Android to
 * create it.
 */
package com.peltador.lms.scheduler

import android.app.IntentService
import android.content.Intent
import android.os.IBinder

class LocationScheduler(name: String) : IntentService(name) {
    /**
     * Android creates services through a no-argument constructor, which passes the worker thread
     * name.
     */
    constructor() : this("LocationScheduler")

    fun onStartCommand(){

    }
    override fun onBind(intent: Intent): IBinder? {

        return null
    }
    override fun onHandleIntent(intent: Intent?) {
        TODO("not implemented")
    }

    override fun onDestroy() {

    }
}
