/*
 * Carries one error record from a JSON reply, with every value read as a nullable string except
 * bindingfailure.
 */
package com.peltador.lms.models.response

import com.google.gson.annotations.SerializedName

/**
 * bindingfailure is a nullable Boolean, so an absent key reads as null, distinct from false.
 */
data class ResultError(

	@SerializedName("msgcode")
	var msgcode: String? = null,

	@SerializedName("msgdescription")
	var msgdescription: String? = null,

	@SerializedName("arguments")
	var arguments: String? = null,

	@SerializedName("field")
	var field: String? = null,

	@SerializedName("objectname")
	var objectname: String? = null,

	@SerializedName("rejectedvalue")
	var rejectedvalue: String? = null,

	@SerializedName("bindingfailure")
	var bindingfailure: Boolean? = null
)
