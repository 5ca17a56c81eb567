/*
 * Links a task_id to a text modal under its own id.
 */
package com.peltador.lms.database.models

data class Db_follow(
    var id: Int,
    var task_id: Int,
    var modal: String
)
