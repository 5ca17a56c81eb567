/*
 * Holds one parsed reply: three nullable integer counts plus the visitDetails list of
 * ROVisitedResponse entries.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so an absent key stays null.
 */
data class ROVisitDetailsResponse(
        @SerializedName("onemonthcount") var onemonthcount: Int? = null,
        @SerializedName("threemonthscount") var threemonthscount: Int? = null,
        @SerializedName("sixmonthcount") var sixmonthcount: Int? = null,
        @SerializedName("visitDetails") var visitDetails: ArrayList<ROVisitedResponse>? = null
)
