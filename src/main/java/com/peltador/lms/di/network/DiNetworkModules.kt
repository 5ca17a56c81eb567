/*
 * Builds the Retrofit client for Constants.BASE_URL with a Gson converter and RxJava 3 call
 * adapter, and creates the ApiList service from it; ModulesList registers both as Koin singletons.
 */
package com.peltador.lms.di.network

import com.peltador.lms.Network.ApiList
import com.peltador.lms.utilities.Constants
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun returnProvideRetrofit() : Retrofit{
    //Log Interceptor for logs
    val loggingInterceptor = HttpLoggingInterceptor()
    // NONE keeps the interceptor in the chain but logs nothing; raising the level makes it log
    // traffic.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

    //HttpClient
    val httpClient = OkHttpClient.Builder()
    httpClient.addInterceptor(loggingInterceptor)

    //Gson Builder
    val gsonBuilder = GsonBuilder()
        .excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
        )
        .serializeNulls()
        .setLenient()
    val gson = gsonBuilder.create()

    //Retrofit Builder
    return  Retrofit.Builder()
        .baseUrl(Constants.BASE_URL)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(httpClient.build())
        .build()
}

fun getApi(retrofit: Retrofit):ApiList{
   // Retrofit generates the ApiList implementation from its interface annotations.
   return retrofit.create(ApiList::class.java)
}
