/*
 * Wrapper holding a numeric code, optional error messages and a non-null EmpStatus result.
 */
package com.peltador.lms.fragments.nhop

import com.peltador.lms.models.ServiceErrorMessage

class EmpListNHOPMODEL {
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: EmpStatus = EmpStatus()
}
