package app.chat.data

import androidx.room.t_2
import app.chat.converter.ContinuationDispatcher
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import java.util.concurrent.Callable

/**
 * Reads at most one message. Only the first row is used, and an empty result gives null.
 */
class MessageQuery(
    val database: MessageDaoImpl,
    val statement: t_2
) : Callable<MessageEntity?> {


    override fun call(): MessageEntity? {
        val cursor = x2.c_2.b(database.database, statement, false)
        try {
            val messageIndex = x2.b.b(cursor, "message")
            val messageIdIndex = x2.b.b(cursor, "message_id")
            val externalIdIndex = x2.b.b(cursor, "external_id")
            val deliveryStatusIndex = x2.b.b(cursor, "delivery_status")
            val chatDirectionIndex = x2.b.b(cursor, "chat_direction")
            val receivedAtIndex = x2.b.b(cursor, "received_at")
            val sentAtIndex = x2.b.b(cursor, "sent_at")
            val localIdIndex = x2.b.b(cursor, "localId")
            val syncStatusIndex = x2.b.b(cursor, "sync_status")
            val createdAtIndex = x2.b.b(cursor, "created_at")
            val updatedAtIndex = x2.b.b(cursor, "updated_at")
            return if (cursor.moveToFirst()) {
                MessageEntity(
                    if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex),
                    if (cursor.isNull(messageIdIndex)) null else cursor.getString(messageIdIndex),
                    if (cursor.isNull(externalIdIndex)) null else cursor.getString(externalIdIndex),
                    DeliveryStatus.valueOf(cursor.getString(deliveryStatusIndex)),
                    ChatDirection.valueOf(cursor.getString(chatDirectionIndex)),
                    ContinuationDispatcher.fromTimestamp(if (cursor.isNull(receivedAtIndex)) null else cursor.getLong(receivedAtIndex)),
                    ContinuationDispatcher.fromTimestamp(if (cursor.isNull(sentAtIndex)) null else cursor.getLong(sentAtIndex))

                ).also {
                    it.localId = if (cursor.isNull(localIdIndex)) null else cursor.getString(localIdIndex)
                    // Any nonzero integer in sync_status means true.
                    it.syncStatus = cursor.getInt(syncStatusIndex) != 0
                    it.createdAt = ContinuationDispatcher.fromTimestamp(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                    it.updatedAt = ContinuationDispatcher.fromTimestamp(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                }
            } else {
                null
            }
        } finally {
            // The cursor and the statement are both released whether mapping succeeds or throws,
            // so every call releases the statement.
            cursor.close()
            statement.l()
        }
    }
}
