/*
 * Serializable category model whose constructor sets only type, name and id.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class Category : Serializable {
    var editable = 0
    var isDisplay: Boolean = false
    var type: String
    var name: String
    var sub_category = ""
    var id: Long = 0

    /**
     * editable, isDisplay and sub_category keep their defaults until assigned afterwards.
     */
    constructor(type: String, name: String, id: Long) {
        this.name = name
        this.type = type
        this.id = id
    }
}
