/*
 * Serializable payment row with four nullable texts and three Double amounts that start at 0.0.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * One RO incentive payment row; the amounts are summed by PaymentScreen.
 */
class RopaymentItem : Serializable {
    var narration: String? = null
    var remarks: String? = null
    var incentive_type: String? = null
    /**
     * payment_processing_date is kept as text, not as a date type.
     */
    var payment_processing_date: String? = null
    var net_of_advance_payble: Double = 0.0
    var net_incentive_after_deduction_ifany: Double = 0.0
    var advance_in_books: Double = 0.0
}
