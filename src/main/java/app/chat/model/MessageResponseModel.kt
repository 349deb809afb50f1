/*
 * Holds one chat message parsed from JSON: chat id, direction, text, creation time and an
 * attachment that may be null.
 */
package app.chat.model

import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import com.google.gson.annotations.SerializedName

data class MessageResponseModel(
    @SerializedName("chatId") val chatId: String,
    @SerializedName("direction") val direction: ChatDirection,
    @SerializedName("message") val message: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("attachment") val attachment: Attachment?
)
