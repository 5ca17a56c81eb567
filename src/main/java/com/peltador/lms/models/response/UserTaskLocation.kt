/*
 * Pairs customer, account and date strings with a latitude and longitude.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class UserTaskLocation : Serializable {
    var lat = 0.0
    var lng = 0.0
    var customer: String = ""
    var acc: String = ""
    var date: String = ""


}
