/*
 * Seven dashboard counts kept as strings, each empty until set, which DashBoardPD shows as text.
 */
package com.peltador.lms.fragments.PdAutomation

class DataCount {
    var pendingCasesToday: String = ""
    var pendingCases1To3Day: String = ""
    var pendingCasesGreaterThan3Day: String = ""
    var initiated: String = ""
    var assigned: String = ""
    var disbursed: String = ""
    var reject: String = ""
}
