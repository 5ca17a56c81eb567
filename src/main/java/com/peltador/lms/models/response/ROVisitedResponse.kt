/*
 * Models one entry of the visitDetails list, mapping snake_case and camelCase JSON keys onto
 * Kotlin property names through @SerializedName.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; employeeLat and employeeLong
 * default to empty strings, not null, and hold coordinates as text that callers must parse.
 */
data class ROVisitedResponse(
    @SerializedName("roname") var roname: String? = null,
    @SerializedName("visited_date") var visitedDate: String? = null,
    @SerializedName("ro_phonenumber") var roPhonenumber: String? = null,
    @SerializedName("dsaname") var dsaname: String? = null,
    @SerializedName("employeeLat") var employeeLat: String = "",
    @SerializedName("employeeLong") var employeeLong: String = "",
    @SerializedName("userid") var userid: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("rocode") var rocode: String? = null,
    @SerializedName("roImage") var roImage: String? = null,
    @SerializedName("dateTime") var dateTime: String? = null
)
