/*
 * Gson fills a CalculatorResult, a code and resultmsg; resultmsg is typed Any, so its JSON shape
 * is not fixed here, and all three default to null.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class ROICalculatorResponse(
        @SerializedName("result")
        var result: CalculatorResult? = null,

        @SerializedName("code")
        var code: Int? = null,

        @SerializedName("resultmsg")
        var resultmsg: Any? = null
)
