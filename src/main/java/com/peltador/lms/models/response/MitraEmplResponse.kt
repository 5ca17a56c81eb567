/*
 * Serializable pair of one employee's id and name, both nullable strings.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * An employee offered in the lead-list employee filter. userId is numeric text; callers call
 * toInt() on it.
 */
class MitraEmplResponse : Serializable {
    var userId: String? = null
    var userName: String? = null
}
