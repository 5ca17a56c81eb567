/*
 * Holds a flat set of incentive figures in mutable properties, and implements Serializable so
 * instances can be written with Java serialization; every number starts at zero and target_done at
 * null.
 */
package com.peltador.lms.models

import java.io.Serializable

class IncentiveDetail : Serializable {

    var final_incentive2 : Double = 0.toDouble()
    var target: Int = 0
    var businesstotarget: Double = 0.toDouble()
    var min_file: Int = 0
    var user_full: Int = 0
    var achievement_perc : Double = 0.toDouble()
    var achievement_perc_actual : Double = 0.toDouble()
    var incentive_before_pf : Double = 0.toDouble()
    var incentive_after_pf : Double = 0.toDouble()
    var actual_incentive : Double = 0.toDouble()
    var pfratio : Double = 0.toDouble()
    /**
     * An Int rather than a Double like most amounts here, so a fractional total needs an explicit
     * conversion before it can be stored.
     */
    var total_loan_amount : Int = 0
    var pfratio_base : Double = 0.toDouble()
    var total_pf : Double = 0.toDouble()
    var amount1 : Double = 0.toDouble()
    var amount2 : Double = 0.toDouble()
    var amount3 : Double = 0.toDouble()
    var amount4 : Double = 0.toDouble()
    var amount : Double = 0.toDouble()
    var incentive3 : Double = 0.toDouble()
    var total_sanction_amount : Double = 0.toDouble()
    var target_done : String? = null
}
