/*
 * Declares the Retrofit calls for sending and verifying OTPs. The first two put the key, phone
 * number, session id and code into the URL path. The last two pass their values as query
 * parameters instead. Every path starts with "/", so Retrofit resolves it from the host root and
 * drops any path that is part of the base URL.
 */
package com.peltador.lms.Network

import com.peltador.lms.models.response.OTPResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface OtpApiList {


    //For Send OTP to user mobile Number
    @Headers("Content-Type:application/json")
    @GET("/API/V1/{apiKey}/SMS/{phoneNumber}/AUTOGEN/{temp}")
    fun sendOTP(@Path("phoneNumber") phoneNumber:String,
                @Path("apiKey") apiKey:String,
                @Path("temp") temp:String ) : Call<OTPResponse>

    //For Verify OTP of user's Mobile Number
    @Headers("Content-Type:application/json")
    @GET("/API/V1/{apiKey}/SMS/VERIFY/{sessionId}/{otpText}")
    fun verifyOTP(@Path("sessionId") sessionId: String?,
                  @Path("otpText") otpText: String?,
                  @Path("apiKey")apiKey:String?) : Call<OTPResponse>

    @GET("/SchemesService/schemes/getOptveriydetail")
    fun otpVerifyNew(@Query("message") message: String,
                     @Query("otp") otp:String?):Call<OTPResponse>

    @GET("/SchemesService/schemes/getOptdetail")
    fun sendAPIOTP(@Query("phonenumber") phonenumber:String?,
                   @Query("temp") temp:String?):Call<OTPResponse>
}
