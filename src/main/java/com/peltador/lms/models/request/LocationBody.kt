/*
 * Wraps a list of Tracker entries as one request body.
 */
package com.peltador.lms.models.request

import com.peltador.lms.models.Tracker

data class LocationBody(
    var tracklist: List<Tracker>
)
