/*
 * Wraps a boolean result that defaults to false, with optional messages and an integer code.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class TrueFalseResponse2 : Serializable {
    var resultmsg:ArrayList<ServiceErrorMessage>? = null
    var result: Boolean = false
    var code:Int=0
}
