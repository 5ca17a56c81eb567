/*
 * Serializable response pairing a bank-detail list with optional error messages and a numeric
 * code, starting empty and 0.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.BankDetail
import java.io.Serializable

class BankDetailResponse : Serializable {
    var result = ArrayList<BankDetail>()
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var code = 0
}
