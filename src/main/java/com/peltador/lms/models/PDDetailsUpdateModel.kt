/*
 * Pairs a code and a nullable error list with a result that starts non-null.
 */
package com.peltador.lms.models

import java.io.Serializable
import java.util.ArrayList

class PDDetailsUpdateModel : Serializable{
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>?=null
    var result: Resu = Resu()
}
