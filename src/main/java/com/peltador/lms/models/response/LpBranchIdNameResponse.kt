/*
 * Wraps a branch result with a list of error messages and an integer code that defaults to 0.
 */
package com.peltador.lms.models.response

import java.io.Serializable
import java.util.ArrayList

class LpBranchIdNameResponse : Serializable {
    var result: BranchResponse? = null
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var code: Int = 0
}
