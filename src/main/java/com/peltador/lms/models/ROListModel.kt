/*
 * Serializable name and employee-code pair, both empty by default.
 */
package com.peltador.lms.models

import java.io.Serializable

class ROListModel : Serializable {
    var name:String = ""
    var empCode:String = ""
}
