/*
 * Serializable task record that links a user, customer and category by id, and holds an optional
 * embedded Customer and a list of TaskActivity entries. Most fields default to 0 or empty strings,
 * while createdAt, updatedAt and customer start null.
 */
package com.peltador.lms.models

import java.io.Serializable
import java.util.Date

class Task:Serializable {
     var id:Long=0
     var userId:Long=0
     var custId:Long=0

     var createdAt: Date? = null
     var updatedAt: Date? = null
     var customer: Customer? = null
     var categoryId: Long = 0
    var status:Int =0
    var source:String =""
    var lead_no:String =""
    var tasksource:String =""
    var type:String =""
    var crifLink:String=""
    var crifScore:String=""
    /**
     * Nullable, unlike the other strings, though it still defaults to empty.
     */
    var assignStatus:String? =""
    var assignType:String? =""
    var alloacateDate:String =""
    var assignTo:String =""
    var allaocateTo:String =""
    var mitraDialerId:String =""
    var kycStatus:String =""
    var dealNumber:String =""
    var kycRemarks:String =""
    var taskActivities:ArrayList<TaskActivity> = ArrayList()
    var countPayment:Int=0
    var countForm:Int=0
    var formC:Int=0
    var paymentC:Int=0
}
