/*
 * Reply with a code, optional error messages and a plain string result that defaults to empty.
 */
package com.peltador.lms.models.response

class PDLoanCheck {
    var code: Int = 0
    var resultmsg: java.util.ArrayList<ServiceErrorMessage>? = null
    var result: String = ""
}
