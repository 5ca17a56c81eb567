/*
 * Marks one tracked point with its coordinates, a nullable date, and customer and account strings.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class UserTrackerLine : Serializable {
    var date:String?=null
    var latitude :Double = 0.0
    var longitude :Double = 0.0
    var customer: String = ""
    var acc: String = ""



}
