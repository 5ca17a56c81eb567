/*
 * Serializable wrapper pairing a nullable ManagerRemarksList list with an employee code.
 */
package com.peltador.lms.fragments.nhop

import java.io.Serializable

class SaveManagerRemarkList: Serializable {
    var questionRemarksRequestList: ArrayList<ManagerRemarksList>? = null
    var empCode: String = ""
}
