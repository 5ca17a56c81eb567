/*
 * Collects the fields for saving a visit, with type and status preset to fixed strings.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class MitraVisitSave:Serializable {
     /**
      * Both ids are nullable and default to null, while createdBy defaults to 0.
      */
     var mitraId: Long?= null
     var trmId:Long?=null
     /**
      * Coordinates and accuracy are kept as strings that start empty.
      */
     var latitude:String=""
     var longitude:String=""
     var remarks:String=""
     var businessExpectedFmPartner: String?=null
     var type = "VISIT"
     var status = "ACTIVE"
     var createdBy: Long = 0
     var accuracy:String=""

}
