package app.chat.model

import json.JsonName

/**
 * Each property maps to the JSON key named in its JsonName annotation.
 */
data class Attachment(
    @JsonName("type") val type: String,
    @JsonName("url") val url: String,
)
