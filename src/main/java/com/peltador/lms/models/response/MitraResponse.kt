/*
 * Serializable record of one Mitra: its id, contact details, name parts and profile image, every
 * field nullable and named in snake case.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * One Mitra in the Mitra list (LplistResponse is its LP twin).
 */
class MitraResponse : Serializable {
    var id: Long? = null
    var email_id: String? = null
    var phone_number: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var profile_image: String? = null
}
