/*
 * Update payload for one record where only id and status are required and every other field starts
 * at 0 or an empty string.
 */
package com.peltador.lms.models.request

import androidx.annotation.Keep

@Keep
class PreEmiUpdateBody (
        var id: Int,
        var status: Int
) {
    /**
     * Unset values stay 0 or empty strings, never null.
     */
    var amountCollected : Int = 0
    var tranchStatus : Int = 0
    var receiptCheque : String = ""
    var depositionDate : String = ""
    var bankName : String = ""
    var remark : String = ""
    var paymentMode : String = ""
    var accountHolderName : String = ""
    var accountNumber : String = ""
    var ifscCode : String = ""
    var destinationBankName : String = ""
    var photoUrl : String = ""
}
