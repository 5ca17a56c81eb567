/*
 * Collects what one partial update sends for a loan: up to six images, each with a name, latitude,
 * longitude and accuracy. It also carries an overall position, edited coordinates, device details
 * and a nested PdDetail. Every String starts empty, pdDetail starts as a fresh object, and the
 * whole class is Serializable so it can be passed in one piece.
 */
package com.peltador.lms.models

import java.io.Serializable

class PartialUpdateModel : Serializable{
    var loanNo: String = ""
    var img1: String = ""
    var img2: String = ""
    var img3: String = ""
    var img4: String = ""
    var img5: String = ""
    var img6: String = ""

    var img1name: String = ""
    var img2name: String = ""
    var img3name: String = ""
    var img4name: String = ""
    var img5name: String = ""
    var img6name: String = ""
    var img1_latitude: String = ""
    /**
     * The longitude fields use the imag prefix while latitude and accuracy use img, so any code
     * that reads a slot must match these exact names.
     */
    var imag1_longitude: String = ""
    var img1_accuracy: String = ""
    var img2_latitude: String = ""
    var imag2_longitude: String = ""
    var img2_accuracy: String = ""
    var img3_latitude: String = ""
    var imag3_longitude: String = ""
    var img4_latitude:String = ""
    var imag4_longitude: String = ""
    var img4_accuracy: String = ""
    var img5_latitude: String = ""
    var imag5_longitude: String = ""
    var img5_accuracy: String = ""
    var img6_latitude: String = ""
    var imag6_longitude: String = ""
    var img6_accuracy: String = ""
    var img3_accuracy: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var accuracy: String = ""
    var edited_latitude: String = ""
    var edited_longitude: String = ""
    var source: String = ""
    var case_id: String = ""
    var pdDetail=PdDetail()
    var osVersion: String = ""
    var ipAddress: String = ""
    var phoneModel: String = ""
    var phoneBrand: String = ""


}
