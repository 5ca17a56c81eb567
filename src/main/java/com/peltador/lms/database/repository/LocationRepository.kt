/*
 * Wraps LocationDao so callers store an offline location from five strings; insertLocation builds
 * the OfflineLocation, passing 0 first, and suspends while the DAO writes it.
 */
package com.peltador.lms.database.repository

import com.peltador.lms.database.OfflineLocation
import com.peltador.lms.database.dao.LocationDao

class LocationRepository(private val locationDao: LocationDao) {
    suspend fun insertLocation(lat: String, lng: String, acc: String, alti: String, dateTime: String) {
        locationDao.insertLocation(
            OfflineLocation(
                0, lat,
                lng, acc, alti, dateTime
            )
        )
    }
}
