/*
 * Pairs a list of IncentiveList rows, empty by default, with an optional IncentiveDetail held in
 * printingData.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.IncentiveDetail
import com.peltador.lms.models.IncentiveList

import java.io.Serializable
import java.util.ArrayList

open class IncentiveResponse(
    var incentiveDataList: ArrayList<IncentiveList> = ArrayList(),
    var printingData: IncentiveDetail? = null
) : Serializable
