/*
 * The same envelope shape as the single-result form, but the result is an optional list of T.
 */
package com.peltador.lms.models

data class DataList<T>(
    var code: Int = 0,
    var resultmsg: ArrayList<ServiceErrorMessage>? = null,
    var result: ArrayList<T>? = null
)
