/*
 * Gson model for a loan calculator reply. Each property is bound to its JSON key by
 * @SerializedName and defaults to an empty String, so a key missing from the JSON leaves "" rather
 * than null.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call before it fills the fields.
 */
data class CalculatorResult(
    @SerializedName("loanType")
    var loanType: String = "",

    @SerializedName("branchRate")
    var branchRate: String = "",

    @SerializedName("propertyType")
    var propertyType: String = "",

    @SerializedName("bshRate")
    var bshRate: String = "",

    @SerializedName("employedType")
    var employedType: String = "",

    @SerializedName("vertical")
    var vertical: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("rackRate")
    var rackRate: String = "",

    @SerializedName("bureauScoreGreater")
    var bureauScoreGreater: String = "",

    @SerializedName("loanValue")
    var loanValue: String = "",

    @SerializedName("scmRate")
    var scmRate: String = "",

    @SerializedName("cboApprovedRate")
    var cboApprovedRate: String = ""
)
