/*
 * Holds a response text and a case status, both empty by default.
 */
package com.peltador.lms.models

class PdStatus {
    var response: String = ""
    var case_status: String = ""
}
