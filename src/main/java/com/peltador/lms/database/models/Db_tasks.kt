/*
 * One task record; every field has a default except task_id, which is nullable.
 */
package com.peltador.lms.database.models

data class Db_tasks(
    var id: Int = 0,
    var task_id: Int?,
    var cat_id: Int=0,
    var customer: String="",
    var user_id: Int=0,
    var source: String="",
    var type: String="",
    var status:Int = 0)
