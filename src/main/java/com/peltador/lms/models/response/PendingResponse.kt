/*
 * Pending reply with optional error messages and a RoPendingItem list; unlike the sibling replies,
 * it has no code field.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class PendingResponse : Serializable {
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: ArrayList<RoPendingItem> = ArrayList()
}
