/*
 * One product entry made of id, key and product strings, each defaulting to empty.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class ProdItemDeatils : Serializable {
    var id: String = ""
    var key: String = ""
    var product: String = ""

}
