/*
 * Holds the fields of one request body as nullable strings that Gson maps to JSON keys. Every
 * property defaults to null, so callers can create an empty instance and fill the fields one at a
 * time through the var setters.
 */
package com.peltador.lms.models.request

import com.google.gson.annotations.SerializedName

data class EMitraRequest(
    @SerializedName("employeeName")
    var employeeName: String? = null,
    @SerializedName("selfieWithKioskOwner")
    var selfieWithKioskOwner: String? = null,
    @SerializedName("qBrandingKiosk")
    var qBrandingKiosk: String? = null,
    @SerializedName("employeeLat")
    var employeeLat: String? = null,
    @SerializedName("employeeCode")
    var employeeCode: String? = null,
    @SerializedName("employeeDesignation")
    var employeeDesignation: String? = null,
    @SerializedName("employeeNumber")
    var employeeNumber: String? = null,
    @SerializedName("qtrainingEmitra")
    var qtrainingEmitra: String? = null,
    @SerializedName("employeeLong")
    var employeeLong: String? = null,
    @SerializedName("selfieWithDanglers")
    var selfieWithDanglers: String? = null,
    @SerializedName("selfieWithStickers")
    var selfieWithStickers: String? = null,
    @SerializedName("kioskMobile")
    var kioskMobile: String? = null,
    @SerializedName("remarkKioskWilling")
    var remarkKioskWilling: String? = null,
    @SerializedName("selfieWithPoster")
    var selfieWithPoster: String? = null,
    @SerializedName("kioskName")
    var kioskName: String? = null,
    @SerializedName("kioskEmail")
    var kioskEmail: String? = null,
    @SerializedName("kioskId")
    var kioskId: String? = null,
    @SerializedName("employeeBranch")
    var employeeBranch: String? = null,
    @SerializedName("qkioskWilling")
    var qkioskWilling: String? = null,
    @SerializedName("qKioskAware")
    var qKioskAware: String? = null,
    @SerializedName("businessExpectedFmPartner")
    var businessExpectedFmPartner: String? = null
)
