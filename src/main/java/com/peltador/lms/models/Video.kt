/*
 * Serializable holder of a video's title, description and file link.
 */
package com.peltador.lms.models

import java.io.Serializable

/**
 * A training video; Serializable because it travels to VideoActivity as the "video" extra.
 */
class Video : Serializable {
    var title: String = ""
    var description: String = ""
    var fileLink: String = ""
}
