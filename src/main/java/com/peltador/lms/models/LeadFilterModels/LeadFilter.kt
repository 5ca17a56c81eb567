/*
 * Serializable container that bundles one performance overview with lists of users, branches,
 * states, user strings and zones.
 */
package com.peltador.lms.models.LeadFilterModels

import java.io.Serializable

class LeadFilter : Serializable {
    /**
     * Starts null, while every list starts empty.
     */
    var deal_perfomance: OverView? = null
    var userDetailList = ArrayList<UserDetail>()
    var branchDetails = ArrayList<stateBranchDetail>()
    var userList = ArrayList<String>()
    var statelist = ArrayList<stateBranchDetail>()
    var zoneDetails = ArrayList<ZoneDetail>()
}
