/*
 * Serializable pair of a category number and its option text.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * One operational-health master entry: category 1 is an occupancy option, category 2 a
 * construction option.
 */
class OperationalMasterResponseModel : Serializable {
    var category: Int = 0
    var value: String? = null
}
