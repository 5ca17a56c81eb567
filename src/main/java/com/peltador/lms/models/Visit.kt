/*
 * Serializable record of one field visit: customer, loan, branch, partner and competition details,
 * plus images, with id and images read from JSON but not written back.
 */
package com.peltador.lms.models

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class Visit : Serializable {
    var createdAt: Date? = null
    var customer: Customer? = null

    /**
     * When Gson filters by Expose, id is read from JSON but not written, and every field here
     * without Expose is skipped in both directions.
     */
    @Expose(serialize = false)
    var id:Long = 0
    var usertype: Long = 0
    /**
     * The non-zero defaults here and in type and userid stay in place unless callers overwrite
     * them.
     */
    var custid: Long = 56916
    var loanNo: String = ""
    var remarks: String = ""
    var dealnumber: String = ""
    var accuracy: String = ""
    var type: Long = 1
    var userid: Long = 1

    /**
     * Like id, images are filled from JSON but left out when serializing.
     */
    @Expose(serialize = false)
    var images: ArrayList<TaskImages> = arrayListOf<TaskImages>()

    var ebusscurrmonth: String = ""
    var bussotherinstitutes: String = ""
    var issuelpfacing: String = ""
    var dateofvisit: String = ""
    var lpcode: String = ""
    var nearest_branch: String = ""
    var work_in_progress: String = ""
    var loan_visit: String = ""
    var branch_latitude: String = ""
    var branch_longitude: String = ""
    var branchName: String = ""
    var lpMobileNumber: String = ""
    var purposeOfVisit: String = ""
    var majorCompetitors: String = ""
    var totalMonthlyCompetitionBusiness: String = ""
    var appversion: String = ""
}
