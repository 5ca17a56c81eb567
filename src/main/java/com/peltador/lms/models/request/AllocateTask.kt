/*
 * Mutable task-allocation fields, each starting as an empty string, never null.
 */
package com.peltador.lms.models.request

class AllocateTask {
    var allaocateTo: String = ""
    var assignStatus: String = ""
    var alloacateId: String = ""
    var taskId: String = ""

    var dialerId: String = ""

    var type: String = ""
}
