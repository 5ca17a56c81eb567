/*
 * Holds Status and Details as nullable strings, both null until set.
 */
package com.peltador.lms.models.response

data class OTPResponse(
        var Status: String? = null,
        var Details: String? = null
)
