/*
 * Gson model pairing a value with its display name; both are nullable and default to null.
 */
package com.peltador.lms.models.Incentive

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null
)
