/*
 * Serializable bank account record; every field is a non-null string defaulting to empty.
 */
package com.peltador.lms.models

import java.io.Serializable

class BankDetails : Serializable {
    var bankName:String=""
    var accountHolderName:String=""
    var accountNumber:String=""
    var ifscCode:String=""

}
