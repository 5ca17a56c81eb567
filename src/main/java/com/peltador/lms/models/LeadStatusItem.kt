/*
 * Holds one lead as mutable Serializable properties. The string fields from city to state start
 * null, while the later ones start empty, false or "f", so only the first group needs null checks.
 */
package com.peltador.lms.models

import java.io.Serializable

class LeadStatusItem : Serializable {


    var city: String? = null
    var pin_code: String? = null
    var phone_number: String? = null
    var name: String? = null
    var role_type: String? = null
    var lead_status: String? = null
    var lead_progress: String? = null
    var lead_generation_date: String? = null
    var next_change_date: String? = null
    var insentive: String? = null
    var partner_source_id: String? = null
    var state: String? = null
    var lead_number:String=""
    /**
     * Defaults to "f" rather than empty, unlike the other non-null strings.
     */
    var incentiveType:String="f"
    var isPaymentStatus: Boolean=false
    var deal_no:String=""
    var amount:String=""
    var commitment_date:String=""
    var previous_commitment_date:String=""
    var disbursal_flag:String=""
    var deal_approval_date:String=""

}
