/*
 * Serializable reply with a status code, optional error messages and a TodayCommitment result that
 * is non-null by default.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.ServiceErrorMessage

import java.io.Serializable
import java.util.ArrayList

class CommitmentCount : Serializable {
    var code = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: TodayCommitment = TodayCommitment()
}
