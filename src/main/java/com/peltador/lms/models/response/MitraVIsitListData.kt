/*
 * Describes one visit record with names, phones, remarks and a creation date.
 */
package com.peltador.lms.models.response

import java.io.Serializable
import java.util.Date

class MitraVIsitListData:Serializable{
    var mitraName = ""
    var TRMName =""
    /**
     * Defaults to the moment the object is constructed.
     */
    var createdDate : Date = Date()
    var remarks = ""
    /**
     * Declared val, so Kotlin code cannot reassign either one after construction. Both start at
     * 0.0.
     */
    val Latitude =0.0
    val Longitude =0.0
    var mitraPhoneNumber =""
    var trmPhoneNumber =""

}
