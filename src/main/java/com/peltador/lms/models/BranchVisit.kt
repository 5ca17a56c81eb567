/*
 * Serializable record of one branch visit: branch reference, position, user, remark and accuracy,
 * with attached images and a creation time.
 */
package com.peltador.lms.models

import com.google.gson.annotations.Expose
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class BranchVisit : Serializable {
    var branchId: Long?=null
    var branchTarget: String?=null

    @Expose(serialize = false)
    var id:Long = 0L

    var latitude:Double=0.0
    var longitude:Double=0.0
    var userType: Int = 0

    var user_id: Long = 0

    @Expose(serialize = false)
    var images:ArrayList<TaskImages> = ArrayList()

    /**
     * Defaults to the moment this object is constructed.
     */
    @Expose(serialize = false)
    var createdAt: Date = Date()

    var branchName:String=""

    var branchRemark:String = ""

    var accuracy: String = ""
}
