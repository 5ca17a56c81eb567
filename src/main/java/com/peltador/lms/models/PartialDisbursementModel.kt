/*
 * A serializable record for one partial disbursement case. Every field starts at 0 or an empty
 * string, so a new instance never holds nulls, even the yes/no style fields kept as text.
 */
package com.peltador.lms.models

import java.io.Serializable

class PartialDisbursementModel : Serializable{


    var id: Int = 0
    var status:String=""
    var loanNo: String = ""
    var caseId: String = ""
    var roEmpCode: String = ""
    var techEmpId: String = ""
    var branchId: String = ""
    var phoneNo: String = ""
    var name: String = ""
    var createdAt:String=""
    var checked:String=""
    var bmOrAbove:String=""
    var visitDone:String=""
    var customerVisitStatus:String=""
    var customerTextMessage:String=""



}
