/*
 * Response holder with a status code, a list of question entries and error messages.
 */
package com.peltador.lms.fragments.nhop

import com.peltador.lms.models.ServiceErrorMessage

class PopUpQuestionListNHOP
{
    var code = 0
    var result: ArrayList<QuestPOPList>? =null
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
}
