/*
 * Serializable branch record with a Long id defaulting to zero and empty-string text fields.
 */
package com.peltador.lms.models

import java.io.Serializable

class Branch : Serializable{
    var id:Long=0
    var branchName:String=""
    var branchAddress : String=""
    var branchHeadName : String=""
    var contactNumber : String=""
}
