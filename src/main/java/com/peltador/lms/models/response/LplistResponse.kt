/*
 * Carries five nullable string fields that describe one entry, each null until set.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class LplistResponse : Serializable{
    var lpCode: String?=null
    var lpImage: String?=null
    var lpName: String?=null
    var lpPhoneNumber: String?=null
    var lpUserId: String?=null
}
