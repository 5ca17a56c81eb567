/*
 * Maps capitalised JSON keys onto Kotlin properties through Gson's SerializedName and derives a
 * display name.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class MitraListResponse(
@SerializedName("UserId")
var userId: Int? = null,
@SerializedName("FirstName")
var firstName: String = "",
@SerializedName("ReferralId")
var referralId: String? = null,
@SerializedName("PhoneNumber")
var phoneNumber: String? = null,
@SerializedName("LastName")
var lastName: String = "",
var lat: String? = null,
var long: String? = null) {
    /**
     * Built on every read by joining the first and last names with a space, so "Ana" and "" give
     * "Ana ".
     */
    val name:String
    get() = "$firstName $lastName"
}
