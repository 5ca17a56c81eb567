/*
 * Holds table-name constants and a lazily created, process-wide single instance; the constructor's
 * context is not used by the shown code.
 */
package com.peltador.lms.database

import android.content.Context

class MyDatabaseOpenHelper(ctx: Context) {
    companion object {
        val TABLE_OFFLINE_TASKS = "OfflineTasks"
        val TABLE_OFFLINE_FOLLOWUPS = "OfflineFollowUps"
        val TABLE_OFFLINE_IMAGES = "OfflineImages"
        val TABLE_OFFLINE_TASK_STATUS = "OfflineTaskStatus"
        /**
         * Same name as the table declared on the OfflineLocation entity.
         */
        val TABLE_OFFLINE_LOCATIONS = "OfflineLocations"
        val TABLE_OFFLINE_APP_PERMISSION_STATUS = "OfflineAppStatus"

        private var instance: MyDatabaseOpenHelper? = null

        /**
         * Synchronized, so concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(ctx: Context): MyDatabaseOpenHelper {
            if (instance == null) {
                // The application context is used so the instance does not hold on to an Activity.
                instance = MyDatabaseOpenHelper(ctx.applicationContext)
            }
            return instance!!
        }
    }
}
