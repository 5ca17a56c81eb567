/*
 * Maps one JSON object of four nullable string fields.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * latitude and longitude arrive as text and need parsing.
 */
data class ResultItem(

	@SerializedName("branchId")
	var branchId: String? = null,

	@SerializedName("latitude")
	var latitude: String? = null,

	@SerializedName("longitude")
	var longitude: String? = null,

	@SerializedName("status")
	var status: String? = null
)
