/*
 * Pairs a userMitra list with an lplist, both serializable and starting empty rather than null.
 */
package com.peltador.lms.models.response

import java.io.Serializable

open class Mitra_List_Responce (
        var userMitra: ArrayList<MitraResponse> = ArrayList(),
        var lplist: ArrayList<LplistResponse> = ArrayList()
): Serializable
