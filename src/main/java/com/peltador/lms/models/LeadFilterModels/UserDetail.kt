/*
 * Serializable user record that links to a branch and zone, which start null, and carries a
 * selection flag.
 */
package com.peltador.lms.models.LeadFilterModels

import java.io.Serializable

class UserDetail  : Serializable {
    var id: Long = 0
    var empCode: String = ""
    var firstName: String = ""
    var phoneNumber: String = ""
    var branch: stateBranchDetail?=null
    var zoneDetail: ZoneDetail?=null
    var isSelected :Boolean = false
}
