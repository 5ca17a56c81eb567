/*
 * Generic reply holding a code, optional error messages and an empty result object.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.ServiceErrorMessage

import java.util.ArrayList

class CommanResponse {
    var code: Int = 0

    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: Result = Result()
    inner class Result
}
