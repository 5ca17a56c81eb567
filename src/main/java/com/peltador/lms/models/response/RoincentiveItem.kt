/*
 * Holds one incentive record as plain mutable properties with no logic; most values are nullable
 * strings, while the five computed incentive figures are non-null doubles.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class RoincentiveItem : Serializable{
    var id:String?=null
    var code_ro:String?=null
    var actual_fee:String?=null
    var name_ro:String?=null
    var month:String?=null
    var loan_number:String?=null
    var customer_name:String?=null
    var nirman_status:String?=null

    var actual_sanction_amount:String?=null
    var product:String?=null
    var target:String?=null
    var fees_received:String?=null
    var actual_incentive:String?=null
    var mega_incentive:String?=null
    var status:String?=null
    var remarks:String?=null
    var createdBy:String?=null
    var createdAt:String?=null
    var entry_in_nirman_yn:String?=null
    var fixed_fees_in_percent:String?=null
    /**
     * These doubles default to 0.0, so a record where they were never set reads as zero rather
     * than null, unlike the string fields above.
     */
    var actual_san_amt_considered_for_incentive:Double=0.0
    var eligible_normal_incentive:Double=0.0
    var eligible_mega_incentive:Double=0.0
    var ro_normal_incenitve_after_fees:Double=0.0
    var ro_mega_incenitve_after_fees:Double=0.0
    var fifty_percent_incentive_remarks:String?=null
}
