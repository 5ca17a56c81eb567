package com.peltador.lms.models

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable, so a whole list can be passed between screens.
 */
class UserLoans : Serializable {
    var loanList: ArrayList<Loans> = ArrayList()

    /**
     * Nested Loans is Serializable too, so a filled list can be serialized.
     */
    class Loans : Serializable {
        var loan_id = ""
        var loan_no = ""
        var cust_name = ""
        var loan_branch = ""
        var loan_status = ""
    }

}
