/*
 * Runs a prepared Room query and turns every row into a DocumentEntity list. Column positions are
 * looked up once by name before the row loop, so a missing column fails in getColumnIndexOrThrow
 * before any row is read. Download-state and date conversions come from the owning MessageDaoImpl.
 * The cursor is closed and the statement released when call ends, including when it throws.
 */
package app.chat.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.chat.model2.DocumentEntity
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import java.util.concurrent.Callable

class DocumentListQuery(val database: MessageDaoImpl, val statement: RoomSQLiteQuery) :
    Callable<List<DocumentEntity>> {
    override fun call(): List<DocumentEntity> {
        // The last argument passes no cancellation signal, so the read cannot be cancelled
        // partway.
        val cursor = query(database.database, statement, false, null)
        try {
            val referenceIdIndex = getColumnIndexOrThrow(cursor, "reference_id")
            val localPathIndex = getColumnIndexOrThrow(cursor, "local_path")
            val serverPathIndex = getColumnIndexOrThrow(cursor, "server_path")
            val thumbPathIndex = getColumnIndexOrThrow(cursor, "thumb_path")
            val audioDurationIndex = getColumnIndexOrThrow(cursor, "audio_duration")
            val downloadStateIndex = getColumnIndexOrThrow(cursor, "download_state")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val externalIdIndex = getColumnIndexOrThrow(cursor, "external_id")
            val localIdIndex = getColumnIndexOrThrow(cursor, "localId")
            val syncStatusIndex = getColumnIndexOrThrow(cursor, "sync_status")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updated_at")
            // Sized to the cursor's row count; an empty result gives an empty list, not null.
            val result = ArrayList<DocumentEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // audio_duration is read with getLong and no null check, so a NULL reads as 0.
                // type must hold an exact DocumentType name, or valueOf throws and the whole call
                // fails.
                result.add(
                    DocumentEntity(
                        if (cursor.isNull(referenceIdIndex)) null else cursor.getString(referenceIdIndex),
                        if (cursor.isNull(localPathIndex)) null else cursor.getString(localPathIndex),
                        if (cursor.isNull(serverPathIndex)) null else cursor.getString(serverPathIndex),
                        if (cursor.isNull(thumbPathIndex)) null else cursor.getString(thumbPathIndex),
                        cursor.getLong(audioDurationIndex),
                        database.stringToDownloadState(cursor.getString(downloadStateIndex)),
                        DocumentType.valueOf(cursor.getString(typeIndex)),
                        if (cursor.isNull(externalIdIndex)) null else cursor.getString(externalIdIndex)
                    ).also {
                        it.localId = if (cursor.isNull(localIdIndex)) null else cursor.getString(localIdIndex)
                        // Stored as an integer: 0 maps to false, and any other value, such as 1,
                        // maps to true.
                        it.syncStatus = cursor.getInt(syncStatusIndex) != 0
                        // A NULL timestamp reaches converter.toDate as null rather than 0.
                        it.createdAt = database.converter.toDate(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                        it.updatedAt = database.converter.toDate(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                    }
                )
            }
            return result
        } finally {
            cursor.close()
            // Releasing in finally ties the statement's lifetime to this one call.
            statement.release()
        }
    }

}
