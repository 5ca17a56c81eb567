/*
 * Holds one question's text (an HTML body and a Hindi-named variant), image and title, plus
 * manager and employee status flags and remarks.
 */
package com.peltador.lms.fragments.nhop

import java.io.Serializable

class QuestionListModel : Serializable {
    var id: String = ""
    var type: Int? = null
    var htmlQuestion: String = ""
    var htmlQuestionsHindi: String = ""
    var image: String = ""
    var title: String = ""

    var managerStatus: Boolean = false
    var employeeStatus: Boolean = false
    var managerRemarks: String = ""
    var employeeRemarks: String = ""
}
