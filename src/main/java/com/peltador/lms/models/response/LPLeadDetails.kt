/*
 * Holds the fields of one lead, from loan and employment figures to status, remarks and several
 * photo fields, all nullable and defaulting to null.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.Expose

import java.io.Serializable

class LPLeadDetails : Serializable {
    @Expose
    var businessType: String? = null

    @Expose
    var creditComments: String? = null

    @Expose
    var dealid: String? = null

    @Expose
    var employedFor: String? = null

    @Expose
    var employerName: String? = null

    @Expose
    var existingLoanEmiPerMonth: String? = null

    @Expose
    var id: Long? = null

    @Expose
    var loanAmount: String? = null

    @Expose
    var loanPurpose: String? = null

    @Expose
    var occupation: String? = null

    @Expose
    var reason: String? = null

    @Expose
    var remarks: String? = null

    @Expose
    var salary: String? = null

    @Expose
    var trmKycPhoto: String? = null

    @Expose
    var trmPhoto: String? = null

    @Expose
    var trmPhoto1: String? = null

    @Expose
    var trmPhoto2: String? = null

    @Expose
    var trmPropertyPhoto: String? = null

    @Expose
    var trmStatus: String? = null
}
