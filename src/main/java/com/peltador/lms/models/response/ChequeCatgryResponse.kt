/*
 * Serializable pairing of one category name with its Subcategory list.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.ArrayList

class ChequeCatgryResponse : Serializable {
    @Expose
    var category = ""

    @Expose
    var subcategory: ArrayList<Subcategory> = ArrayList()
}
