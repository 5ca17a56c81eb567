/*
 * Serializable row of one Mitra lead: its lead, dialer and status fields, the web branch's contact
 * details and the creating user's name.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * One row of the Mitra lead list (MitraLeadDetails is the detail payload, not this row).
 */
class MitraLeadResponse : Serializable {
    var id: Long? = null
    /**
     * A nested object rather than flat name fields. It is null when no creator is set, and each
     * name part may also be null.
     */
    var userDetail: UserDetail? = null
    var customerName: String? = null
    var trmStatus: String? = null
    var disposition: String? = null
    var dialerLeadStatus: String? = null
    var dialerLeadProgress: String? = null
    var phoneNumber: String? = null
    var dialerId: String? = null
    var leadGenerationDate: String? = null
    var comment: String? = null
    var webBranchId: String? = null
    var webBranchHeadName: String? = null
    var webBranchContact: String? = null
    var webBranchEmail: String? = null
    var webBranchName: String? = null

    /**
     * The Mitra who created the lead; nested and Serializable so the row stays serializable.
     */
    class UserDetail : Serializable {
        var firstName: String? = null
        var lastName: String? = null
    }
}
