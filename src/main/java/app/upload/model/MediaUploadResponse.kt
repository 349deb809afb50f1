/*
 * Gson model that maps a JSON object's "id" string to id.
 */
package app.upload.model

import com.google.gson.annotations.SerializedName

data class MediaUploadResponse(
    @SerializedName("id") var id: String
)
