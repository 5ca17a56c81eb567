/*
 * Plain holder of user type and completion strings plus a boolean status that defaults to false.
 */
package com.peltador.lms.models

class GetNHOP {

    var userType : String = ""
    var completion: String = ""
    var status: Boolean = false
}
