/*
 * Holds one record from a list response, parsed from JSON by Gson, with each property bound to its
 * key through its serialized name. Every field is a mutable string defaulting to empty, except id,
 * which is a nullable integer. Coordinates and phone numbers are also kept as text.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin emits a no-argument constructor. Gson uses
 * it, and keys absent from the JSON keep "" or null. An explicit JSON null is still written into
 * these non-null String fields through reflection.
 */
data class EMitraListResponse(
    @SerializedName("dateTime") var dateTime: String="",
    @SerializedName("employeeName") var employeeName: String="",
    @SerializedName("selfieWithKioskOwner") var selfieWithKioskOwner: String="",
    @SerializedName("qBrandingKiosk") var qBrandingKiosk: String="",
    @SerializedName("employeeLat") var employeeLat: String="",
    @SerializedName("userId") var userId: String="",
    @SerializedName("employeeCode") var employeeCode: String="",
    @SerializedName("employeeDesignation") var employeeDesignation: String="",
    @SerializedName("employeeNumber") var employeeNumber: String="",
    @SerializedName("qtrainingEmitra") var qtrainingEmitra: String="",
    @SerializedName("employeeLong") var employeeLong: String="",
    @SerializedName("selfieWithDanglers") var selfieWithDanglers: String="",
    @SerializedName("selfieWithStickers") var selfieWithStickers: String="",
    @SerializedName("kioskMobile") var kioskMobile: String="",
    @SerializedName("remarkKioskWilling") var remarkKioskWilling: String="",
    @SerializedName("selfieWithPoster") var selfieWithPoster: String="",
    @SerializedName("id") var id: Int? = null,
    @SerializedName("kioskName") var kioskName: String="",
    @SerializedName("kioskEmail") var kioskEmail: String="",
    @SerializedName("kioskId") var kioskId: String="",
    @SerializedName("employeeBranch") var employeeBranch: String="",
    @SerializedName("qkioskWilling") var qkioskWilling: String="",
    @SerializedName("qKioskAware") var qKioskAware: String="",

    )
