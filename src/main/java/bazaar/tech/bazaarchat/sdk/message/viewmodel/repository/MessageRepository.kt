/*
 * Stores chat messages and their attached documents in the local database through the DAO,
 * inserting a message before any document that refers to it.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel.repository

import api.MessageApi
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import app.chat.data.MessageDao
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity

class MessageRepository(
    val apiService: MessageApi,
    val messageDao: MessageDao
) {


    /**
     * A null documentEntity stores only the message; otherwise the document is linked to the
     * message's localId.
     */
    suspend fun createMessageLocally(documentEntity: DocumentEntity?, messageId: String) {
        val messageEntity = MessageEntity(messageId)

        messageDao.insertMessage(messageEntity)

        // Attach the document to the new message and mark it as already available locally
        documentEntity?.let {
            val document = documentEntity.withReferenceId(messageEntity.localId)
            document.downloadState = EntityDocumentDownloadState.DOWNLOADED

            messageDao.insertDocument(document)
        }
    }

    /**
     * Deleting before inserting means a message in both lists ends up stored as its inserted
     * version.
     */
    suspend fun updateNewMessagesLocally(messagesToDelete: ArrayList<MessageEntity>, messagesToInsert: ArrayList<MessageEntity>) {
        messageDao.deleteMessages(messagesToDelete)
        messageDao.insertMessages(messagesToInsert)
    }
    
}
