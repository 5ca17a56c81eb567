/*
 * Serializable response envelope whose result starts as a new GetNHOP rather than null.
 */
package com.peltador.lms.models

import java.io.Serializable

class GetStatusNHOP : Serializable {

    var code:Int =0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: GetNHOP = GetNHOP()
}
