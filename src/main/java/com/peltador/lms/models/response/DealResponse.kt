/*
 * Wraps a DealValid result with a code and optional messages.
 */
package com.peltador.lms.models.response

import java.util.ArrayList

class DealResponse {

    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: DealValid = DealValid()
    var code: Int = 0
}
