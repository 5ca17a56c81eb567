/*
 * Serializable record of one collection entry, covering loan and customer identity, addresses,
 * phone numbers, amounts, payment details and several latitude and longitude strings. Each field
 * has a default of zero, 0.0 or an empty string, so a fresh instance has no null fields.
 */
package com.peltador.lms.models

import java.io.Serializable

class CollectionsModel : Serializable {

    var id: Int = 0
    var loanNo: String = ""
    var customerName: String = ""
    var status: Int = 0
    var address1: String = ""
    var address2: String = ""
    var dpd: Int = 0
    /**
     * Held as text, unlike the Double due and collected amounts below.
     */
    var totalDue: String = ""
    var ptpDate: String = ""
    var month: String = ""
    var year: Int = 0
    var roId: String = ""
    var empId: Int = 0
    var visible: Int = 0
    var message: String = ""
    /**
     * Phone numbers are stored as Long, so any leading zeros are not kept.
     */
    var mobileNo1: Long = 0
    var mobileNo2: Long = 0
    var lat: String = ""
    var lng: String = ""
    var dueAmount: Double = 0.0
    var amountCollected: Double = 0.0
    var modeOfPayment: String = ""
    var reasons: String = ""
    var timeLine: String = ""
    var photoUrl: String = ""
    var googleLatitude: String = ""
    var googleLongitude: String = ""
    var latitude: String = ""
    var longitude: String = ""
}
