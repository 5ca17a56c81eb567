/*
 * Holds one record of applicant, loan and image fields read from JSON by Gson, each property bound
 * to the key named in its annotation.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class CustomerResultItem(

    @field:SerializedName("income")
    var income: String = "",

    @field:SerializedName("product")
    var product: String = "",

    @field:SerializedName("image3")
    var image3: String = "",

    @field:SerializedName("occupation")
    var occupation: String = "",

    @field:SerializedName("image4")
    var image4: String = "",

    @field:SerializedName("image1")
    var image1: String = "",

    @field:SerializedName("applicantCoapplicantName")
    var applicantCoapplicantName: String = "",

    @field:SerializedName("roi")
    var roi: String = "",

    @field:SerializedName("image2")
    var image2: String = "",

    @field:SerializedName("ltv")
    var ltv: String = "",

    @field:SerializedName("valution")
    var valution: String = "",

    @field:SerializedName("laonAmount")
    var laonAmount: String = "",

    @field:SerializedName("cibilScore")
    var cibilScore: String = "",

    @field:SerializedName("location")
    var location: String = "",

    @field:SerializedName("id")
    var id: Int? = null

)
