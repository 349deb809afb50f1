package bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper

import bazaar.tech.bazaarchat.sdk.events.EventCallback
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.socket.model.enum_.ChatMessageType
import event.ChatEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import socketmodel.SocketMessage
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Turns OkHttp callbacks into SocketMessage items; errors travel as values, not exceptions.
 */
class CustomWebSocketListener(
    private val eventLogger: EventCallback,
    private val channel: Channel<SocketMessage>
) : WebSocketListener() {
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        eventLogger.dispatch(ChatEvent("WEB_SOCKET", EventAction.STOPPED).apply {
            params.put("DATA", reason)
        })
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Channel.send suspends, so it runs in a coroutine rather than on OkHttp's callback
        // thread.
        GlobalScope.launch {
            if(!channel.isClosedForSend) {
                // Queued before channel.close() so consumers read the peer's close code first.
                channel.send(SocketMessage(throwable = SocketAbortedException(code)))
            }
            // 1000 is a normal closure; replying completes the closing handshake.
            webSocket.close(1000, null)
            channel.close()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        GlobalScope.launch {
            // Sending to a closed channel throws, so this check and catch skip the send.
            if(!channel.isClosedForSend) {
                try {
                    channel.send(SocketMessage(throwable = t))
                } catch (e: ClosedSendChannelException) {
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Queued on OkHttp's reader thread, in the order the frames came (a coroutine a frame let a
        // message's MESSAGE_DELIVERED overtake its SEND_MESSAGE_ACK, and the delivery was dropped).
        runBlocking {
            // Raw text is logged before it is queued.
            eventLogger.dispatch(ChatEvent("WEB_SOCKET", EventAction.RECEIVED).apply {
                params.put("RAW_DATA", text)
            })
            if(!channel.isClosedForSend) {
                channel.send(SocketMessage(payload = text))
            }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        eventLogger.dispatch(ChatEvent("WEB_SOCKET", EventAction.STARTED).apply {
            params.put("DATA", response.request.url.toString())
        })
        // Tell consumers the connection is ready with a synthetic CREATED message
        runBlocking {
            // Uses the same JSON shape as server messages, so consumers parse it normally.
            if (!channel.isClosedForSend) { channel.send(SocketMessage(payload = "{ \"type\":\"${ChatMessageType.CREATED.name}\"}")) } }
    }
}
