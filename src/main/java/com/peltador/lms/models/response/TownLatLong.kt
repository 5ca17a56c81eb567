package com.peltador.lms.models.response

import java.io.Serializable

class TownLatLong : Serializable {
    /**
     * This uses the ServiceErrorMessage from com.peltador.lms.models, not the one in this package.
     */
    var resultmsg:ArrayList<com.peltador.lms.models.ServiceErrorMessage>? = null
    var result: GetLatLong = GetLatLong()
    var code:Int=0
}
