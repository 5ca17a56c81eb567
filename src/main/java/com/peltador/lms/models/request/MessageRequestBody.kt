/*
 * Batch of messages, each with its destination list and text, plus a version and key set once per
 * body.
 */
package com.peltador.lms.models.request

import androidx.annotation.Keep
import com.peltador.lms.utilities.Constants

@Keep
data class MessageRequestBody(
        var messages: ArrayList<MessageMgage> = ArrayList()
) {
    @Keep
    data class  MessageMgage(
            var dest: ArrayList<String>,
            var text: String
    ) {
        /**
         * Body properties, so every message gets these fixed values and data-class equality
         * ignores them.
         */
        var encrpt: String = "1"
        var send: String = "AAVASF"
    }
    var ver = "1.0"
    var key = Constants.MGAGE_MESSAGE_KEY
}
