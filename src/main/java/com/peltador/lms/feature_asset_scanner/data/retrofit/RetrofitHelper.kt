/*
 * Builds the ApiService client against the asset scanner base URL, with Gson converting JSON
 * bodies.
 */
package com.peltador.lms.feature_asset_scanner.data.retrofit

import com.peltador.lms.utilities.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * Each call builds a new Retrofit instance, and nothing is cached.
     */
    fun getInstance(): ApiService {
        return Retrofit.Builder()
            .baseUrl(Constants.ASSET_SCANNER_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
