/*
 * Holds one incentive row as mutable, nullable properties that all start null, so a reader must
 * handle an absent value for every field; it is Serializable like the other models.
 */
package com.peltador.lms.models

import java.io.Serializable

class IncentiveList : Serializable {
    var customer_name: String? = null
    var loan_type: String? = null
    var ctc: Long? = null
    var incentive_before_pf: Long? = null
    var pf: Long? = null
    var incentive_after_pf: Long? = null
    var incentive_rate: Long? = null
    var incentive: Long? = null
    var tat: Long? = null
    var loanamount: Long? = null
    var actual_incentive: Long? = null
    var disbursalstatus: String? = null
    var chequedisbursaldate: String? = null
    var target: Long? = null
    var totalsanctionamount: Long? = null
    var minBusiness: Long? = null
    var maxBusiness: Long? = null
    /**
     * Typed Any?, so callers must check the runtime type before using it.
     */
    var imdstatus: Any? = null
    var imdamount: Long? = null
    var loan_number: String? = null
    var roID: Long? = null
    var leadpunchdate: String? = null


}
