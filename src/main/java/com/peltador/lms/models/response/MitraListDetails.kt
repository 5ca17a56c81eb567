/*
 * Holds one entry's identity, coordinates and phone number.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class MitraListDetails:Serializable {
    var name: String = ""
    var userId: String = ""
    /**
     * Typed nullable but defaulting to empty strings.
     */
    var lat: String? = ""
    var long: String? = ""
    var phoneNumber: String = ""
}
