/*
 * Serializable wrapper of a code, an error list that may be null, and a PdStatus result.
 */
package com.peltador.lms.models

import java.io.Serializable

class PdstatusResponse : Serializable{
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result = PdStatus()
}
