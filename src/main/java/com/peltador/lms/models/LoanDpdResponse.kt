/*
 * Envelope of the getLoanDpdDetails reply: a code, a list of messages and the LoanDpdResult that
 * holds the loan's dpd and amounts.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * Reply of getLoanDpdDetails; result is null when the loan is unknown.
 */
class LoanDpdResponse : Serializable {
    var code: Int = 0
    /**
     * resultmsg stays null, not empty, until a list is set.
     */
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: LoanDpdResult? = null
}

/**
 * dpd arrives as text and is parsed by the callers; the amounts are Float because callers do
 * arithmetic on them together with toFloat() values.
 */
class LoanDpdResult : Serializable {
    var dpd: String? = null
    var totalOutstanding: Float = 0f
    var preEmi: Float = 0f
    var otherDue: Float = 0f
    var cbcDue: Float = 0f
    var lpp: Float = 0f
}
