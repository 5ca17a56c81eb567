/*
 * Wraps a mutable list of LeadStatusItem that starts empty rather than null.
 */
package com.peltador.lms.models

import java.util.ArrayList

class LeadListArrayModel {
    var leadList: ArrayList<LeadStatusItem> = ArrayList()
}
