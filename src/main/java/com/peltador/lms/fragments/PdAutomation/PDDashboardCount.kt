/*
 * Holds a dashboard count reply: status code, optional error messages and a DataCount result.
 */
package com.peltador.lms.fragments.PdAutomation

import com.peltador.lms.models.ServiceErrorMessage
import java.util.ArrayList

class PDDashboardCount {
    var code = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: DataCount = DataCount()
}
