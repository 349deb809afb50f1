package app.chat.data

import androidx.room.t_2
import app.chat.converter.ContinuationDispatcher
import app.chat.model2.DocumentEntity
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import java.util.concurrent.Callable

/**
 * Maps every row into a DocumentEntity. An empty result gives an empty list, never null.
 */
class DocumentListQuery(val database: MessageDaoImpl, val statement: t_2) :
    Callable<Any> {
    override fun call(): Any {
        val cursor = x2.c_2.b(database.database, statement, false)
        try {
            val referenceIdIndex = x2.b.b(cursor, "reference_id")
            val localPathIndex = x2.b.b(cursor, "local_path")
            val serverPathIndex = x2.b.b(cursor, "server_path")
            val thumbPathIndex = x2.b.b(cursor, "thumb_path")
            val audioDurationIndex = x2.b.b(cursor, "audio_duration")
            val downloadStateIndex = x2.b.b(cursor, "download_state")
            val typeIndex = x2.b.b(cursor, "type")
            val externalIdIndex = x2.b.b(cursor, "external_id")
            val localIdIndex = x2.b.b(cursor, "localId")
            val syncStatusIndex = x2.b.b(cursor, "sync_status")
            val createdAtIndex = x2.b.b(cursor, "created_at")
            val updatedAtIndex = x2.b.b(cursor, "updated_at")
            // The list is presized to the row count so it does not grow while being filled.
            val result = ArrayList<DocumentEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    DocumentEntity(
                        if (cursor.isNull(referenceIdIndex)) null else cursor.getString(referenceIdIndex),
                        if (cursor.isNull(localPathIndex)) null else cursor.getString(localPathIndex),
                        if (cursor.isNull(serverPathIndex)) null else cursor.getString(serverPathIndex),
                        if (cursor.isNull(thumbPathIndex)) null else cursor.getString(thumbPathIndex),
                        cursor.getLong(audioDurationIndex),
                        MessageDaoImpl.stringToDownloadState(cursor.getString(downloadStateIndex)),
                        DocumentType.valueOf(cursor.getString(typeIndex)),
                        if (cursor.isNull(externalIdIndex)) null else cursor.getString(externalIdIndex)
                    ).also {
                        it.localId = if (cursor.isNull(localIdIndex)) null else cursor.getString(localIdIndex)
                        // Any nonzero integer in sync_status means true.
                        it.syncStatus = cursor.getInt(syncStatusIndex) != 0
                        it.createdAt = ContinuationDispatcher.fromTimestamp(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                        it.updatedAt = ContinuationDispatcher.fromTimestamp(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                    }
                )
            }
            return result
        } finally {
            // Cursor and statement are released even if mapping a row throws.
            cursor.close()
            statement.l()
        }
    }

}
