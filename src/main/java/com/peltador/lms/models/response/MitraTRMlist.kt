/*
 * Groups one person's id, name, coordinates and phone with a list of MitraListDetails entries.
 */
package com.peltador.lms.models.response

import java.io.Serializable
import java.util.ArrayList

class MitraTRMlist:Serializable {
    var userId: String = ""
    var name : String =""
    var lat: String = ""
    var long: String = ""
    var phoneNumber: String = ""
    /**
     * Starts as an empty list rather than null.
     */
    var mitraDetails = ArrayList<MitraListDetails>()
}
