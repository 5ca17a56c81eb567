/*
 * Plain data holder, not a Room entity, for a task record kept offline.
 */
package com.peltador.lms.database

data class OfflineTask(
    val id: Int = 0,
    val taskId: Int,
    val catId: Int,
    val customer: String,
    val userId: Int,
    val source: String,
    val type: String,
    val status: Int
)
