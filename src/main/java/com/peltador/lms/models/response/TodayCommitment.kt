/*
 * Holds a commitment count and amount, both as empty-default strings.
 */
package com.peltador.lms.models.response

class TodayCommitment {
    var Total_Commitment_no: String = ""
    var Total_Commitment_Amount:String=""
}
