/*
 * Phone-and-device login payload; both nullable, extending VersionBody.
 */
package com.peltador.lms.models.request

import androidx.annotation.Keep

@Keep
class LoginRequest(
        var phoneNumber: String? = null,
        var deviceId: String? = null
) : VersionBody()
