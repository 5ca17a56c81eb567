/*
 * Payment reply with a code, optional error messages and a RopaymentItem list that starts empty.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class PaymentResponse : Serializable {
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: ArrayList<RopaymentItem> = ArrayList()
}
