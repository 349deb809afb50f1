package chatdata

import app.chat.model2.MessageEntity
import chat.ChatStorage

/**
 * Sends frames over the chat socket and writes message changes to the chat table.
 */
class ChatDataSource(val store: ChatStorage) {

    /** Queues the JSON frame on the open socket; false when the socket can't take it. */
    fun sendMessage(json: String): Boolean {
        return store.connection.webSocket.send(json)
    }

    suspend fun update(message: MessageEntity) {
        store.messageDao.updateMessage(message)
    }
}
