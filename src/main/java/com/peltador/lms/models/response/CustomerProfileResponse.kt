/*
 * Gson reply carrying customer items and a nullable code; resultmsg is typed Any, so it can hold a
 * string, list or object.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CustomerProfileResponse(

	@field:SerializedName("result")
	var result: ArrayList<CustomerResultItem>? = null,

	@field:SerializedName("code")
	var code: Int? = null,

	@field:SerializedName("resultmsg")
 var resultmsg: Any = ""
)
