/*
 * Serializable location record; coordinates and accuracy are strings, and townid may be null.
 */
package com.peltador.lms.models

import java.io.Serializable

class TownVisit : Serializable {
    var townid: Long? = null
    var pincode: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var user_id = 0L
    var accuracy: String = ""
}
