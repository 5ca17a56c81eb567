/*
 * Combines an id type and coordinates with two lists that both start empty.
 */
package com.peltador.lms.models.response

import java.util.ArrayList

class MitraTrmResult {
    var idType: String = ""
    var lat: String=""
    var long: String = ""
    var details = ArrayList<MitraTRMlist>()
    var details2 = ArrayList<MitraListDetails>()
}
