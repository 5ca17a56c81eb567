/*
 * Serializable pair of a message code and its description, both nullable text.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * Error entry of DataPD.resultmsg, with the same fields as ServiceErrorMessage.
 */
class ServiceErrorMessagePD : Serializable {
    var msgcode: String? = null
    var msgdescription: String? = null
}
