/*
 * Holds one deal number, empty until a value is assigned.
 */
package com.peltador.lms.models.response

class DealValid {
    var dealNumber: String = ""
}
