/*
 * Holds one locality's address fields as nullable strings that stay null until set.
 */
package com.peltador.lms.models.response

class LocalityResponseItem {
    var districtName:String? = null
    var localityName:String? = null
    var pincode:String? = null
    var postOfficeName:String? = null
    var stateName:String? = null
    var subDistName:String? = null
}
