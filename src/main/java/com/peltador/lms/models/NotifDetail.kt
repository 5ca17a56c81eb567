/*
 * Holds one notification as Serializable mutable properties, all non-null, with empty or zero
 * defaults.
 */
package com.peltador.lms.models

import java.io.Serializable

class NotifDetail : Serializable {

    var discription: String = ""
    var fileurl: String = ""
    var title: String = ""
    var id: Int = 0
    var imageurl: String = ""
    var sendAt: Long = 0
    var userid: Int = 0
}
