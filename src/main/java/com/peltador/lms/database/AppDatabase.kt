/*
 * Room database holding one table, the OfflineLocation entity, at schema version 1 without
 * exporting schema files.
 */
package com.peltador.lms.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.peltador.lms.database.dao.LocationDao

@Database(
    entities = [OfflineLocation::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body, returning the DAO for the OfflineLocations table.
     */
    abstract fun locationDao(): LocationDao
}
