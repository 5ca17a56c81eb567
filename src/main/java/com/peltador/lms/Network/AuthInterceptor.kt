/*
 * Reads every response body as text and, when that text contains a JSON "code" equal to
 * Constants.UNAUTHORIZED_ACCESS, logs in again with the stored refresh token, saves the new tokens
 * in Stash and replays the original request with a fresh auth header. In every other case the body
 * is rebuilt from the saved text and returned. Any exception on the refresh path is sent to
 * Crashlytics, and the original response is then returned.
 */
package com.peltador.lms.Network

import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.models.Data
import com.peltador.lms.models.Result
import com.peltador.lms.models.request.LoginBody
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class AuthInterceptor(instance: PeltadorLms?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The body can be read only once, so the text is kept here and used to rebuild the body at
        // the end.
        val responseString = response.body!!.string()
        try {
            // This is a plain substring test, so a body with a space after the colon (such as
            // "code": 401) would not match.
            if (responseString.contains("\"code\":" + Constants.UNAUTHORIZED_ACCESS)) {
                val apiService = Retro.fit(Retro.AUTH).create(
                    ApiList::class.java
                )
                // This is a synchronous call on the interceptor's thread, sent through the AUTH
                // client from Retro, which has only a logging interceptor.
                val tokenResponse = apiService.login(createRefreshTokenRequest())
                    .execute()
                var generalData: Data<Result>? = null
                if (tokenResponse.body() != null) {
                    generalData = tokenResponse.body()
                }
                // Tokens are saved only when the status matches RESPONSE_SUCCESS and the result is
                // non-null. Otherwise the retry uses whatever token Stash already holds.
                if (tokenResponse.code() == Constants.RESPONSE_SUCCESS) {
                    if (generalData!!.result != null) {
                        Stash.put(Constants.AUTH_TOKEN, generalData.result?.access_token)
                        Stash.put(Constants.REFRESH_TOKEN, generalData.result?.refresh_token)
                        Stash.put(Constants.EXPIRATION_TOKEN, generalData.result?.expires_on)
                    }
                }

                // Build new request
                return chain.proceed(
                    request.newBuilder()
                        .header(
                            Constants.AUTH_TOKEN_KEY,
                            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
                        )
                        .build()
                ) //repeat request with a new header
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return response.newBuilder()
            .body(
                ResponseBody.create(
                    response.body!!.contentType(),
                    responseString
                )
            )
            .build()
    }

    companion object {
        /**
         * The body is built entirely from Stash and constants, so a refresh token must already be
         * stored.
         */
        fun createRefreshTokenRequest(): LoginBody {
            val request = LoginBody()
            request.grant_type = Constants.GRANT_TYPE_REFRESH_TOKEN
            request.login_source = Constants.REQUEST_SOURCE_TYPE
            request.refresh_token = Stash.getString(Constants.REFRESH_TOKEN)
            return request
        }
    }
}
