/*
 * Notification reply holding a numeric code, optional error messages and a NotifDetail list that
 * starts empty.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.NotifDetail
import java.io.Serializable

class NotificationResponse : Serializable {
    var code: Int = 0
    var resultmsg: ArrayList<ServiceErrorMessage>? = null
    var result: ArrayList<NotifDetail> = ArrayList()
}
