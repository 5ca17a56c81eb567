/*
 * Carries one OfflineLocations row read back by getAllLocations, each reading held as text.
 */
package com.peltador.lms.database.models

import androidx.room.ColumnInfo

data class DB_Location(
    var id: Int,
    var lat: String = "",
    var lng: String = "",
    var acc: String = "",
    var alti: String = "",
    @ColumnInfo(name = "dateTime")
    var date_time: String = ""
)
