/*
 * Serializable holder of one status id and its message text.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * A collection status message; id is matched against CollectionsModel.status.
 */
class CollectionMessageMaster : Serializable {
    var id: Int = 0
    var message: String = ""
}
