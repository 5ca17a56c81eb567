/*
 * Models one entry of the FAQResponse result list, carrying a payment method's name, logo, message
 * text and two enable flags.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON leaves its property null.
 */
data class FAQChildResponse(
    @SerializedName("id"                   ) var id                   : Long?    = null,
    @SerializedName("paymentMethodName"    ) var paymentMethodName    : String?  = null,
    @SerializedName("paymentLogo"          ) var paymentLogo          : String?  = null,
    @SerializedName("messageBody"          ) var messageBody          : String?  = null,
    @SerializedName("enable"               ) var enable               : Boolean? = null,
    @SerializedName("updatedBy"            ) var updatedBy            : String?  = null,
    @SerializedName("createdBy"            ) var createdBy            : String?  = null,
    @SerializedName("url"                  ) var url                  : String?  = null,
    @SerializedName("botEnable"            ) var botEnable            : Boolean? = null
)
