/*
 * Holds the employee, CSC center, coordinate, selfie and q-prefixed fields of one request body for
 * Gson. Every property is a nullable String that defaults to null, so an empty instance can be
 * built with no arguments and its fields assigned one at a time before serialization.
 */
package com.peltador.lms.models.request

import com.google.gson.annotations.SerializedName

data class CSCRequest(
    @SerializedName("employeeName")
    var employeeName: String? = null,

    @SerializedName("employeeNumber")
    var employeeNumber: String? = null,

    @SerializedName("cscCenterEmail")
    var cscCenterEmail: String? = null,

    @SerializedName("qCscCenterAware")
    var qCscCenterAware: String? = null,

    @SerializedName("cscCenterName")
    var cscCenterName: String? = null,

    @SerializedName("qTrainingCsc")
    var qTrainingCsc: String? = null,

    @SerializedName("employeeLat")
    var employeeLat: String? = null,

    @SerializedName("employeeCode")
    var employeeCode: String? = null,

    @SerializedName("employeeDesignation")
    var employeeDesignation: String? = null,

    @SerializedName("employeeLong")
    var employeeLong: String? = null,

    @SerializedName("cscCenterId")
    var cscCenterId: String? = null,

    @SerializedName("cscCenterMobile")
    var cscCenterMobile: String? = null,

    @SerializedName("qCscCenterWilling")
    var qCscCenterWilling: String? = null,

    @SerializedName("remarkCscCenterWilling")
    var remarkCscCenterWilling: String? = null,

    @SerializedName("selfieWithPoster")
    var selfieWithPoster: String? = null,

    @SerializedName("selfieWithCscCenterOwner")
    var selfieWithCscCenterOwner: String? = null,

    @SerializedName("employeeBranch")
    var employeeBranch: String? = null,

    @SerializedName("qBrandingCscCenter")
    var qBrandingCscCenter: String? = null
)
