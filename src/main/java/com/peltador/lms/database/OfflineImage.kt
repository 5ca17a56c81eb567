/*
 * Plain data holder tying image URLs, kept in one String, to a follow-up.
 */
package com.peltador.lms.database

data class OfflineImage(
    val id: Int = 0,
    val followId: Int,
    val urls: String
)
