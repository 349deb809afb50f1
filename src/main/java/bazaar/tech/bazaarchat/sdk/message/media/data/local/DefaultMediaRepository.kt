package bazaar.tech.bazaarchat.sdk.message.media.data.local

import app.chat.data.MessageDao
import app.chat.model2.DocumentEntity

/**
 * The stored document of a message, looked up by the message's localId.
 */
class DefaultMediaRepository(private val messageDao: MessageDao) : LocalMediaSource {
    suspend fun getMedia(localId: String?): DocumentEntity? {
        return messageDao.findDocumentById(localId)
    }
}
