/*
 * Gson maps the result, code and resultmsg JSON keys onto these fields; every field is nullable
 * and defaults to null.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

data class NearestBranchResponse(

	@SerializedName("result")
	var result: List<ResultItem?>? = null,

	@SerializedName("code")
	var code: Int? = null,

	@SerializedName("resultmsg")
	var resultmsg: ArrayList<ServiceErrorMessage?>? = null
)
