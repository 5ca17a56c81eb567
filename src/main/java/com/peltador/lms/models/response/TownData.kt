/*
 * Pairs a town name with its branch, both defaulting to empty strings.
 */
package com.peltador.lms.models.response

class TownData {
    var town:String=""
    var branch:String=""
}
