package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation.
 */
data class Attachment(
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
)
