/*
 * Serializable record for one question: its id, HTML text, title, and the manager and employee
 * remarks.
 */
package com.peltador.lms.fragments.nhop

import java.io.Serializable

class QuestPOPList : Serializable{
    var id: String= ""
    var htmlQuestion: String= ""
    var managerRemarks: String= ""
    var employeeRemarks: String= ""
    var title: String= ""

}
