/*
 * Holds one nullable active-loan text value, null until something assigns it.
 */
package com.peltador.lms.models.response

class ActiveLoan{
    var activeLoans: String? = null
}
