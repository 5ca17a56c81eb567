/*
 * Describes one town with a numeric id, a branch, coordinates kept as strings, and its taluka,
 * district and state.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class Townlist : Serializable {
    var id:Long= 0L
    var town: String = ""
    var branch: String = ""
    var latitude: String = ""
    var longitute: String = ""
    var taluka: String = ""
    var district: String = ""
    var state: String = ""
}
