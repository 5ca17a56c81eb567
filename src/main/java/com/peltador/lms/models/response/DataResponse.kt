/*
 * Wraps a MitraTrmResult with a code and optional messages; it is Serializable.
 */
package com.peltador.lms.models.response

import java.io.Serializable
import java.util.ArrayList

class DataResponse : Serializable {

    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: MitraTrmResult = MitraTrmResult()
    var code: Int = 0
}
