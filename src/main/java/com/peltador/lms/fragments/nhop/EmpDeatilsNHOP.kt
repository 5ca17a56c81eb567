/*
 * Serializable record of one employee's hiring details, with every field defaulting to an empty
 * string.
 */
package com.peltador.lms.fragments.nhop

import java.io.Serializable

class EmpDeatilsNHOP : Serializable {
    var id: String = ""
    var employeeName: String = ""
    var employeeId: String = ""
    var phoneNumber: String = ""
    var designation: String = ""
    var joiningDate: String = ""
    var managerCompletion: String = ""
}
