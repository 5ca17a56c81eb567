/*
 * Serializable request holder in which coordinates and distance are strings, so callers turn
 * numbers into text before setting them.
 */
package com.peltador.lms.models.request

import java.io.Serializable

/**
 * Request body with a position and the distance to check around it, all sent as text.
 */
class DistanceLatLong : Serializable {
    var latitude: String = ""
    var longitude: String = ""
    var distanceToCheck: String = ""
}
