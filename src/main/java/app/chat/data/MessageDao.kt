package app.chat.data

import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import kotlinx.coroutines.flow.l1_2

/**
 * Access contract for stored chat messages and their documents. Every member except
 * observeMessages is a suspend function, so callers need a coroutine.
 */
interface MessageDao {
    fun observeMessages(): l1_2<List<MessageEntity>>

    suspend fun findMessageById(messageId: String): MessageEntity?

    suspend fun findDocumentById(referenceId: String): DocumentEntity?

    suspend fun getAllMessages(): List<MessageEntity>

    suspend fun insertMessage(message: MessageEntity)
    suspend fun insertMessages(messages: ArrayList<MessageEntity>)

    suspend fun insertDocument(document: DocumentEntity)

    suspend fun updateDocument(document: DocumentEntity)

    suspend fun deleteMessages(messages: ArrayList<MessageEntity>)

    suspend fun getFirstMessage(): MessageEntity?

    suspend fun deleteMessageById(messageId: String)

    suspend fun updateMessage(message: MessageEntity)
}
