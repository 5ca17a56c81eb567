/*
 * Holds one location reading, with the coordinates, accuracy, altitude and date all kept as text.
 */
package com.peltador.lms.models

data class Tracker (
        var latitude:String,
        var longitude:String,
        var accuracy:String,
        var altitude:String,
        var date:String
)
