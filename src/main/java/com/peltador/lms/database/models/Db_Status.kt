/*
 * Pairs a task_id with an Int status under its own id.
 */
package com.peltador.lms.database.models

data class Db_Status(
    var id: Int,
    var task_id: Int,
    var status: Int
)
