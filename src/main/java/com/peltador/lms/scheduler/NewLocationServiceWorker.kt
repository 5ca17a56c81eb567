/*
 * One-shot worker whose only job is to start NewLocationService through startForegroundService and
 * report success.
 */
package com.peltador.lms.scheduler

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Queued by LocationSendToServerWorkManager when NewLocationService is not running: starts it as
 * a foreground service.
 */
class NewLocationServiceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, NewLocationService::class.java))
        // Reports success as soon as the start is requested; it does not wait for the service to
        // run.
        return Result.success()
    }
}
