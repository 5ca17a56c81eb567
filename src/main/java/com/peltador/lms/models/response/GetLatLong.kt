/*
 * Holds one coordinate pair as text, both empty until assigned.
 */
package com.peltador.lms.models.response

class GetLatLong {
    var letitude: String = ""
    var longitude: String = ""
}
