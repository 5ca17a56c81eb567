/*
 * One error entry from a reply, with description mapped from msgdescription.
 */
package com.peltador.lms.feature_asset_scanner.data.retrofit

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("msgdescription")
    val description: String?
)
