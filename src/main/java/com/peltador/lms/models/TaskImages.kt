/*
 * Serializable image URL tied to visit, task, interaction or other ids; imageType starts null.
 */
package com.peltador.lms.models

import java.io.Serializable

class TaskImages : Serializable {
    var id: Long = 0
    var visitId: Long = 0
    var taskId: Long = 0
    var interactionId:Long=0
    var otherId:Long=0
    var url: String = ""
    var imageType: ImageType? = null
}
