/*
 * Holds a code, a string list result and an untyped resultmsg; none has a default, so building it
 * in Kotlin needs all three.
 */
package com.peltador.lms.models.response

data class ROITypeList(
        var code: Int,
        var result: List<String>,
        var resultmsg: Any
)
