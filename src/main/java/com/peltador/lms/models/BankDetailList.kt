/*
 * One serializable disbursal entry; only disbursalNo is non-null, and the rest default to empty
 * strings.
 */
package com.peltador.lms.models

import java.io.Serializable

class BankDetailList : Serializable {
    var disbursalNo:String=""
    var disbursalDate:String?=""
    var disbursalAmount:String?=""
    var disbursalBankAccount:String?=""
}
