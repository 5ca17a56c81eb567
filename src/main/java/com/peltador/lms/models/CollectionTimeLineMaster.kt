/*
 * Serializable holder of one timeline entry as plain text.
 */
package com.peltador.lms.models

import java.io.Serializable

class CollectionTimeLineMaster : Serializable {
    var timeLine: String = ""
}
