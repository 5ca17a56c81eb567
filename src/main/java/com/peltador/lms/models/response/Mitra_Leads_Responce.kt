/*
 * Carries two serializable lists, lead cards and employees, each starting empty rather than null.
 */
package com.peltador.lms.models.response

import java.io.Serializable

open class Mitra_Leads_Responce (
        var allCardList: ArrayList<MitraLeadResponse> = ArrayList(),
        var employeeList: ArrayList<MitraEmplResponse> = ArrayList())
    : Serializable
