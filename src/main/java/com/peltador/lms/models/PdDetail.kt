/*
 * Serializable holder of payment details: amount, payee, bank account with IFSC, property address
 * and links. Each field defaults to empty.
 */
package com.peltador.lms.models

import java.io.Serializable

class PdDetail : Serializable{

    var link: String=""
    var amount:String=""
    var chequeinfavourof:String=""
    var bankName:String=""
    var ifscCode:String=""
    var holderName:String=""
    var accountNo:String=""
    var propertyAddress:String=""
    var imageLink:String=""
    var dfrFormLink:String=""

}
