package app.chat.model

import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import json.JsonName

/**
 * attachment is the only nullable field; every other key must be present.
 */
data class MessageResponseModel(
    @JsonName("chatId") val chatId: String,
    @JsonName("direction") val direction: ChatDirection,
    @JsonName("message") val message: String,
    @JsonName("createdAt") val createdAt: String,
    @JsonName("attachment") val attachment: Attachment?
)
