/*
 * Holds a nested status object plus two strings that default to empty.
 */
package com.peltador.lms.models.response

class MessageResponse{

    /**
     * Stays null until set, unlike the empty-string fields below.
     */
    var status: StatusMgage? = null
    var ackid = ""
   var time = ""

    class StatusMgage{
        var code = ""
        var desc = ""
    }
}
