/*
 * Wraps a response code, an error list that may be null, and a PDDetails result.
 */
package com.peltador.lms.models

import com.peltador.lms.models.response.ServiceErrorMessage

class PdObjResponse {
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result = PDDetails()
}
