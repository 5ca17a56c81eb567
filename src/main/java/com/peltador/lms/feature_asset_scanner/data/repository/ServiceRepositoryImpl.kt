/*
 * Uploads a file to the asset scanner service as CSV in a multipart request, authorizing with the
 * token type and the token joined by a space. A reply without a result becomes an exception
 * through validate.
 */
package com.peltador.lms.feature_asset_scanner.data.repository

import com.peltador.lms.feature_asset_scanner.data.retrofit.ApiService
import com.peltador.lms.feature_asset_scanner.data.retrofit.RetrofitHelper
import com.peltador.lms.feature_asset_scanner.domain.repository.ServiceRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * By default each instance gets a freshly built ApiService from RetrofitHelper.
 */
class ServiceRepositoryImpl(
    private val apiService: ApiService = RetrofitHelper.getInstance()
) : ServiceRepository {
    override suspend fun uploadFile(tokenType:String,accessToken:String,file:File) {
        val requestFile = file.asRequestBody("text/csv".toMediaTypeOrNull())
        // The part is sent under the form field name "file" and keeps the file's own name.
        val body = MultipartBody.Part.createFormData("file",file.name,requestFile)

        // For example, tokenType "Bearer" and accessToken "abc" send the header "Bearer abc";
        // validate throws when the result is null, so callers see failures as exceptions.
        apiService.uploadFile("$tokenType $accessToken",body).validate()
    }
}
