/*
 * Loads messages with their documents in two passes over one cursor. The first pass collects each
 * row's localId as a key of an ArrayMap, which is then passed to
 * MessageDaoImpl.loadDocumentsByReferenceIds. The second pass builds a MessageEntity per row and
 * pairs it with the map's entry for the same localId. The cursor is closed after each call, but
 * the statement is released only in finalize, so one instance can run call repeatedly.
 */
package app.chat.data

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import app.chat.model2.MessageWithDocument
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import java.util.concurrent.Callable

class MessageListQuery(
    val database: MessageDaoImpl,
    val statement: RoomSQLiteQuery
) : Callable<List<MessageWithDocument>> {
    override fun call(): List<MessageWithDocument> {
        // Unlike the single-message and document-list queries, this passes true as the third
        // argument of query.
        val cursor = query(database.database, statement, true, null)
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
            // Keys are localId values. Duplicate ids collapse to one key, and a NULL localId
            // becomes a null key.
            val documents = ArrayMap<String, DocumentEntity?>()
            while (cursor.moveToNext()) {
                documents.put(cursor.getString(localIdIndex), null)
            }
            // Rewinds to before the first row, so the second moveToNext loop starts again at row
            // 0.
            cursor.moveToPosition(-1)
            // Must run between the two passes, because the second pass reads each row's document
            // back out of this same map by key.
            database.loadDocumentsByReferenceIds(documents)
            val result = ArrayList<MessageWithDocument>(cursor.count)
            while (cursor.moveToNext()) {
                // The message is null only when all eleven columns are NULL. Such a row still
                // produces a MessageWithDocument entry, with a null message.
                val message = if (cursor.isNull(messageIndex) && cursor.isNull(messageIdIndex) && cursor.isNull(externalIdIndex) && cursor.isNull(deliveryStatusIndex) && cursor.isNull(
                        chatDirectionIndex
                    ) && cursor.isNull(receivedAtIndex) && cursor.isNull(sentAtIndex) && cursor.isNull(localIdIndex) && cursor.isNull(syncStatusIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(
                        updatedAtIndex
                    )
                ) {
                    null
                } else {
                    // delivery_status and chat_direction must hold exact enum names, or valueOf
                    // throws and the whole call fails.
                    MessageEntity(
                        if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex),
                        if (cursor.isNull(messageIdIndex)) null else cursor.getString(messageIdIndex),
                        if (cursor.isNull(externalIdIndex)) null else cursor.getString(externalIdIndex),
                        DeliveryStatus.valueOf(cursor.getString(deliveryStatusIndex)),
                        ChatDirection.valueOf(cursor.getString(chatDirectionIndex)),
                        database.converter.toDate(if (cursor.isNull(receivedAtIndex)) null else cursor.getLong(
                            receivedAtIndex
                        )),
                        database.converter.toDate(if (cursor.isNull(sentAtIndex)) null else cursor.getLong(
                            sentAtIndex
                        ))

                    ).also {
                        it.localId = if (cursor.isNull(localIdIndex)) null else cursor.getString(localIdIndex)
                        // 0 becomes false, and any other integer becomes true.
                        it.syncStatus = cursor.getInt(syncStatusIndex) != 0
                        it.createdAt = database.converter.toDate(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                        it.updatedAt = database.converter.toDate(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(
                            updatedAtIndex
                        ))
                    }
                }
                // A localId whose map value is still null after loading yields a null document.
                val document = documents.getOrDefault(cursor.getString(localIdIndex), null)
                result.add(MessageWithDocument(message, document))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    /**
     * call never releases the statement, so it stays usable across calls until this object is
     * finalized.
     */
    protected fun finalize() {
        statement.release()
    }

}
