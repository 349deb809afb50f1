/*
 * Runs a prepared Room query and turns at most one row into a MessageEntity. Column positions are
 * resolved by name first, then only the first row is read. The cursor and statement are both
 * released in finally, so each instance serves a single call.
 */
package app.chat.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import java.util.concurrent.Callable

class MessageQuery(
    val database: MessageDaoImpl,
    val statement: RoomSQLiteQuery
) : Callable<MessageEntity?> {


    override fun call(): MessageEntity? {
        val cursor = query(database.database, statement, false, null)
        try {
            val messageIndex = getColumnIndexOrThrow(cursor, "message")
            val messageIdIndex = getColumnIndexOrThrow(cursor, "message_id")
            val externalIdIndex = getColumnIndexOrThrow(cursor, "external_id")
            val deliveryStatusIndex = getColumnIndexOrThrow(cursor, "delivery_status")
            val chatDirectionIndex = getColumnIndexOrThrow(cursor, "chat_direction")
            val receivedAtIndex = getColumnIndexOrThrow(cursor, "received_at")
            val sentAtIndex = getColumnIndexOrThrow(cursor, "sent_at")
            val localIdIndex = getColumnIndexOrThrow(cursor, "localId")
            val syncStatusIndex = getColumnIndexOrThrow(cursor, "sync_status")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updated_at")
            // No rows gives null. With several rows, only the first is mapped and the rest are
            // ignored.
            return if (cursor.moveToFirst()) {
                // The enum columns are read without a null check, so a NULL or unknown name in
                // delivery_status or chat_direction makes valueOf throw out of call.
                MessageEntity(
                    if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex),
                    if (cursor.isNull(messageIdIndex)) null else cursor.getString(messageIdIndex),
                    if (cursor.isNull(externalIdIndex)) null else cursor.getString(externalIdIndex),
                    DeliveryStatus.valueOf(cursor.getString(deliveryStatusIndex)),
                    ChatDirection.valueOf(cursor.getString(chatDirectionIndex)),
                    database.converter.toDate(if (cursor.isNull(receivedAtIndex)) null else cursor.getLong(receivedAtIndex)),
                    database.converter.toDate(if (cursor.isNull(sentAtIndex)) null else cursor.getLong(sentAtIndex))

                ).also {
                    it.localId = if (cursor.isNull(localIdIndex)) null else cursor.getString(localIdIndex)
                    // A sync_status of 1 maps to true and 0 maps to false.
                    it.syncStatus = cursor.getInt(syncStatusIndex) != 0
                    // A NULL timestamp reaches converter.toDate as null, not 0.
                    it.createdAt = database.converter.toDate(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                    it.updatedAt = database.converter.toDate(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                }
            } else {
                null
            }
        } finally {
            cursor.close()
            // Released after the cursor is closed, whether the mapping returned or threw.
            statement.release()
        }
    }
}
