/*
 * Serializable wrapper around one string value that defaults to empty.
 */
package com.peltador.lms.models

import java.io.Serializable

class CollectionOccupancyProperty : Serializable {
    var subDropDown: String =  ""
}
