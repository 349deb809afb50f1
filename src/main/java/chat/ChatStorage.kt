package chat

import app.chat.data.MessageDao
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper.SocketConnection

/**
 * The chat's two ends: the socket messages go out and come in on, and the table they are kept in.
 */
class ChatStorage(
    val connection: SocketConnection,
    val messageDao: MessageDao,
)
