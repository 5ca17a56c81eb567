/*
 * Generic response envelope with a status code, optional error messages and an optional single
 * result of type T.
 */
package com.peltador.lms.models

data class Data<T>(
    var code: Int = 0,
    var resultmsg: ArrayList<ServiceErrorMessage>? = null,
    var result: T? = null
)
