/*
 * Request body carrying a user id and a numeric date, both marked for Gson.
 */
package com.peltador.lms.models

import com.google.gson.annotations.Expose

class UserTrackerReqest(@Expose var userid:String,@Expose var date: Long)
