/*
 * Holds one message's code and description, both as nullable strings.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class ServiceErrorMessage : Serializable {
    var msgcode: String? = null
    var msgdescription: String? = null
}
