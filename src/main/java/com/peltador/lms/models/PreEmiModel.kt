/*
 * Mutable holder for one loan's pre-EMI collection and payment details. Every property has a
 * default, so a no-argument instance can be filled in field by field. Unlike the other models
 * here, it does not implement Serializable.
 */
package com.peltador.lms.models

class PreEmiModel {
    var customerName:String = ""
    var loanNo:String = ""
    var address:String = ""
    var preEmiDue:Double = 0.0
    /**
     * This is the only nullable amount, so readers must treat null separately from 0.
     */
    var amountCollected:Int? = null
    var pendingAmount:Int = 0
    var id:Int = 0

    var roId:String = ""
    var empId:Long= 0L
    var depositionDate:String = ""
    var remarks:String = ""
    var modeOfPayment:String = ""
    var status:Int = 0

    var dueAmount:Int = 0

    var tranche:Int = 0
    var tranchStatus:Int = 0
    var createdBy:Long = 0L

    var disbAmount:Int = 0

    var chkNo:String = ""
    var bankName:String = ""
    var accHolder:String = ""
    var legalAcc:String = ""
    var ifscCode:String = ""
    var branch:String = ""

    var photoUrl:String = ""

    var destinationBankName:String =""

    var loanAmount = 0
    var overdueAmount = 0


    var mobileNo: Long = 0L
}
