/*
 * Holds a visit's coordinates, its creation time and its town data.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.Date

class TownVisitForList : Serializable {
    var latitude :Double = 0.0
    var longitude :Double = 0.0
    /**
     * Date() stamps the time of construction; when Gson honors Expose, this field is read from
     * JSON but never written to it.
     */
    @Expose(serialize = false) var createdat = Date()
    var towndata: TownData = TownData()

}
