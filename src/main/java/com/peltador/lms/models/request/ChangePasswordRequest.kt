/*
 * Password-change request body with three nullable strings, subclassing VersionBody.
 */
package com.peltador.lms.models.request

data class ChangePasswordRequest(
    var phoneNumber: String? = null,
    var confirmPassword: String? = null,
    var password: String? = null
) : VersionBody()
