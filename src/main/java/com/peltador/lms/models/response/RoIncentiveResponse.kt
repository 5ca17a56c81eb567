/*
 * Wraps a result list in a Serializable object.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class RoIncentiveResponse: Serializable {
    /**
     * Initialised to an empty list.
     */
    var result: ArrayList<RoincentiveItem> = arrayListOf()
}
