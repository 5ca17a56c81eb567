/*
 * Response wrapper for the question list; QuestionPageFragment shows result only when code matches
 * the success constant.
 */
package com.peltador.lms.fragments.nhop

import com.peltador.lms.models.ServiceErrorMessage

class QuestionListNHOP {
    var result: Questions = Questions()
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var code: Int = 0
}
