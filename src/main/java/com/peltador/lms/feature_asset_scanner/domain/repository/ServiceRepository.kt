/*
 * Contract for uploading a file with a token type and an access token.
 */
package com.peltador.lms.feature_asset_scanner.domain.repository

import java.io.File

interface ServiceRepository {
    suspend fun uploadFile(tokenType:String,accessToken:String,file:File)
}
