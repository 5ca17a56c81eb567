/*
 * Describes one lead's credit, employment, loan and photo details as nullable fields. Each field
 * carries Gson's @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes all of them.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.Expose

import java.io.Serializable

class MitraLeadDetails : Serializable {

    @Expose
    var creditComments: String? = null

    @Expose
    var businessType: String? = null

    @Expose
    var remarks: String? = null

    @Expose
    var trmKycPhoto: String? = null

    @Expose
    var trmStatus: String? = null

    @Expose
    var employedFor: String? = null

    /**
     * Salary, loan amount and monthly EMI are strings, so any arithmetic must parse them first.
     */
    @Expose
    var salary: String? = null

    @Expose
    var loanPurpose: String? = null

    @Expose
    var employerName: String? = null

    /**
     * The only non-string field here, a nullable Long.
     */
    @Expose
    var id: Long? = null

    @Expose
    var loanAmount: String? = null

    @Expose
    var trmPropertyPhoto: String? = null

    @Expose
    var occupation: String? = null

    @Expose
    var trmPhoto: String? = null

    /**
     * Three separate photo strings rather than a list, so another photo needs another field.
     */
    @Expose
    var trmPhoto1: String? = null

    @Expose
    var trmPhoto2: String? = null

    @Expose
    var existingLoanEmiPerMonth: String? = null

}
