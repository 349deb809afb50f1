package bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper

import bazaar.tech.bazaarchat.sdk.events.EventCallback
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import socketmodel.SocketMessage

/**
 * The chat socket: the client and address it connects with, and, once subscribed, the open
 * WebSocket and the channel its listener feeds.
 */
class SocketConnection(
    val client: OkHttpClient,
    val url: String,
    val eventLogger: EventCallback,
) {
    lateinit var webSocket: WebSocket

    lateinit var channel: Channel<SocketMessage>
}
