/*
 * Wraps one nullable subcategory string that carries Gson's Expose annotation.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.Expose

import java.io.Serializable

class Subcategory : Serializable {
    @Expose
    var subcategoryvalue: String? = null
}
