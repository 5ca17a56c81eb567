/*
 * Generic envelope for service replies, where validate returns the result or throws with the
 * server's first error description.
 */
package com.peltador.lms.feature_asset_scanner.data.retrofit

import com.google.gson.annotations.SerializedName

data class CustomResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("resultmsg")
    val message: Array<ErrorMessage>?,
    @SerializedName("result")
    val result: T?
) {
    /**
     * For example, a null result with message [{msgdescription: "x"}] throws Exception("x"), and
     * an empty message array makes first() throw NoSuchElementException.
     */
    fun validate() = result ?: throw Exception(message?.first()?.description)
}
