package com.peltador.lms.models

/**
 * Setters take non-null strings, but getters return null until a setter is called.
 */
class ServiceErrorMessage {
    private var msgcode: String? = null
    private var msgdescription: String? = null

    fun getMsgdescription(): String? = msgdescription

    fun setMsgdescription(msgdescription: String) {
        this.msgdescription = msgdescription
    }

    fun getMsgcode(): String? = msgcode

    fun setMsgcode(msgcode: String) {
        this.msgcode = msgcode
    }
}
