/*
 * Login payload with four nullable constructor fields, added to whatever VersionBody supplies.
 */
package com.peltador.lms.models.request

import androidx.annotation.Keep

@Keep
data class LoginBody(
        var grant_type: String? = null,
        var login_source: String? = null,
        var password: String? = null,
        var username: String? = null
) : VersionBody() {
        /**
         * Declared in the body, so data-class equals, copy and toString ignore it.
         */
        var refresh_token: String? = null
}
