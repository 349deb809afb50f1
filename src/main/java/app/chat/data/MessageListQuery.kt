package app.chat.data

import androidx.room.t_2
import app.chat.converter.ContinuationDispatcher
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import app.chat.model2.MessageWithDocument
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import java.util.concurrent.Callable

/**
 * Reads each message together with the document whose reference id equals the message's localId.
 */
class MessageListQuery(
    val database: MessageDaoImpl,
    val statement: t_2
) : Callable<Any> {
    override fun call(): Any {
        val cursor = x2.c_2.b(database.database, statement, true)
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
            // First pass over the rows: every localId becomes a key with a null value, so all
            // documents are loaded in one batch call instead of one per row.
            val documents = f0.a_2<String, DocumentEntity?>()
            while (cursor.moveToNext()) {
                documents.put(cursor.getString(localIdIndex), null)
            }
            // Rewinds to before the first row. Without this the second loop's moveToNext would
            // return false at once, and the result would be empty.
            cursor.moveToPosition(-1)
            database.loadDocumentsByReferenceIds(documents)
            val result = ArrayList<MessageWithDocument>(cursor.count)
            while (cursor.moveToNext()) {
                // A row whose columns are all null gives a null message, but it is still paired
                // with any matching document.
                val message = if (cursor.isNull(messageIndex) && cursor.isNull(messageIdIndex) && cursor.isNull(externalIdIndex) && cursor.isNull(deliveryStatusIndex) && cursor.isNull(
                        chatDirectionIndex
                    ) && cursor.isNull(receivedAtIndex) && cursor.isNull(sentAtIndex) && cursor.isNull(localIdIndex) && cursor.isNull(syncStatusIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(
                        updatedAtIndex
                    )
                ) {
                    null
                } else {
                    MessageEntity(
                        if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex),
                        if (cursor.isNull(messageIdIndex)) null else cursor.getString(messageIdIndex),
                        if (cursor.isNull(externalIdIndex)) null else cursor.getString(externalIdIndex),
                        DeliveryStatus.valueOf(cursor.getString(deliveryStatusIndex)),
                        ChatDirection.valueOf(cursor.getString(chatDirectionIndex)),
                        ContinuationDispatcher.fromTimestamp(if (cursor.isNull(receivedAtIndex)) null else cursor.getLong(
                            receivedAtIndex
                        )),
                        ContinuationDispatcher.fromTimestamp(if (cursor.isNull(sentAtIndex)) null else cursor.getLong(
                            sentAtIndex
                        ))

                    ).also {
                        it.localId = if (cursor.isNull(localIdIndex)) null else cursor.getString(localIdIndex)
                        // sync_status is stored as an integer, and any nonzero value means true.
                        it.syncStatus = cursor.getInt(syncStatusIndex) != 0
                        it.createdAt = ContinuationDispatcher.fromTimestamp(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                        it.updatedAt = ContinuationDispatcher.fromTimestamp(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(
                            updatedAtIndex
                        ))
                    }
                }
                // Rows with no matching document get a null document.
                val document = documents.getOrDefault(cursor.getString(localIdIndex), null)
                result.add(MessageWithDocument(message, document))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    /**
     * Unlike the single-shot queries, call never releases the statement, so it can run again.
     * Release waits until finalization.
     */
    protected fun finalize() {
        statement.l()
    }

}
