/*
 * Serializable entry with state, branch and user ids and names plus a selection flag; LeadFilter
 * uses it for both branch and state lists.
 */
package com.peltador.lms.models.LeadFilterModels

import java.io.Serializable

class stateBranchDetail : Serializable {
    var id:Long = 0
    var isSelected:Boolean = false
    var stateid:Long = 0
    var stateName:String = ""
    var branchid:Long=0
    var branchName:String = ""
    var userid:Long=0
}
