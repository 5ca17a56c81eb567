/*
 * Carries one loan record's details as a Serializable bean. Every field, amounts and dates
 * included, is a String that starts empty, so callers parse numbers and dates themselves.
 */
package com.peltador.lms.models

import java.io.Serializable

class PDDetails : Serializable{
    var id: Int = 0
    var customerName: String = ""
    var loanNo: String = ""
    var address: String = ""
    var phoneNo: String = ""
    var loanAmount: String = ""
    var disburseAmount: String = ""
    var favour: String = ""
    var acceptAt: String = ""
    var createdAt: String = ""
    var status: String = ""
    var emi: String = ""
    var amountRequest: String = ""
    var chequeName: String = ""
    var consent: String = ""
    var link: String = ""
    var roName: String = ""
    var roNumber: String = ""
    var bmName: String = ""
    var bmNumber: String = ""
    var emailSent: String = ""
    var roName1: String = ""
    var bmName1: String = ""
    var pmName: String = ""
    var bhName: String = ""
    var branchHead2Name: String = ""
    /**
     * isClick is held as text like the rest, not as a Boolean.
     */
    var isClick: String = ""
    var bhNumber: String = ""
    var bhEmail: String = ""
    var caseId: String = ""
    var schemeId: String = ""
    var scheme: String = ""
    var type: String = ""
}
