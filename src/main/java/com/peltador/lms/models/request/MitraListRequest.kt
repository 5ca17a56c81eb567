/*
 * Request carrying an array of employee IDs; an empty array is allowed.
 */
package com.peltador.lms.models.request

import androidx.annotation.Keep

@Keep
class MitraListRequest(
        var employeeIds: Array<Int>
)
