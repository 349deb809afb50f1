package app.chat.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import java.util.Date
import java.util.UUID

/**
 * A chat message as stored in Room. A message made on this device starts unsent and outgoing;
 * messageId is the socket's id for it and externalId the server's chat id.
 */
@Entity
class MessageEntity(
    @ColumnInfo(name = "message") var message: String?,
    @ColumnInfo(name = "message_id") var messageId: String? = null,
    @ColumnInfo(name = "external_id") var externalId: String? = null,
    @ColumnInfo(name = "delivery_status") var deliveryStatus: DeliveryStatus = DeliveryStatus.UN_SENT,
    @ColumnInfo(name = "chat_direction") var chatDirection: ChatDirection = ChatDirection.OUTGOING,
    @ColumnInfo(name = "received_at") var receivedAt: Date? = null,
    @ColumnInfo(name = "sent_at") var sentAt: Date? = null,
) {
    @PrimaryKey
    var localId: String? = UUID.randomUUID().toString()

    @ColumnInfo(name = "sync_status")
    var syncStatus: Boolean = false

    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date()

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
}
