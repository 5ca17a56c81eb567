/*
 * Serializable holder of one moratorium reason as plain text.
 */
package com.peltador.lms.models

import java.io.Serializable

class CollectionMoratoriumMaster : Serializable {
    var reason: String = ""
}
