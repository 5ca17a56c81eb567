/*
 * Serializable customer record with name, number, address lines, identity fields, place and
 * position.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * Customer of a Task or Visit. pinCode 0 means "not given"; aadharcard and pancard may be null.
 */
class Customer : Serializable {
    var name: String = ""
    var number: Long = 0
    var aaddrLine1: String = ""
    var aaddrLine2: String = ""
    var pinCode: Int = 0
    var pancard: String? = null
    var aadharcard: String? = null
    var city: String = ""
    var state: String = ""
    var type: String = ""
    /**
     * lat and lng start at 0.0, so an unset position reads as 0,0 rather than null.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
}
