package com.peltador.lms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.lms.database.OfflineLocation
import com.peltador.lms.database.models.DB_Location

@Dao
interface LocationDao {

    @Insert
    suspend fun insertLocation(location: OfflineLocation)

    /**
     * Rows are written as OfflineLocation but read back as DB_Location, so the two column sets
     * must stay matched by name.
     */
    @Query("SELECT * FROM OfflineLocations")
    suspend fun getAllLocations(): List<DB_Location>

    /**
     * Clears the rows up to lastId, the newest one uploaded, and returns how many were removed.
     * Rows stored after it stay for the next upload.
     */
    @Query("DELETE FROM OfflineLocations WHERE id <= :lastId")
    suspend fun deleteUpTo(lastId: Int):Int
}
