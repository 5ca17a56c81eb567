/*
 * Holds one operational record as a mutable, Java-serializable bean. Every field starts with a
 * non-null default except createdAt, so an instance can be built empty, then filled field by field
 * and passed whole between components.
 */
package com.peltador.lms.models

import java.io.Serializable
import java.util.Date

class OperationalModel: Serializable{
    var id: Int = 0
    var loanNo: String = ""
    var customerName: String = ""
    /**
     * Phone numbers are stored as Long, so 0 marks an unset number and a leading zero can't be
     * kept.
     */
    var mobileNo: Long = 0
    var mobileNo2: Long = 0
    var empId: Long = 0
    var createdBy: Long = 0
    var roId: String = ""
    var address: String = ""
    var address2: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var callsMade: Int = 0
    var googleLat: String = ""
    var googleLongi: String = ""
    var accuracy: String = ""
    var photoUrl: String = ""
    var titleDoc: String = ""
    var additionalTitleDocument: String = ""
    var podNumber: String = ""
    var paymentMode: String = ""
    var geoVerified: String = ""
    var modStatus: String = ""
    var lienStatus: String = ""
    var occupancyStatus: String = ""
    var elevationUrl: String = ""
    var inclinationUrl: String = ""
    var boundryUrl: String = ""
    var remarks: String = ""
    var fileName: String = ""
    var phoneVerified: String = ""
    var additionalDoc: String = ""
    var underConstructionStatus: String = ""
    var partConstruction: String = ""
    var email: String = ""
    var addressRequired: String = ""
    var addressLine1: String = ""
    var addressLine2: String = ""
    var addressLine3: String = ""
    var landmark: String = ""
    var pincode: String = ""

    var status: Int = 0
    /**
     * Code outside this class can't assign this field and nothing in the class does, so a new
     * instance keeps null here.
     */
    var createdAt: Date? = null
        private set

    var updatedAt: String = ""

    /**
     * Defaults to 1, unlike the other Int fields, which start at 0.
     */
    var visibility: Int = 1
}
