/*
 * Pairs a DetailsRes result, created non-null, with code and messages.
 */
package com.peltador.lms.models.response

import java.util.ArrayList

class DistanceDetailsResponse {

    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: DetailsRes = DetailsRes()
    var code: Int = 0
}
