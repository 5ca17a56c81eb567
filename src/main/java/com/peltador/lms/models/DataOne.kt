/*
 * Wraps a single Int status so it can travel as a Serializable.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * Document (OTC) status held by DocDetails; callers compare data.toString() with "1", which
 * means pending.
 */
class DataOne : Serializable {
    var data: Int = 0
}
