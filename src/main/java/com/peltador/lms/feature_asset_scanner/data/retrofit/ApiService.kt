/*
 * Retrofit description of the barcode upload endpoint, a multipart POST that carries an
 * Authorization header and one file part.
 */
package com.peltador.lms.feature_asset_scanner.data.retrofit

import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    @Multipart
    @POST("/SchemesService/schemes/barCode")
   suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part)
            : CustomResponse<String>
}
