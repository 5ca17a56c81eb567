/*
 * Pairs an SSHDeatils list, which starts empty, with optional messages and an integer code.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class SSHDetailsResponse:Serializable {

    var resultmsg:ArrayList<ServiceErrorMessage>?=null
    var result=ArrayList<SSHDeatils>()
    var code:Int=0
}
