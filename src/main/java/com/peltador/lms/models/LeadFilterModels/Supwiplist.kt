/*
 * Serializable record of a deal number, name and date, each a string defaulting to empty.
 */
package com.peltador.lms.models.LeadFilterModels

import java.io.Serializable

class Supwiplist  : Serializable   {
    var dealnumber:String = ""
    var name :String =""
    var date:String = ""
}
