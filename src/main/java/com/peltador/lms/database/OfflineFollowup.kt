/*
 * Plain data holder, not a Room entity, for a follow-up tied to a task.
 */
package com.peltador.lms.database

data class OfflineFollowup(
    val id: Int = 0,
    val taskId: Int,
    val modal: String
)
