/*
 * Serializable holder of a single month string with a preset default.
 */
package com.peltador.lms.models.request

import java.io.Serializable

class IncentiveMonth : Serializable {
    var month: String = "APR 22"
}
