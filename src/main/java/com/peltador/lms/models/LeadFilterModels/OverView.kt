/*
 * Serializable bag of counters and amounts with no logic, grouped by mtd, ftd and lmtd suffixes;
 * most start at 0.
 */
package com.peltador.lms.models.LeadFilterModels

import java.io.Serializable

class OverView : Serializable {
    var leadmtd: Long = 0
    var leadftd: Long = 0
    var leadlmtd: Long = 0
    var leadamountmtd: Long = 0
    var leadamountftd: Long = 0
    var leadamountlmtd: Long = 0
    /**
     * Nullable, unlike the neighbouring counters, so readers must handle null even though it
     * starts at 0.
     */
    var dealonprogress:Long? = 0
    var dealamount:Long? = 0
    var dealamountmtd: Long = 0
    var dealamountftd: Long = 0
    var dealamountlmtd: Long = 0
    var wip: Long = 0
    var wipamount: Long = 0
    /**
     * Kept as a string defaulting to empty rather than a number, like wirrlmtd.
     */
    var wirrftd: String = ""
    var wirrlmtd: String = ""
    var nirmanmtd: Long = 0
    var nirmanftd: Long = 0
    var nirmanlmtd: Long = 0
    var nirmanomtd: Long = 0
    var nirmanoftd: Long = 0
    var nirmanolmtd: Long = 0

    /**
     * Every field in this block is a nullable Long starting at 0.
     */
    var sudcases:Long? = 0
    var sudamount:Long? = 0
    var imddealsftd:Long? = 0
    var sudcasesftd:Long? = 0
    var sudamountftd:Long? = 0
    var imddealsMtd:Long? = 0
    var sudcasesMtd:Long? = 0
    var sudamountMtd:Long? = 0
    var imddealsLmtd:Long? = 0
    var sudcasesLmtd:Long? = 0
    var sudamountLmtd:Long? = 0
    var imddealstotal:Long? = 0
    var sudcasestotal:Long? = 0
    var sudamounttotal:Long? = 0

    //tasks
    var taskmtd: Long = 0
    var taskftd: Long = 0
    var tasklmtd: Long = 0
    /**
     * The other-task counts mirror the task fields and are non-null, starting at 0.
     */
    var othertaskmtd: Long = 0
    var othertaskftd: Long = 0
    var othertasklmtd: Long = 0
}
