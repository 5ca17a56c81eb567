/*
 * Serializable pair of loan number and case id, both empty by default.
 */
package com.peltador.lms.models

import java.io.Serializable

class Resu : Serializable {
    var loanNo = ""
    var caseId = ""
}
