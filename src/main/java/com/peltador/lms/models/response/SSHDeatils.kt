/*
 * Bundles a name, user id, phone number and coordinates as empty-default strings.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class SSHDeatils:Serializable {
    var name:String=""
    var userId:String=""
    var phoneNumber:String=""
    var lat:String=""
    var long:String=""
}
