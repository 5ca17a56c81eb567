/*
 * Serializable holder of a customer's terms fields, with the two versions kept as nullable text.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * Customer terms state read by TnCActivity (Stash "USER_DETAILS_CUSTOMER"): term_condition is the
 * current terms version, customer_term_version the version the customer accepted.
 */
class PDUserDetail : Serializable {
    var term_condition: String? = null
    var customer_term_version: String? = null
    /**
     * Unlike the versions, term_info is non-null and starts false.
     */
    var term_info: Boolean = false
}
