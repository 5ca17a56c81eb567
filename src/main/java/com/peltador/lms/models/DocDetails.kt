/*
 * Serializable holder of a DataOne, bank details and an integer ACH status.
 */
package com.peltador.lms.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocDetails : Serializable {
    /**
     * Gson reads the capitalised JSON keys into these camel-case properties.
     */
    @SerializedName("Dataone")
    var dataone = DataOne()
    var bankDetails = BankDetails()
    @SerializedName("AchStatus")
    var achStatus: Int = 0
}
