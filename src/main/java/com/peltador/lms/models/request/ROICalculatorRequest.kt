/*
 * ROI calculation input made of seven optional string criteria, each null unless set.
 */
package com.peltador.lms.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ROICalculatorRequest(
        @SerializedName("loanType")
        var loanType: String? = null,
        @SerializedName("propertyType")
        var propertyType: String? = null,
        @SerializedName("employedType")
        var employedType: String? = null,
        @SerializedName("vertical")
        var vertical: String? = null,
        @SerializedName("state")
        var state: String? = null,
        @SerializedName("bureauScoreGreater")
        var bureauScoreGreater: String? = null,
        @SerializedName("loanValue")
        var loanValue: String? = null
)
