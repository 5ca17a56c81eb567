/*
 * Serializable pair of a remark's id and its text.
 */
package com.peltador.lms.models.response

import java.io.Serializable

/**
 * One entry of the follow-up remark picker (stored in Stash under REMARKS_LIST).
 */
class Remarks : Serializable {
    var id: Long = 0
    var remarks: String? = null
}
