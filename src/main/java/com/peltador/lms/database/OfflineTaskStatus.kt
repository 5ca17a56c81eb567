/*
 * Plain data holder, not a Room entity, pairing a task id with a status code.
 */
package com.peltador.lms.database

data class OfflineTaskStatus(
    val id: Int = 0,
    val taskId: Int,
    val status: Int
)
