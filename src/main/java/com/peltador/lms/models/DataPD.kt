/*
 * Response envelope whose error messages are ServiceErrorMessagePD entries and whose optional
 * result is a single T.
 */
package com.peltador.lms.models

import com.peltador.lms.models.response.ServiceErrorMessagePD

data class DataPD<T>(
    var code: Int = 0,
    var resultmsg: ArrayList<ServiceErrorMessagePD>? = null,
    var result: T? = null
)
