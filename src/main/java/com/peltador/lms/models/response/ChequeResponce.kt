/*
 * Serializable row of a bounced-cheque case: id, loan and customer details, categories, follow-up
 * date, comment and address.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * One bounced-cheque case in the assigned, PTP and complete lists; every field may be null.
 */
class ChequeResponce : Serializable {
    var id: Long? = null
    var loanno: String? = null
    var phoneNumber: String? = null
    var customerName: String? = null
    var loanCategory: String? = null
    var category: String? = null
    var subCategory: String? = null
    /**
     * followupDate is kept as text, not as a date type.
     */
    var followupDate: String? = null
    var comment: String? = null
    var address: String? = null
}
