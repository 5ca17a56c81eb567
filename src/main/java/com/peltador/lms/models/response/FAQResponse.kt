/*
 * Wraps a status code, optional error messages and FAQChildResponse entries; both lists start
 * empty rather than null.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FAQResponse(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("resultmsg") var resultmsg: ArrayList<ResultError>? = arrayListOf(),
    @SerializedName("result") var result: ArrayList<FAQChildResponse> = arrayListOf()
)
