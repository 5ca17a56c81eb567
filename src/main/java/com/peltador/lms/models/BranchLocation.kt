/*
 * Serializable branch position; lat and lngi default to 0.0, with name and address alongside.
 */
package com.peltador.lms.models

import java.io.Serializable

class BranchLocation : Serializable {
    var lat:Double=0.0
    var lngi:Double=0.0
    var branchName:String=""
    var branchAddress:String=""
}
