package app.chat.data

import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import app.chat.model2.MessageWithDocument
import kotlinx.coroutines.flow.Flow

/**
 * Access contract for stored chat messages and their documents. Every member except the two
 * flows is a suspend function, so callers need a coroutine.
 */
interface MessageDao {
    fun observeMessages(): Flow<List<MessageEntity>>

    fun getAllLocalMessages(): Flow<List<MessageWithDocument>>

    suspend fun findMessageById(externalId: String?): MessageEntity?

    suspend fun findByMessageId(messageId: String?): MessageEntity?

    suspend fun findDocumentById(referenceId: String?): DocumentEntity?

    suspend fun getDocumentsByChatId(chatId: String?): List<DocumentEntity>

    suspend fun getAllMessages(): List<MessageEntity>

    suspend fun insertMessage(message: MessageEntity)
    suspend fun insertMessages(messages: ArrayList<MessageEntity>)

    suspend fun insertDocument(document: DocumentEntity)

    suspend fun updateDocument(document: DocumentEntity)

    suspend fun deleteMessages(messages: ArrayList<MessageEntity>)

    suspend fun getFirstMessage(): MessageEntity?

    suspend fun updateMessage(message: MessageEntity)
}
