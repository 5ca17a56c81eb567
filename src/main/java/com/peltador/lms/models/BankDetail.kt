/*
 * Serializable loan summary whose disbursal entries are held in bankDetail1; loanId is non-null,
 * the other text fields are nullable.
 */
package com.peltador.lms.models

import java.io.Serializable
import java.util.ArrayList

class BankDetail : Serializable {
    var loanId:String=""
    var loanType:String?=""
    var totalDisbursal:String?=""
    var propertyAddress : String?=""
    var bankDetail1:ArrayList<BankDetailList> = ArrayList()
}
