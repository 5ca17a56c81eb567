/*
 * Groups an optional list of EmpDeatilsNHOP records with a user type string.
 */
package com.peltador.lms.fragments.nhop

class EmpStatus{
    var listOfHiringResponse: ArrayList<EmpDeatilsNHOP>? = null
    var userType: String = ""
}
