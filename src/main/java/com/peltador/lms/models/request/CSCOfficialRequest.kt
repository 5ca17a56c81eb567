/*
 * Request body of fourteen nullable strings, all null by default, so a caller sets only the fields
 * it has. As a data class it compares, hashes and copies by every field, so two requests are equal
 * only when all fourteen values match.
 */
package com.peltador.lms.models.request

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key repeats its property name, so renaming a property keeps the JSON key the
 * same. Latitude and longitude are kept as strings and are not parsed as numbers.
 */
data class CSCOfficialRequest(
    @SerializedName("cscOfficialDesignation")
    var cscOfficialDesignation: String? = null,
    @SerializedName("employeeName")
    var employeeName: String? = null,
    @SerializedName("cscOfficialEmailID")
    var cscOfficialEmailID: String? = null,
    @SerializedName("cscOfficialName")
    var cscOfficialName: String? = null,
    @SerializedName("employeeLat")
    var employeeLat: String? = null,
    @SerializedName("employeeCode")
    var employeeCode: String? = null,
    @SerializedName("employeeDesignation")
    var employeeDesignation: String? = null,
    @SerializedName("employeeNumber")
    var employeeNumber: String? = null,
    @SerializedName("cscOfficeState")
    var cscOfficeState: String? = null,
    @SerializedName("employeeLong")
    var employeeLong: String? = null,
    @SerializedName("cscOfficialNumber")
    var cscOfficialNumber: String? = null,
    @SerializedName("selfieWithCscOfficial")
    var selfieWithCscOfficial: String? = null,
    @SerializedName("cscOfficeDistrict")
    var cscOfficeDistrict: String? = null,
    @SerializedName("employeeBranch")
    var employeeBranch: String? = null
)
