/*
 * Gson-mapped data class for a CSC official and an employee: names, contacts, designations, office
 * state and district, a selfie string, ids, and latitude and longitude kept as strings.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class CSCOfficialResponse(
    @SerializedName("cscOfficialDesignation")
    var cscOfficialDesignation: String? = null,
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @SerializedName("employeeName")
    var employeeName: String? = null,
    @SerializedName("cscOfficialEmailID")
    var cscOfficialEmailID: String? = null,
    @SerializedName("cscOfficialName")
    var cscOfficialName: String? = null,
    @SerializedName("employeeLat")
    var employeeLat: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("employeeCode")
    var employeeCode: String? = null,
    @SerializedName("employeeDesignation")
    var employeeDesignation: String? = null,
    @SerializedName("employeeNumber")
    var employeeNumber: Any? = null,
    @SerializedName("cscOfficeState")
    var cscOfficeState: String? = null,
    @SerializedName("employeeLong")
    var employeeLong: String? = null,
    @SerializedName("cscOfficialNumber")
    var cscOfficialNumber: String? = null,
    @SerializedName("selfieWithCscOfficial")
    var selfieWithCscOfficial: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("cscOfficeDistrict")
    var cscOfficeDistrict: String? = null,
    @SerializedName("employeeBranch")
    var employeeBranch: String? = null
)
