/*
 * Serializable wrapper around one image url string.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * One photo already stored on a partial-disbursement case; url is the hosted image link.
 */
class photosModel : Serializable {
    var url: String = ""
}
