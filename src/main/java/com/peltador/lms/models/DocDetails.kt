package com.peltador.lms.models

import java.io.Serializable

/**
 * Both nested objects are created eagerly, so they are never null on a fresh instance.
 */
class DocDetails : Serializable {
    var Dataone = DataOne()
    var bankDetails = BankDetails()
    var AchStatus: Int = 0
}
