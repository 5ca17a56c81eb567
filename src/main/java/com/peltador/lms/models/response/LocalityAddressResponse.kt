/*
 * Envelope for LocalityResponseItem results; resultmsg may be null and may also contain null
 * entries.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.ServiceErrorMessage

import java.util.ArrayList

class LocalityAddressResponse {
    var code = 0
    var resultmsg: ArrayList<ServiceErrorMessage?>? = null
    var result = ArrayList<LocalityResponseItem>()
}
