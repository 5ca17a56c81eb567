/*
 * Maps omniCode, lead provider type and name, and id from JSON by key; every field is nullable and
 * stays null when its key is absent.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class DsaLPNameResponse(

        @field:SerializedName("omniCode")
        var omniCode: String? = null,

        @field:SerializedName("leadProviderType")
        var leadProviderType: String? = null,

        @field:SerializedName("leadProviderName")
        var leadProviderName: String? = null,

        @field:SerializedName("id")
        var id: Int? = null
)
