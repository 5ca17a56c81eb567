/*
 * Holds a record's photos and two coordinate pairs, original and edited, as strings; photos stays
 * null until assigned.
 */
package com.peltador.lms.models

import java.io.Serializable
import java.util.ArrayList

class PartialDetailsModel : Serializable {
    var id: Int = 0
    var loanNo: String = ""
    var photos: ArrayList<photosModel>? = null
    var caseNo: String = ""
    var source: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var editedLatitude: String = ""
    var editedLongitude: String = ""
}
