/*
 * Pairs an ActiveLoan result with a code and optional messages.
 */
package com.peltador.lms.models.response

import java.util.ArrayList

class DistanceLoanResponse {

    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: ActiveLoan = ActiveLoan()
    var code: Int = 0
}
