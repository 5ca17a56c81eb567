/*
 * Response envelope whose result defaults to an empty DocDetails instead of null.
 */
package com.peltador.lms.models

import java.io.Serializable

class DocumentPending : Serializable {
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result= DocDetails()
}
