/*
 * Runs a Retrofit call asynchronously and reports exactly one outcome through CustomApiCallback,
 * except in the case noted below. When there is no network, it reports
 * Constants.INTERNET_UNAVAILABLE and sends nothing. Otherwise the call is enqueued. A response
 * with an error body gets onFailure with an empty message, and a transport failure gets the
 * localized something_went_wrong text. A successful, non-null body goes to onResponse.
 */
package com.peltador.lms.Network

import android.content.Context
import android.util.Log
import com.peltador.lms.aavaslms.R
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkCall<T> {
    /**
     * If a response is successful but its body is null, neither callback is called.
     */
    fun <R> CustomEnqueue(
        context: Context,
        call: Call<R>,
        customApiCallback: CustomApiCallback<R>
    ) {
        Log.e("result", "-> " + call.request().url.toUrl())
        if (Utility.isNetworkAvailable(context)) {
            call.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    // Any error body ends handling here with an empty message, before the success
                    // check further down.
                    if (response.errorBody() != null) {
                        try {
                            customApiCallback.onFailure("")
                            Log.e("exception", "->  json error    " + call.request().url.toUrl())
                            return
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e(
                                "exception",
                                "-> " + e.message + "    " + call.request().url.toUrl()
                            )
                            return
                        }
                    }
                    try {
                        // Serializing the body is only for logging; a failure here is recorded and
                        // delivery continues.
                        Log.e("response", "" + GsonBuilder().create().toJson(response.body()))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e("my json ", "exception " + e.message)
                    }
                    if (response.isSuccessful) {
                        // Exceptions thrown inside the caller's onResponse are caught below and
                        // recorded, so they never reach Retrofit.
                        try {
                            Log.e("response 2 ", "response " + response.isSuccessful)
                            val responseBody = response.body()
                            if (responseBody != null) {
                                Log.e("response 3 ", "response called " + response.isSuccessful)
                                customApiCallback.onResponse(responseBody)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exception", "->> " + e.localizedMessage)
                            Log.e("exception", "->> " + e.message)
                        }
                    } else {
                        customApiCallback
                            .onFailure(context.resources.getString(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    Log.e("onFailure", t.localizedMessage + "    " + t.message)
                    customApiCallback
                        .onFailure(context.resources.getString(R.string.something_went_wrong))
                }
            })
        } else {
            // This failure is reported synchronously on the caller's thread, before any request is
            // made.
            customApiCallback.onFailure(Constants.INTERNET_UNAVAILABLE)
        }
    }
}
