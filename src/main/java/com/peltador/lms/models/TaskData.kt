/*
 * Generic envelope pairing a code and optional messages with a required result of type T.
 */
package com.peltador.lms.models

data class TaskData<T>(
        var code: Int = 0,
        var resultmsg: ArrayList<ServiceErrorMessage>? = null,
        var result: T
)
