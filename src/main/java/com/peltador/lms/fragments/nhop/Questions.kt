/*
 * Employee details and completion figures, plus the nullable question list that
 * QuestionPageFragment passes to QuestionsAdapter.
 */
package com.peltador.lms.fragments.nhop

class Questions {
    var employeeId: String = ""
    var employeeName: String = ""
    var designation: String = ""
    var joiningDate: String = ""
    var phoneNumber: String = ""
    var employeeCompletion: String = ""
    var managerCompletion: Int = 0
    var questionAndManagerRemarks: ArrayList<QuestionListModel>? = null
}
