/*
 * Builds one Retrofit instance per integer type and caches it in a map on first use. Each instance
 * has a body-logging OkHttp client, 120-second read and connect timeouts, and a Gson that
 * serializes nulls and parses leniently. PAYMENT and MESSAGE each have their own base URL, while
 * every other type, OTP included, uses BASE_URL. getSealsClient keeps a separate single instance
 * built from the first URL it receives.
 */
package com.peltador.lms.Network

import android.util.Log
import com.peltador.lms.utilities.Constants
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit

object Retro {
    val USER = 0

    val HOME = 1

    val OTP = 2

    val AUTH = 3

    val LOGIN = 4
    val MESSAGE = 5

    val PAYMENT = 7

    private val retrofit: MutableMap<Int, Retrofit> = HashMap()

    fun fit(type: Int): Retrofit {

        if (retrofit[type] == null) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY


            val client = OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build()


            // Because final fields are skipped, Kotlin val properties are neither written nor
            // read; only var fields are mapped.
            val gson = GsonBuilder()
                .excludeFieldsWithModifiers(
                    Modifier.FINAL,
                    Modifier.TRANSIENT,
                    Modifier.STATIC
                )
                .serializeNulls()
                .setLenient()
                .create()


            retrofit[type] = Retrofit.Builder()
                .baseUrl(GetBasePathWithType(type))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
        }

        return retrofit[type]!!

    }

    /**
     * Any value other than PAYMENT, OTP or MESSAGE, such as USER, HOME, AUTH or LOGIN, falls
     * through to BASE_URL.
     */
    private fun GetBasePathWithType(hOME: Int): String {
        if (hOME == PAYMENT)
            return Constants.PAYMENT_URL
        else if (hOME == OTP)
            return Constants.BASE_URL
        else if (hOME == MESSAGE)
            return Constants.MESSAGE_BASE_URL

        return Constants.BASE_URL
    }

    private var selseFoceRetrofit: Retrofit? = null

    fun getSealsClient(url: String): Retrofit? {
        Log.e("getOTPClient","--->>"+url)
        // Only the first URL counts: getSealsClient("a") followed by getSealsClient("b") returns
        // the instance built for "a".
        if (selseFoceRetrofit == null)
            selseFoceRetrofit = Retrofit.Builder().baseUrl(url)
                .addConverterFactory(
                    GsonConverterFactory.create()
                ).build()
        return selseFoceRetrofit
    }
}
