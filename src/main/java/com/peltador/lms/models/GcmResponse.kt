/*
 * Response envelope with a plain string result that defaults to empty; unlike the other envelopes,
 * it is not Serializable.
 */
package com.peltador.lms.models

class GcmResponse {

    var code:Int =0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: String = ""
}
