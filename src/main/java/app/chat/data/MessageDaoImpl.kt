/*
 * Stores and reads chat messages and their documents in the MessageEntity and DocumentEntity
 * tables. Inserts and updates bind an entity through one of four statement adapters, either
 * insert-or-replace or an update matched on localId, inside a transaction started through
 * CoroutinesRoom.execute; deletes compile their own statement. Reads acquire a pooled
 * RoomSQLiteQuery, bind any argument, then in call() walk a cursor and rebuild each entity field
 * by field, closing the cursor and releasing the query in finally. Dates are stored as Long values
 * through converter, booleans as 1 or 0, and enums as constant names. Two methods return Flows
 * that re-query when either table changes.
 */
package app.chat.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import converters.ContinuationDispatcher
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import androidx.collection.ArrayMap
import app.chat.model2.MessageWithDocument
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Implements MessageDao over the given RoomDatabase. In every statement, the column order in the
 * SQL must match the bind positions in the adapter bind() methods. Readers look columns up by name,
 * except loadDocumentsByReferenceIds, which uses fixed positions.
 */
class MessageDaoImpl(
    val database: RoomDatabase
) : MessageDao {

    /**
     * Used by every adapter and reader for the four date columns. toTimestamp gives the Long that
     * is bound, and toDate rebuilds the Date from the Long read back, so the two must be inverses
     * for a stored date to survive a round trip. A null result from toTimestamp is bound as SQL
     * NULL.
     */
    val converter = ContinuationDispatcher()

    /**
     * Insert mapping for MessageEntity. The index passed with each value is the position of its ?
     * in the SQL from createQuery(), so the columns there and the indexes in bind() must stay in the same
     * order. messageUpdateAdapter repeats positions 1 to 11 and must change together with this
     * one.
     */
    private val messageInsertAdapter = object :
        EntityInsertionAdapter<MessageEntity>(database) {
        // With OR REPLACE, a new row that clashes with a stored one on a primary or unique key
        // deletes the old row and writes this one. Inserting a message whose key is already stored
        // therefore overwrites every column instead of failing; which columns are keys is set by
        // the table, not here.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `MessageEntity` (`message`,`message_id`,`external_id`,`delivery_status`,`chat_direction`," +
                    "`received_at`,`sent_at`,`localId`,`sync_status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Each nullable String field becomes bindNull or bindString at its fixed position. For
        // example, a message with message = null and messageId = "m1" binds NULL at 1 and "m1" at
        // 2.
        public override fun bind(statement: SupportSQLiteStatement, message: MessageEntity) {
            if (message.message == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, message.message!!)
            }
            if (message.messageId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, message.messageId!!)
            }
            if (message.externalId == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, message.externalId!!)
            }
            // Enums are stored as their constant name, and every reader turns the column back with
            // DeliveryStatus.valueOf or ChatDirection.valueOf, so renaming a constant makes rows
            // written under the old name fail to load.
            if (message.deliveryStatus.name == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, message.deliveryStatus.name!!)
            }
            if (message.chatDirection.name == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, message.chatDirection.name!!)
            }
            // Position 6 gets received_at as the Long from converter. A null result is stored as
            // SQL NULL, which readers turn back into a null Date. Positions 7, 10 and 11 do the
            // same for sent_at, created_at and updated_at.
            val tmp: Long? = converter.toTimestamp(message.receivedAt)
            if (tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, tmp)
            }
            val tmp_1: Long? = converter.toTimestamp(message.sentAt)
            if (tmp_1 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, tmp_1)
            }
            // localId goes to position 8. Updates and deletes find rows by this value, so a
            // message inserted with a null localId cannot later be updated or deleted through this
            // DAO, because localId = NULL matches no row in SQL.
            if (message.localId == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, message.localId!!)
            }
            // sync_status is never NULL: true is stored as 1 and false as 0, and readers treat any
            // non-zero value as true. getAllMessages and getFirstMessage select on sync_status =
            // 0, so only messages stored with syncStatus false show up there.
            statement.bindLong(9, if (message.syncStatus) 1L else 0L)
            val tmp_2: Long? = converter.toTimestamp(message.createdAt)
            if (tmp_2 == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, tmp_2)
            }
            val tmp_3: Long? = converter.toTimestamp(message.updatedAt)
            if (tmp_3 == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, tmp_3)
            }
        }
    }

    /**
     * Insert mapping for DocumentEntity, with twelve positions that follow the column list in
     * createQuery. documentUpdateAdapter repeats positions 1 to 12 in the same order and adds a
     * thirteenth for its WHERE clause, so a column added here must be added there at the same
     * position.
     */
    private val documentInsertAdapter = object :
        EntityInsertionAdapter<DocumentEntity>(database) {
        // The number of ? placeholders here must equal the highest position bound in bind(), which
        // is 12.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `DocumentEntity` (`reference_id`,`local_path`,`server_path`,`thumb_path`,`audio_duration`," +
                    "`download_state`,`type`,`external_id`,`localId`,`sync_status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SupportSQLiteStatement, document: DocumentEntity) {
            if (document.referenceId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, document.referenceId!!)
            }
            if (document.localPath == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, document.localPath!!)
            }
            if (document.serverPath == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, document.serverPath!!)
            }
            if (document.thumbPath == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, document.thumbPath!!)
            }
            // audio_duration is bound as a plain long with no null branch, so the stored value is
            // always a number; readers take it back with getLong.
            statement.bindLong(5, document.audioDuration)
            // download_state goes through downloadStateToString, giving "DOWNLOADING",
            // "NOT_DOWNLOADED" or "DOWNLOADED". A null state stores NULL, and readers map the
            // column back with stringToDownloadState.
            if (document.downloadState == null) {
                statement.bindNull(6)
            } else {
                // The !! holds because downloadStateToString returns a string for every non-null
                // state it accepts and throws for any other.
                statement.bindString(6, downloadStateToString(document.downloadState)!!)
            }
            // type is stored by constant name and read back with DocumentType.valueOf, which
            // throws for a name that matches no constant.
            if (document.type.name == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, document.type.name!!)
            }
            if (document.externalId == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, document.externalId!!)
            }
            if (document.localId == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, document.localId!!)
            }
            // Same 1/0 encoding as for messages, at position 10 here instead of position 9 in the
            // message adapters.
            statement.bindLong(10, if (document.syncStatus) 1L else 0L)
            val tmp: Long? = converter.toTimestamp(document.createdAt)
            if (tmp == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, tmp)
            }
            val tmp_1: Long? = converter.toTimestamp(document.updatedAt)
            if (tmp_1 == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, tmp_1)
            }
        }
    }

    /**
     * Update mapping for MessageEntity. It is built on EntityInsertionAdapter, but in this class
     * it is used only through acquire(), bind() and release() in updateMessage. Positions 1 to 11
     * fill the SET list in the same order as the insert, and position 12 fills the WHERE clause.
     */
    private val messageUpdateAdapter = object :
        EntityInsertionAdapter<MessageEntity>(database) {
        // With UPDATE OR ABORT, a change that breaks a constraint is backed out and an exception
        // is raised, which leaves updateMessage before setTransactionSuccessful(). Rows are
        // matched by localId and nothing else.
        override fun createQuery(): String =
            "UPDATE OR ABORT `MessageEntity` SET `message` = ?,`message_id` = ?,`external_id` = ?,`delivery_status` = ?," +
                    "`chat_direction` = ?,`received_at` = ?,`sent_at` = ?,`localId` = ?,`sync_status` = ?," +
                    "`created_at` = ?,`updated_at` = ? WHERE `localId` = ?"

        public override fun bind(statement: SupportSQLiteStatement, message: MessageEntity) {
            if (message.message == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, message.message!!)
            }
            if (message.messageId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, message.messageId!!)
            }
            if (message.externalId == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, message.externalId!!)
            }
            if (message.deliveryStatus.name == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, message.deliveryStatus.name!!)
            }
            if (message.chatDirection.name == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, message.chatDirection.name!!)
            }
            val tmp: Long? = converter.toTimestamp(message.receivedAt)
            if (tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, tmp)
            }
            val tmp_1: Long? = converter.toTimestamp(message.sentAt)
            if (tmp_1 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, tmp_1)
            }
            if (message.localId == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, message.localId!!)
            }
            statement.bindLong(9, if (message.syncStatus) 1L else 0L)
            val tmp_2: Long? = converter.toTimestamp(message.createdAt)
            if (tmp_2 == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, tmp_2)
            }
            val tmp_3: Long? = converter.toTimestamp(message.updatedAt)
            if (tmp_3 == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, tmp_3)
            }
            // Position 12 is the WHERE value, again taken from localId. Because the SET list
            // writes the same localId back at position 8, this update can change every other
            // column of a row but never its localId. A null localId matches nothing, so nothing is
            // changed.
            if (message.localId == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, message.localId!!)
            }
        }
    }

    /**
     * Update mapping for DocumentEntity with thirteen positions. Positions 1 to 12 fill the SET
     * list in the same order as documentInsertAdapter, and 13 repeats localId for the WHERE
     * clause. In this class it is used only by updateDocument.
     */
    private val documentUpdateAdapter = object :
        EntityInsertionAdapter<DocumentEntity>(database) {
        // Rows are matched on localId alone. UPDATE OR ABORT backs out this statement and throws
        // on a constraint violation, while zero matched rows is not an error.
        override fun createQuery(): String =
            "UPDATE OR ABORT `DocumentEntity` SET `reference_id` = ?,`local_path` = ?,`server_path` = ?," +
                    "`thumb_path` = ?,`audio_duration` = ?,`download_state` = ?,`type` = ?,`external_id` = ?," +
                    "`localId` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? " +
                    "WHERE `localId` = ?"

        public override fun bind(statement: SupportSQLiteStatement, document: DocumentEntity) {
            if (document.referenceId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, document.referenceId!!)
            }
            if (document.localPath == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, document.localPath!!)
            }
            if (document.serverPath == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, document.serverPath!!)
            }
            if (document.thumbPath == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, document.thumbPath!!)
            }
            statement.bindLong(5, document.audioDuration)
            if (document.downloadState == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, downloadStateToString(document.downloadState)!!)
            }
            if (document.type.name == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, document.type.name!!)
            }
            if (document.externalId == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, document.externalId!!)
            }
            if (document.localId == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, document.localId!!)
            }
            statement.bindLong(10, if (document.syncStatus) 1L else 0L)
            val tmp: Long? = converter.toTimestamp(document.createdAt)
            if (tmp == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, tmp)
            }
            val tmp_1: Long? = converter.toTimestamp(document.updatedAt)
            if (tmp_1 == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, tmp_1)
            }
            // Position 13 binds localId a second time for WHERE. As in the message update, the
            // row's localId is written back unchanged, and a null localId updates no row.
            if (document.localId == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, document.localId!!)
            }
        }
    }

    init {
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    /**
     * Turns a stored download_state string back into the enum, and null stays null. Only the exact
     * upper-case names match, so "downloaded" reaches the else branch and throws. It must accept
     * every string that downloadStateToString can produce.
     */
    fun stringToDownloadState(value: String?): EntityDocumentDownloadState? {
        return when (value) {
            null -> null
            "DOWNLOADING" -> {
                EntityDocumentDownloadState.DOWNLOADING
            }

            "NOT_DOWNLOADED" -> {
                EntityDocumentDownloadState.NOT_DOWNLOADED
            }

            "DOWNLOADED" -> {
                EntityDocumentDownloadState.DOWNLOADED
            }

            else -> {
                // An unknown value stops the whole read. findDocumentById and
                // loadDocumentsByReferenceIds call this once per row, so one row holding an
                // unknown value makes them throw instead of skipping that row.
                throw IllegalArgumentException(
                    "Can't convert value to enum, unknown value: $value"
                )
            }
        }
    }

    /**
     * Writes the enum as a fixed string for download_state; DOWNLOADED becomes "DOWNLOADED". The
     * strings here and in stringToDownloadState must stay identical, or saved documents stop
     * loading.
     */
    fun downloadStateToString(value: EntityDocumentDownloadState?): String? {
        return when (value) {
            null -> null
            EntityDocumentDownloadState.DOWNLOADING -> {
                "DOWNLOADING"
            }

            EntityDocumentDownloadState.NOT_DOWNLOADED -> {
                "NOT_DOWNLOADED"
            }

            EntityDocumentDownloadState.DOWNLOADED -> {
                "DOWNLOADED"
            }

            else -> {
                // Reached by any constant other than the three listed. The exception leaves the
                // document adapters' bind() and so ends the write.
                throw IllegalArgumentException(
                    "Can't convert enum to string, unknown enum value: $value"
                )
            }
        }
    }

    /**
     * The insert sits between beginTransaction() and endTransaction(). endTransaction() is in a finally block, so it runs even if the
     * insert throws, and setTransactionSuccessful() is reached only after the insert returns.
     */
    override suspend fun insertMessage(message: MessageEntity) {
        // The true argument marks this as a transactional write for Room. The function suspends
        // until call() has finished, and any exception from call() reaches the caller.
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // Binds the message through messageInsertAdapter and runs its INSERT OR
                        // REPLACE once, so a message whose key is already stored replaces that
                        // row.
                        messageInsertAdapter.insert(message)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        )
    }

    /**
     * The statement from acquire() is handed back through release() in finally, even when binding or execution
     * throws. setTransactionSuccessful() is reached only after the update has run.
     */
    override suspend fun updateDocument(document: DocumentEntity) {
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // The statement is compiled from documentUpdateAdapter.createQuery().
                        // bind() then fills all thirteen positions, so no position keeps a value
                        // from an earlier use of the shared statement.
                        val statement = documentUpdateAdapter.acquire()
                        try {
                            documentUpdateAdapter.bind(statement, document)
                            // The count of changed rows is not checked. A localId that matches no
                            // row changes nothing, and the call still ends with
                            // setTransactionSuccessful().
                            statement.executeUpdateDelete()
                        } finally {
                            documentUpdateAdapter.release(statement)
                        }
                        // Reached only after executeUpdateDelete() returns. A constraint failure
                        // under OR ABORT skips it, so the finally block ends the transaction
                        // without committing.
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        )
    }


    /**
     * Emits the full MessageEntity table as a list, in no set order because the SQL has no ORDER
     * BY, and emits again after each change Room reports for either listed table.
     */
    override fun observeMessages(): Flow<List<MessageEntity>> {
        // Acquired once for the life of the Flow and reused by every run of call(). It takes no
        // arguments, so nothing needs binding between runs.
        val tmp = RoomSQLiteQuery.acquire("SELECT * FROM messageEntity", 0)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("DocumentEntity", "messageEntity"),
            object : Callable<List<MessageEntity>> {
                override fun call(): List<MessageEntity> {
                    val c: Cursor = query(
                        database,
                        tmp,
                        false,
                        null
                    )
                    // The cursor is closed in finally on every run. tmp is not released here,
                    // because the same query is needed for the next emission.
                    return try {
                        val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(c, "message")
                        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(c, "message_id")
                        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(c, "external_id")
                        val _cursorIndexOfDeliveryStatus: Int = getColumnIndexOrThrow(c, "delivery_status")
                        val _cursorIndexOfChatDirection: Int = getColumnIndexOrThrow(c, "chat_direction")
                        val _cursorIndexOfReceivedAt: Int = getColumnIndexOrThrow(c, "received_at")
                        val _cursorIndexOfSentAt: Int = getColumnIndexOrThrow(c, "sent_at")
                        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(c, "localId")
                        val _cursorIndexOfSyncStatus: Int = getColumnIndexOrThrow(c, "sync_status")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(c, "created_at")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(c, "updated_at")
                        // Sized from the cursor's row count so the list does not grow while rows
                        // are added.
                        val _result: MutableList<MessageEntity> =
                            ArrayList(c.count)
                        // Rows are mapped one at a time in cursor order. An exception on any row
                        // discards the partly built list for that run.
                        while (c.moveToNext()) {
                            val _item: MessageEntity
                            val _tmpMessage: String?
                            if (c.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null
                            } else {
                                _tmpMessage = c.getString(_cursorIndexOfMessage)
                            }
                            val _tmpMessageId: String?
                            if (c.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null
                            } else {
                                _tmpMessageId = c.getString(_cursorIndexOfMessageId)
                            }
                            val _tmpExternalId: String?
                            if (c.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null
                            } else {
                                _tmpExternalId = c.getString(_cursorIndexOfExternalId)
                            }
                            val _tmpDeliveryStatus: DeliveryStatus
                            // DeliveryStatus.valueOf and ChatDirection.valueOf throw for a stored
                            // name that matches no constant, which ends this run of call() with an
                            // exception.
                            _tmpDeliveryStatus = DeliveryStatus.valueOf(c.getString(_cursorIndexOfDeliveryStatus))
                            val _tmpChatDirection: ChatDirection
                            _tmpChatDirection = ChatDirection.valueOf(c.getString(_cursorIndexOfChatDirection))
                            val _tmpReceivedAt: Date?
                            val _tmp: Long?
                            if (c.isNull(_cursorIndexOfReceivedAt)) {
                                _tmp = null
                            } else {
                                _tmp = c.getLong(_cursorIndexOfReceivedAt)
                            }
                            _tmpReceivedAt = converter.toDate(_tmp)
                            val _tmpSentAt: Date?
                            val _tmp_1: Long?
                            if (c.isNull(_cursorIndexOfSentAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = c.getLong(_cursorIndexOfSentAt)
                            }
                            _tmpSentAt = converter.toDate(_tmp_1)
                            // The constructor takes only the first seven columns. localId,
                            // syncStatus, createdAt and updatedAt are assigned to the new object
                            // afterwards, so MessageEntity must keep those four as settable
                            // properties.
                            _item = MessageEntity(_tmpMessage,_tmpMessageId,_tmpExternalId,
                                    _tmpDeliveryStatus,_tmpChatDirection,_tmpReceivedAt,
                                    _tmpSentAt)
                            val _tmpLocalId: String?
                            if (c.isNull(_cursorIndexOfLocalId)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = c.getString(_cursorIndexOfLocalId)
                            }
                            _item.localId = _tmpLocalId
                            val _tmpSyncStatus: Boolean
                            val _tmp_2: Int
                            _tmp_2 = c.getInt(_cursorIndexOfSyncStatus)
                            // Any non-zero integer counts as true: 1 and 2 both give true, and 0
                            // gives false.
                            _tmpSyncStatus = _tmp_2 != 0
                            _item.syncStatus = _tmpSyncStatus
                            val _tmpCreatedAt: Date?
                            val _tmp_3: Long?
                            if (c.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = c.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = converter.toDate(_tmp_3)
                            _item.createdAt = _tmpCreatedAt
                            val _tmpUpdatedAt: Date?
                            val _tmp_4: Long?
                            if (c.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = c.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = converter.toDate(_tmp_4)
                            _item.updatedAt = _tmpUpdatedAt
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        c.close()
                    }
                }

                // The shared query goes back to the pool only when this Callable is
                // garbage-collected. Its release therefore depends on the garbage collector, not
                // on when collection of the Flow stops.
                protected fun finalize() {
                    tmp.release()
                }
            })
    }

    /**
     * Looks up a message by external_id and returns the first matching row or null. The argument
     * is bound before execute(), so call() only reads, and the query is released in finally after
     * that single read.
     */
    override suspend fun findMessageById(externalId: String?): MessageEntity? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM messageEntity WHERE external_id = ?", 1)
        var _argIndex: Int = 1
        // A null externalId binds NULL, and external_id = NULL is never true in SQL. A null
        // argument therefore always yields null, even when rows with a null external_id exist.
        if (externalId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, externalId)
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            object : Callable<MessageEntity?> {
                override fun call(): MessageEntity? {
                    val _cursor: Cursor = query(
                        database,
                        _statement,
                        false,
                        null
                    )
                    try {
                        val _result: MessageEntity?
                        val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
                        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "message_id")
                        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_cursor, "external_id")
                        val _cursorIndexOfDeliveryStatus: Int = getColumnIndexOrThrow(_cursor, "delivery_status")
                        val _cursorIndexOfChatDirection: Int = getColumnIndexOrThrow(_cursor, "chat_direction")
                        val _cursorIndexOfReceivedAt: Int = getColumnIndexOrThrow(_cursor, "received_at")
                        val _cursorIndexOfSentAt: Int = getColumnIndexOrThrow(_cursor, "sent_at")
                        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "localId")
                        val _cursorIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                        // moveToFirst() is false on an empty result, which gives null. When
                        // several rows share the same external_id, only the first row SQLite
                        // returns is read, and which row that is has no set order.
                        if (_cursor.moveToFirst()) {
                            val _tmpMessage: String?
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
                            }
                            val _tmpMessageId: String?
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                            }
                            val _tmpExternalId: String?
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                            }
                            val _tmpDeliveryStatus: DeliveryStatus
                            _tmpDeliveryStatus = DeliveryStatus.valueOf(_cursor.getString(_cursorIndexOfDeliveryStatus))
                            val _tmpChatDirection: ChatDirection
                            _tmpChatDirection = ChatDirection.valueOf(_cursor.getString(_cursorIndexOfChatDirection))
                            val _tmpReceivedAt: Date?
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfReceivedAt)
                            }
                            _tmpReceivedAt = converter.toDate(_tmp)
                            val _tmpSentAt: Date?
                            val _tmp_1: Long?
                            if (_cursor.isNull(_cursorIndexOfSentAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfSentAt)
                            }
                            _tmpSentAt = converter.toDate(_tmp_1)
                            _result = MessageEntity(_tmpMessage,_tmpMessageId,_tmpExternalId,
                                    _tmpDeliveryStatus,_tmpChatDirection,_tmpReceivedAt,
                                    _tmpSentAt)
                            val _tmpLocalId: String?
                            if (_cursor.isNull(_cursorIndexOfLocalId)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                            }
                            _result.localId = _tmpLocalId
                            val _tmpSyncStatus: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus)
                            _tmpSyncStatus = _tmp_2 != 0
                            _result.syncStatus = _tmpSyncStatus
                            val _tmpCreatedAt: Date?
                            val _tmp_3: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = converter.toDate(_tmp_3)
                            _result.createdAt = _tmpCreatedAt
                            val _tmpUpdatedAt: Date?
                            val _tmp_4: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = converter.toDate(_tmp_4)
                            _result.updatedAt = _tmpUpdatedAt
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        // The query is released here rather than kept, as the Flow's query is,
                        // because it serves this one call only. It must not be used again after
                        // this point.
                        _statement.release()
                    }
                }
            })
    }

    /**
     * With OR REPLACE, a document that clashes on a key replaces the stored row whole. endTransaction() in
     * finally runs even if the insert throws.
     */
    override suspend fun insertDocument(document: DocumentEntity) {
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // Binds the twelve document columns through documentInsertAdapter and runs
                        // its INSERT OR REPLACE once.
                        documentInsertAdapter.insert(document)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        )
    }

    /**
     * Same mapping as findMessageById, but the SELECT matches on message_id. A null messageId
     * binds NULL and matches no row, so the result is then null.
     */
    override suspend fun findByMessageId(messageId: String?): MessageEntity? {
        // privateMessage is only the query object here. It is bound once with the argument, read
        // once in call(), and released in finally.
        val privateMessage: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM messageEntity WHERE message_id = ?", 1)
        var _argIndex: Int = 1
        if (messageId == null) {
            privateMessage.bindNull(_argIndex)
        } else {
            privateMessage.bindString(_argIndex, messageId)
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            object : Callable<MessageEntity?> {
                override fun call(): MessageEntity? {
                    val _cursor: Cursor = query(
                        database,
                        privateMessage,
                        false,
                        null
                    )
                    try {
                        val _result: MessageEntity?
                        val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
                        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "message_id")
                        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_cursor, "external_id")
                        val _cursorIndexOfDeliveryStatus: Int = getColumnIndexOrThrow(_cursor, "delivery_status")
                        val _cursorIndexOfChatDirection: Int = getColumnIndexOrThrow(_cursor, "chat_direction")
                        val _cursorIndexOfReceivedAt: Int = getColumnIndexOrThrow(_cursor, "received_at")
                        val _cursorIndexOfSentAt: Int = getColumnIndexOrThrow(_cursor, "sent_at")
                        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "localId")
                        val _cursorIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                        if (_cursor.moveToFirst()) {
                            val _tmpMessage: String?
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
                            }
                            val _tmpMessageId: String?
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                            }
                            val _tmpExternalId: String?
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                            }
                            val _tmpDeliveryStatus: DeliveryStatus
                            _tmpDeliveryStatus = DeliveryStatus.valueOf(_cursor.getString(_cursorIndexOfDeliveryStatus))
                            val _tmpChatDirection: ChatDirection
                            _tmpChatDirection = ChatDirection.valueOf(_cursor.getString(_cursorIndexOfChatDirection))
                            val _tmpReceivedAt: Date?
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfReceivedAt)
                            }
                            _tmpReceivedAt = converter.toDate(_tmp)
                            val _tmpSentAt: Date?
                            val _tmp_1: Long?
                            if (_cursor.isNull(_cursorIndexOfSentAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfSentAt)
                            }
                            _tmpSentAt = converter.toDate(_tmp_1)
                            _result = MessageEntity(_tmpMessage,_tmpMessageId,_tmpExternalId,
                                    _tmpDeliveryStatus,_tmpChatDirection,_tmpReceivedAt,
                                    _tmpSentAt)
                            val _tmpLocalId: String?
                            if (_cursor.isNull(_cursorIndexOfLocalId)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                            }
                            _result.localId = _tmpLocalId
                            val _tmpSyncStatus: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus)
                            _tmpSyncStatus = _tmp_2 != 0
                            _result.syncStatus = _tmpSyncStatus
                            val _tmpCreatedAt: Date?
                            val _tmp_3: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = converter.toDate(_tmp_3)
                            _result.createdAt = _tmpCreatedAt
                            val _tmpUpdatedAt: Date?
                            val _tmp_4: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = converter.toDate(_tmp_4)
                            _result.updatedAt = _tmpUpdatedAt
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        privateMessage.release()
                    }
                }
            })
    }

    /**
     * Returns only messages with sync_status = 0, that is, those stored with syncStatus false, in
     * no set order, whatever the name suggests. An empty result gives an empty list, never null.
     */
    override suspend fun getAllMessages(): List<MessageEntity> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM messageEntity WHERE sync_status = 0", 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            object : Callable<List<MessageEntity>> {
                override fun call(): List<MessageEntity> {
                    val _cursor: Cursor = query(
                        database,
                        _statement,
                        false,
                        null
                    )
                    try {
                        val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
                        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "message_id")
                        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_cursor, "external_id")
                        val _cursorIndexOfDeliveryStatus: Int = getColumnIndexOrThrow(_cursor, "delivery_status")
                        val _cursorIndexOfChatDirection: Int = getColumnIndexOrThrow(_cursor, "chat_direction")
                        val _cursorIndexOfReceivedAt: Int = getColumnIndexOrThrow(_cursor, "received_at")
                        val _cursorIndexOfSentAt: Int = getColumnIndexOrThrow(_cursor, "sent_at")
                        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "localId")
                        val _cursorIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                        val _result: MutableList<MessageEntity> =
                            ArrayList(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: MessageEntity
                            val _tmpMessage: String?
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
                            }
                            val _tmpMessageId: String?
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                            }
                            val _tmpExternalId: String?
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                            }
                            val _tmpDeliveryStatus: DeliveryStatus
                            _tmpDeliveryStatus = DeliveryStatus.valueOf(_cursor.getString(_cursorIndexOfDeliveryStatus))
                            val _tmpChatDirection: ChatDirection
                            _tmpChatDirection = ChatDirection.valueOf(_cursor.getString(_cursorIndexOfChatDirection))
                            val _tmpReceivedAt: Date?
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfReceivedAt)
                            }
                            _tmpReceivedAt = converter.toDate(_tmp)
                            val _tmpSentAt: Date?
                            val _tmp_1: Long?
                            if (_cursor.isNull(_cursorIndexOfSentAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfSentAt)
                            }
                            _tmpSentAt = converter.toDate(_tmp_1)
                            _item = MessageEntity(_tmpMessage,_tmpMessageId,_tmpExternalId,
                                    _tmpDeliveryStatus,_tmpChatDirection,_tmpReceivedAt,
                                    _tmpSentAt)
                            val _tmpLocalId: String?
                            if (_cursor.isNull(_cursorIndexOfLocalId)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                            }
                            _item.localId = _tmpLocalId
                            val _tmpSyncStatus: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus)
                            _tmpSyncStatus = _tmp_2 != 0
                            _item.syncStatus = _tmpSyncStatus
                            val _tmpCreatedAt: Date?
                            val _tmp_3: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = converter.toDate(_tmp_3)
                            _item.createdAt = _tmpCreatedAt
                            val _tmpUpdatedAt: Date?
                            val _tmp_4: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = converter.toDate(_tmp_4)
                            _item.updatedAt = _tmpUpdatedAt
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * Deletes each message by its localId in one transaction. If a delete throws,
     * setTransactionSuccessful() is skipped and none of the earlier deletes in this call are kept.
     */
    override suspend fun deleteMessages(messages: ArrayList<MessageEntity>) {
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // Compiled once and reused for every message. Position 1 is rebound before
                        // each execution, so the loop runs one DELETE per element on the same
                        // statement.
                        val statement = database.compileStatement("DELETE FROM `MessageEntity` WHERE `localId` = ?")
                        try {
                            for (message in messages) {
                                // A null localId binds NULL, and localId = NULL matches no row, so
                                // that message deletes nothing while the rest of the batch still
                                // runs.
                                if (message.localId == null) {
                                    statement.bindNull(1)
                                } else {
                                    statement.bindString(1, message.localId!!)
                                }
                                // Messages are matched only by localId, so other fields of the
                                // passed objects play no part. A duplicate entry just runs a
                                // second delete that finds no row.
                                statement.executeUpdateDelete()
                            }
                        } finally {
                            // The statement was compiled here rather than taken from a pool, so it
                            // is closed rather than released. This happens before
                            // endTransaction().
                            statement.close()
                        }
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        )
    }

    /**
     * All inserts share one beginTransaction()/endTransaction() bracket and a single setTransactionSuccessful(). If any insert throws, it is skipped
     * for the whole batch. An empty list runs the bracket with no writes.
     */
    override suspend fun insertMessages(messages: ArrayList<MessageEntity>) {
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        for (message in messages) {
                            // Each message goes through the same INSERT OR REPLACE as
                            // insertMessage. A list holding two messages with the same key ends
                            // with the later one stored.
                            messageInsertAdapter.insert(message)
                        }
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        )
    }

    /**
     * Picks the oldest unsent local message: sync_status 0, delivery_status 'UN_SENT', both
     * external_id and message_id NULL, ordered by created_at with LIMIT 1. SQLite sorts NULLs
     * first in ascending order, so a row with no created_at wins over dated rows. Given rows
     * created at 200 and 100, the one at 100 is returned.
     */
    override suspend fun getFirstMessage(): MessageEntity? {
        // The literal 'UN_SENT' is compared with the constant names the adapters store, so it must
        // equal a DeliveryStatus constant name exactly.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM messageEntity WHERE sync_status = 0 AND delivery_status = 'UN_SENT' AND external_id IS NULL AND message_id IS NULL ORDER BY created_at LIMIT 1", 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            object : Callable<MessageEntity?> {
                override fun call(): MessageEntity? {
                    val _cursor: Cursor = query(
                        database,
                        _statement,
                        false,
                        null
                    )
                    try {
                        val _result: MessageEntity?
                        val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
                        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "message_id")
                        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_cursor, "external_id")
                        val _cursorIndexOfDeliveryStatus: Int = getColumnIndexOrThrow(_cursor, "delivery_status")
                        val _cursorIndexOfChatDirection: Int = getColumnIndexOrThrow(_cursor, "chat_direction")
                        val _cursorIndexOfReceivedAt: Int = getColumnIndexOrThrow(_cursor, "received_at")
                        val _cursorIndexOfSentAt: Int = getColumnIndexOrThrow(_cursor, "sent_at")
                        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "localId")
                        val _cursorIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                        // LIMIT 1 leaves at most one row. moveToFirst() either reads it or gives
                        // null when no message meets every condition.
                        if (_cursor.moveToFirst()) {
                            val _tmpMessage: String?
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
                            }
                            val _tmpMessageId: String?
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                            }
                            val _tmpExternalId: String?
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                            }
                            val _tmpDeliveryStatus: DeliveryStatus
                            _tmpDeliveryStatus = DeliveryStatus.valueOf(_cursor.getString(_cursorIndexOfDeliveryStatus))
                            val _tmpChatDirection: ChatDirection
                            _tmpChatDirection = ChatDirection.valueOf(_cursor.getString(_cursorIndexOfChatDirection))
                            val _tmpReceivedAt: Date?
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfReceivedAt)
                            }
                            _tmpReceivedAt = converter.toDate(_tmp)
                            val _tmpSentAt: Date?
                            val _tmp_1: Long?
                            if (_cursor.isNull(_cursorIndexOfSentAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfSentAt)
                            }
                            _tmpSentAt = converter.toDate(_tmp_1)
                            _result = MessageEntity(_tmpMessage,_tmpMessageId,_tmpExternalId,
                                    _tmpDeliveryStatus,_tmpChatDirection,_tmpReceivedAt,_tmpSentAt)
                            val _tmpLocalId: String?
                            if (_cursor.isNull(_cursorIndexOfLocalId)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                            }
                            _result.localId = _tmpLocalId
                            val _tmpSyncStatus: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus)
                            _tmpSyncStatus = _tmp_2 != 0
                            _result.syncStatus = _tmpSyncStatus
                            val _tmpCreatedAt: Date?
                            val _tmp_3: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = converter.toDate(_tmp_3)
                            _result.createdAt = _tmpCreatedAt
                            val _tmpUpdatedAt: Date?
                            val _tmp_4: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = converter.toDate(_tmp_4)
                            _result.updatedAt = _tmpUpdatedAt
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * Reads one document by reference_id. A null referenceId matches no row and gives null, and
     * when several documents share a reference_id only the first row SQLite returns is read.
     * getDocumentsByChatId runs the same SQL but keeps every row.
     */
    override suspend fun findDocumentById(referenceId: String?): DocumentEntity? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM documentEntity WHERE reference_id = ?", 1)
        var _argIndex: Int = 1
        if (referenceId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, referenceId)
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            object : Callable<DocumentEntity?> {
                override fun call(): DocumentEntity? {
                    val _cursor: Cursor = query(
                        database,
                        _statement,
                        false,
                        null
                    )
                    try {
                        val _result: DocumentEntity?
                        val _cursorIndexOfReferenceId: Int = getColumnIndexOrThrow(_cursor, "reference_id")
                        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_cursor, "local_path")
                        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_cursor, "server_path")
                        val _cursorIndexOfThumbPath: Int = getColumnIndexOrThrow(_cursor, "thumb_path")
                        val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
                        val _cursorIndexOfDownloadState: Int = getColumnIndexOrThrow(_cursor, "download_state")
                        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_cursor, "external_id")
                        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "localId")
                        val _cursorIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                        if (_cursor.moveToFirst()) {
                            val _tmpReferenceId: String?
                            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                                _tmpReferenceId = null
                            } else {
                                _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId)
                            }
                            val _tmpLocalPath: String?
                            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                                _tmpLocalPath = null
                            } else {
                                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath)
                            }
                            val _tmpServerPath: String?
                            if (_cursor.isNull(_cursorIndexOfServerPath)) {
                                _tmpServerPath = null
                            } else {
                                _tmpServerPath = _cursor.getString(_cursorIndexOfServerPath)
                            }
                            val _tmpThumbPath: String?
                            if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                                _tmpThumbPath = null
                            } else {
                                _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath)
                            }
                            val _tmpAudioDuration: Long
                            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
                            val _tmpDownloadState: EntityDocumentDownloadState?
                            val _tmp: String?
                            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfDownloadState)
                            }
                            // A NULL column becomes a null state. An unknown string throws from
                            // stringToDownloadState and fails the whole lookup.
                            _tmpDownloadState = stringToDownloadState(_tmp)
                            val _tmpType: DocumentType
                            // DocumentType.valueOf throws if the stored type name matches no
                            // constant.
                            _tmpType = DocumentType.valueOf(_cursor.getString(_cursorIndexOfType))
                            val _tmpExternalId: String?
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                            }
                            // The constructor takes the first eight columns. localId, syncStatus,
                            // createdAt and updatedAt are set afterwards, as with messages.
                            _result = DocumentEntity(_tmpReferenceId,_tmpLocalPath,
                                    _tmpServerPath,_tmpThumbPath,_tmpAudioDuration,
                                    _tmpDownloadState,_tmpType,_tmpExternalId)
                            val _tmpLocalId: String?
                            if (_cursor.isNull(_cursorIndexOfLocalId)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                            }
                            _result.localId = _tmpLocalId
                            val _tmpSyncStatus: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncStatus)
                            _tmpSyncStatus = _tmp_1 != 0
                            _result.syncStatus = _tmpSyncStatus
                            val _tmpCreatedAt: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = converter.toDate(_tmp_2)
                            _result.createdAt = _tmpCreatedAt
                            val _tmpUpdatedAt: Date?
                            val _tmp_3: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = converter.toDate(_tmp_3)
                            _result.updatedAt = _tmpUpdatedAt
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * Emits every message with its document, oldest first, again whenever either table changes.
     */
    override fun getAllLocalMessages(): Flow<List<MessageWithDocument>> {
        // Takes no arguments and is handed to MessageListQuery for the whole life of the Flow.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM messageEntity ORDER BY created_at", 0)
        // The true argument asks Room to run each query inside a transaction, unlike
        // observeMessages, which passes false. MessageListQuery is given this DAO as well as the
        // statement.
        return CoroutinesRoom.createFlow(
            database,
            true,
            arrayOf("DocumentEntity", "messageEntity"),
            MessageListQuery(this, _statement)
        )
    }

    /**
     * Matches chatId against reference_id, the same column findDocumentById uses, but the result
     * is a list rather than the first row. A null chatId binds NULL and so matches no row.
     */
    override suspend fun getDocumentsByChatId(chatId: String?): List<DocumentEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM documentEntity WHERE reference_id = ?", 1)
        if (chatId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, chatId)
        }
        // The bound statement is handed to DocumentListQuery, which serves as the Callable for
        // this read. The false argument means no transaction is requested.
        return CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            DocumentListQuery(this, _statement)
        )
    }

    /**
     * Writes every column of message over the row whose localId matches message.localId. That
     * row's localId stays the same, and no row is inserted when none matches.
     */
    override suspend fun updateMessage(message: MessageEntity) {
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // The statement from acquire() is handed back through release() in finally, even when
                        // binding or execution throws.
                        val statement = messageUpdateAdapter.acquire()
                        try {
                            // bind() fills all twelve positions again on each call, so a statement
                            // reused from an earlier update keeps no stale values.
                            messageUpdateAdapter.bind(statement, message)
                            statement.executeUpdateDelete()
                        } finally {
                            messageUpdateAdapter.release(statement)
                        }
                        // Reached only when the update ran without throwing. An UPDATE OR ABORT
                        // failure skips it, and endTransaction() then ends the transaction without
                        // committing.
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        )
    }

    /**
     * Fills map in place: each key is a reference_id, and after the call every key with a matching
     * DocumentEntity row maps to that document. On the direct path, keys with no row keep their
     * old value. When the map is split into chunks, those keys are set to null. Callers pass a map
     * whose keys are the ids to look up.
     */
    fun loadDocumentsByReferenceIds(
        map: ArrayMap<String, DocumentEntity?>
    ) {
        // keys is a view of the map. The empty check returns before any SQL is built, so an empty
        // map causes no query at all.
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Query in chunks of 999 keys to stay within the bound-argument limit.
        if (map.size > 999) {
            // Above 999 keys the work is split. Keys are copied in index order into chunks of up
            // to 999, each chunk goes through the direct path by recursion, and its results are
            // copied back with putAll. For 2,500 keys this runs three queries with 999, 999 and
            // 502 placeholders.
            var _tmpMap = ArrayMap<String, DocumentEntity?>(999)
            var _tmpIndex = 0
            var _mapIndex = 0
            val _limit = map.size
            while (_mapIndex < _limit) {
                _tmpMap.put(map.keyAt(_mapIndex), null)
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    // The recursive call sees at most 999 keys, so it takes the direct path and
                    // never splits again.
                    loadDocumentsByReferenceIds(_tmpMap)
                    // putAll copies every key of the chunk, found or not, so keys without a row
                    // overwrite any earlier value in map with null.
                    map.putAll(_tmpMap as Map<String, DocumentEntity?>)
                    _tmpMap = ArrayMap<String, DocumentEntity?>(999)
                    _tmpIndex = 0
                }
            }
            // Sends the final partial chunk. When the key count is an exact multiple of 999,
            // _tmpIndex is 0 here and no extra query runs; for 1,998 keys that means two full
            // chunks and no remainder.
            if (_tmpIndex > 0) {
                loadDocumentsByReferenceIds(_tmpMap)
                map.putAll(_tmpMap as Map<String, DocumentEntity?>)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        // Unlike the SELECT * readers, this names its twelve columns, so the set and order of
        // columns read here stay the same if the table gains columns.
        _stringBuilder.append("SELECT `reference_id`,`local_path`,`server_path`,`thumb_path`,`audio_duration`,`download_state`,`type`,`external_id`,`localId`,`sync_status`,`created_at`,`updated_at` FROM `DocumentEntity` WHERE `reference_id` IN (")
        val _inputSize = map.size
        // Emits one ? per key with commas between, so for 3 keys the SQL ends in IN (?,?,?).
        for (i in 0 until _inputSize) {
            _stringBuilder.append("?")
            if (i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // The bound-argument count equals the number of keys, since there are no other arguments.
        val _argCount = 0 + _inputSize
        val _stmt = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        // Keys are bound from position 1 in the map's iteration order. Which key lands at which
        // position does not matter for an IN list.
        val keyIter = keySet.iterator()
        while (true){
            if (!keyIter.hasNext()){
                break

            }
            val _item: String? = keyIter.next()
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Runs directly on the calling thread. Unlike the suspend readers, no
        // CoroutinesRoom.execute wraps this query.
        val _cursor: Cursor = query(
            database,
            _stmt,
            false,
            null
        )
        try {
            // The key column is looked up by name. If it is missing, the method returns with map
            // unchanged, and the finally block still closes the cursor.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "reference_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // reference_id is 0 and updated_at is 11, matching their places in the SELECT above. A
            // reordered SELECT must renumber these, or values land in the wrong fields.
            val _cursorIndexOfReferenceId: Int = 0
            val _cursorIndexOfLocalPath: Int = 1
            val _cursorIndexOfServerPath: Int = 2
            val _cursorIndexOfThumbPath: Int = 3
            val _cursorIndexOfAudioDuration: Int = 4
            val _cursorIndexOfDownloadState: Int = 5
            val _cursorIndexOfType: Int = 6
            val _cursorIndexOfExternalId: Int = 7
            val _cursorIndexOfLocalId: Int = 8
            val _cursorIndexOfSyncStatus: Int = 9
            val _cursorIndexOfCreatedAt: Int = 10
            val _cursorIndexOfUpdatedAt: Int = 11
            while (_cursor.moveToNext()) {
                // The row's reference_id decides its place in map, and rows whose key is not in
                // map are skipped.
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _item_1: DocumentEntity?
                if (map.containsKey(_tmpKey)) {
                    val _tmpReferenceId: String?
                    if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                        _tmpReferenceId = null
                    } else {
                        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId)
                    }
                    val _tmpLocalPath: String?
                    if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath)
                    }
                    val _tmpServerPath: String?
                    if (_cursor.isNull(_cursorIndexOfServerPath)) {
                        _tmpServerPath = null
                    } else {
                        _tmpServerPath = _cursor.getString(_cursorIndexOfServerPath)
                    }
                    val _tmpThumbPath: String?
                    if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                        _tmpThumbPath = null
                    } else {
                        _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath)
                    }
                    val _tmpAudioDuration: Long
                    _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
                    val _tmpDownloadState: EntityDocumentDownloadState?
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfDownloadState)
                    }
                    _tmpDownloadState = stringToDownloadState(_tmp)
                    val _tmpType: DocumentType
                    _tmpType = DocumentType.valueOf(_cursor.getString(_cursorIndexOfType))
                    val _tmpExternalId: String?
                    if (_cursor.isNull(_cursorIndexOfExternalId)) {
                        _tmpExternalId = null
                    } else {
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                    }
                    _item_1 = DocumentEntity(_tmpReferenceId,_tmpLocalPath,
                            _tmpServerPath,_tmpThumbPath,_tmpAudioDuration,
                            _tmpDownloadState,_tmpType,_tmpExternalId)
                    val _tmpLocalId: String?
                    if (_cursor.isNull(_cursorIndexOfLocalId)) {
                        _tmpLocalId = null
                    } else {
                        _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                    }
                    _item_1.localId = _tmpLocalId
                    val _tmpSyncStatus: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfSyncStatus)
                    _tmpSyncStatus = _tmp_1 != 0
                    _item_1.syncStatus = _tmpSyncStatus
                    val _tmpCreatedAt: Date?
                    val _tmp_2: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = converter.toDate(_tmp_2)
                    _item_1.createdAt = _tmpCreatedAt
                    val _tmpUpdatedAt: Date?
                    val _tmp_3: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = converter.toDate(_tmp_3)
                    _item_1.updatedAt = _tmpUpdatedAt
                    // When several documents share a reference_id, each one overwrites the
                    // previous, so the key ends with whichever row the cursor returned last.
                    map.put(_tmpKey, _item_1)
                }
            }
            return
        } finally {
            // Closed on every exit, including the early return when the key column is missing.
            _cursor.close()
        }
    }
}
