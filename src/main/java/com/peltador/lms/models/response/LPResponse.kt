/*
 * Same envelope shape holding LplistResponse items, with result starting as an empty list.
 */
package com.peltador.lms.models.response

import java.io.Serializable
import java.util.ArrayList

class LPResponse : Serializable {
    var code = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result = ArrayList<LplistResponse>()
}
