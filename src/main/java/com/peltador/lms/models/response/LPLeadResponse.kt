/*
 * Serializable row of one LP lead, holding its lead, dialer and status fields plus the web
 * branch's contact details.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * One row of the LP lead list: the LP twin of MitraLeadResponse, with lpName in place of
 * userDetail and webBranchContactNumber in place of webBranchContact.
 */
class LPLeadResponse : Serializable {
    /**
     * Every field is nullable and starts null, so readers must check each one before use.
     */
    var id: Long? = null
    var lpName: String? = null
    var customerName: String? = null
    var trmStatus: String? = null
    var disposition: String? = null
    var dialerLeadStatus: String? = null
    var dialerLeadProgress: String? = null
    var phoneNumber: String? = null
    var dialerId: String? = null
    /**
     * leadGenerationDate is kept as text, not as a date type.
     */
    var leadGenerationDate: String? = null
    var comment: String? = null
    var webBranchId: String? = null
    var webBranchHeadName: String? = null
    var webBranchContactNumber: String? = null
    var webBranchEmail: String? = null
    var webBranchName: String? = null
}
