/*
 * Room entity storing one location fix per row, with every reading kept as a String.
 */
package com.peltador.lms.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 on insert lets Room assign the next key.
 */
@Entity(tableName = "OfflineLocations")
data class OfflineLocation(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val lat: String,
    val lng: String,
    val acc: String,
    val alti: String,
    val dateTime: String
)
