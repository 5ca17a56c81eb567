/*
 * Holds one record that Gson reads from JSON. Each property is bound to the key in its
 * SerializedName annotation, so renaming a property keeps the mapping, but editing an annotation
 * string changes which key is read.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON leave their property null. Properties typed Any? get whatever Gson
 * builds, such as a String, a Double for a number or a map for an object, so callers must check
 * the type first. Latitude and longitude arrive as strings and need parsing before arithmetic.
 */
data class CSCResponse(
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @SerializedName("employeeName")
    var employeeName: String? = null,
    @SerializedName("cscCenterEmail")
    var cscCenterEmail: String? = null,
    @SerializedName("qTrainingCsc")
    var qTrainingCsc: Any? = null,
    @SerializedName("qCscCenterAware")
    var qCscCenterAware: String? = null,
    @SerializedName("cscCenterName")
    var cscCenterName: String? = null,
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
    @SerializedName("remarkCscCenterWilling")
    var remarkCscCenterWilling: Any? = null,
    @SerializedName("employeeLong")
    var employeeLong: String? = null,
    @SerializedName("cscCenterId")
    var cscCenterId: String? = null,
    @SerializedName("selfieWithDanglers")
    var selfieWithDanglers: String? = null,
    @SerializedName("cscCenterMobile")
    var cscCenterMobile: Any? = null,
    @SerializedName("selfieWithStickers")
    var selfieWithStickers: String? = null,
    @SerializedName("qCscCenterWilling")
    var qCscCenterWilling: String? = null,
    @SerializedName("selfieWithPoster")
    var selfieWithPoster: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("selfieWithCscCenterOwner")
    var selfieWithCscCenterOwner: String? = null,
    @SerializedName("employeeBranch")
    var employeeBranch: String? = null,
    @SerializedName("qBrandingCscCenter")
    var qBrandingCscCenter: String? = null
)
