/*
 * Declares one Retrofit POST call that sends a MessageRequestBody as the body and returns a
 * MessageResponse.
 */
package com.peltador.lms.Network

import com.peltador.lms.models.request.MessageRequestBody
import com.peltador.lms.models.response.MessageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessagesApiList {

    @POST("httpapi/JsonReceiver")
    fun sendMessage(@Body temp : MessageRequestBody) : Call<MessageResponse>
}
