/*
 * Data class of token fields; the strings start null and expires_on starts at 0L.
 */
package com.peltador.lms.models

data class Result(
    var access_token: String? = null,
    var token_type: String? = null,
    var refresh_token: String?=null,
    var expires_on:Long = 0L
)
