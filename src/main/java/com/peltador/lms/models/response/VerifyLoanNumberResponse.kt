/*
 * Describes the Gson-mapped result of a loan-number check: deal and loan application numbers,
 * stage, status, and the requested, proposed and sanctioned amounts, all held as nullable strings.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class VerifyLoanNumberResponse(
    @SerializedName("dealNumber")
    var dealNumber: String? = null,

    @SerializedName("loanAppNumber")
    var loanAppNumber: String? = null,

    @SerializedName("stage")
    var stage: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("requestLoanAmount")
    var requestLoanAmount: String? = null,

    @SerializedName("proposedLoanAmount")
    var proposedLoanAmount: String? = null,

    @SerializedName("sanctionAmount")
    var sanctionAmount: String? = null

)
