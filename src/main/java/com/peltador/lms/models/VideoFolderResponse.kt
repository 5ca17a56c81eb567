/*
 * Gson-mapped response with one optional folder name that stays null when the JSON lacks it.
 */
package com.peltador.lms.models

import com.google.gson.annotations.SerializedName

data class VideoFolderResponse(
    @SerializedName("folderName")
    var folderName: String? = null,
)
