package com.peltador.lms.models

/**
 * Error entry carried in resultmsg lists; both fields are null until set. Public properties, so
 * Kotlin reads .msgcode/.msgdescription and Java keeps getMsgcode()/setMsgcode() and friends.
 */
class ServiceErrorMessage {
    var msgcode: String? = null
    var msgdescription: String? = null
}
