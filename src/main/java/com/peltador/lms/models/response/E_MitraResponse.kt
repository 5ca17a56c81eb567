/*
 * Describes one kiosk record as delivered in JSON, with Gson mapping each key, including those
 * with spaces such as "Kiosk ID", onto a Kotlin property; every field stays null when its key is
 * absent.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class E_MitraResponse : Serializable {
    @SerializedName("BDM")
    var bdm: String? = null

    @SerializedName("Category")
    var category: String? = null

    @SerializedName("Visit Status")
    var visitStatus: Boolean? = null

    @SerializedName("District")
    var district: String? = null

    @SerializedName("Kiosk Address")
    var kioskAddress: String? = null

    @SerializedName("Kiosk ID")
    var kioskId: String? = null

    @SerializedName("Kiosk Name")
    var kioskName: String? = null

    /**
     * Coordinates arrive as text, so callers must parse them before any numeric use.
     */
    @SerializedName("Lat")
    var latitude: String? = null

    @SerializedName("Long")
    var longitude: String? = null

    @SerializedName("LSP")
    var lsp: String? = null

    @SerializedName("Mapped Branch")
    var mappedBranch: String? = null

    @SerializedName("Mapped RO_ID")
    var mappedRoId: Int? = null

    @SerializedName("Phone Number")
    var phoneNumber: String? = null
}
