/*
 * Serializable wrapper around a nullable list of EmpRemarks.
 */
package com.peltador.lms.fragments.nhop

import java.io.Serializable

class SaveEmpRemark : Serializable {
    var questionRemarksRequestList: ArrayList<EmpRemarks>? = null
}
