/*
 * Runs the chat WebSocket for the SDK: it opens a socket on the ChatStorage connection, reads
 * incoming frames from a channel, and turns each frame into local message-store changes plus
 * ChatEvent dispatches on the event publisher. subscribeToSocketEvents puts a fresh Channel on the
 * connection before it creates the socket, so the CustomWebSocketListener writes into the same
 * channel the loop reads. Each frame with no throwable is classified by its JSON "type" and passed
 * to one handler. A frame that carries a throwable ends in a WEB_SOCKET, NETWORK or CHAT event and
 * a new connectionState value.
 */
package bazaar.tech.bazaarchat.sdk.socket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bazaar.tech.bazaarchat.sdk.events.EventCallback
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import bazaar.tech.bazaarchat.sdk.socket.model.enum_.ChatMessageType
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper.CustomWebSocketListener
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper.SocketAbortedException

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import chatdata.ChatDataSource
import app.chat.model2.MessageEntity
import event.ChatEvent
import socketmodel.ConnectionState
import socketmodel.DeliveredPayload
import socketmodel.FailedPayload
import socketmodel.MessageTypePayload
import socketmodel.ReceivedPayload
import socketmodel.SentPayload
import socketmodel.SocketMessage
import chat.ChatStorage

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import java.net.UnknownHostException
import java.util.Date

import okhttp3.Request

/**
 * The consume loop runs in viewModelScope, so clearing this ViewModel cancels the loop and stops
 * frame handling.
 */
internal class ChatSocketViewModel(
    val chatDataSource: ChatDataSource,
    eventPublisher: EventPublisher
): ViewModel() {

    private val eventBus: EventCallback = eventPublisher

    /**
     * Set with postValue because every update comes from the IO-dispatcher loop: Connected on
     * CREATED, Disconnected on an abort or unknown host, Error for any other throwable.
     */
    val connectionState = MutableLiveData<ConnectionState>()

    /**
     * Reads only the "type" field of the payload. A null payload or malformed JSON is reported as
     * a MESSAGE ERROR, and the method returns the INVALID name instead of throwing, so the loop
     * keeps running.
     */
    private fun parseMessageType(payload: String?): String {
        return try {
            if (payload != null) {
                Gson().fromJson(payload, MessageTypePayload::class.java).type
            } else {
                // Throwing here sends a null payload through the same catch branch as a Gson
                // NullPointerException.
                throw NullPointerException("Payload cannot be null")
            }
        } catch (exception: NullPointerException) {
            reportParseError(exception.message)
            ChatMessageType.INVALID.name
        } catch (exception: JsonSyntaxException) {
            reportParseError(exception.message)
            ChatMessageType.INVALID.name
        }
    }

    /**
     * An exception with a null message is dropped silently and dispatches no event.
     */
    private fun reportParseError(message: String?) {
        if (message != null) {
            eventBus.dispatch(ChatEvent("MESSAGE", EventAction.ERROR).apply {
                params["DATA"] = message
            })
        }
    }

    /**
     * Stores the server's externalId on the matching local message and marks it delivered and
     * synced.
     */
    private suspend fun onMessageDelivered(message: SocketMessage) {
        val delivered = Gson().fromJson(message.payload, DeliveredPayload::class.java)
        val externalId = delivered.data.externalId
        val messageId = delivered.data.messageId
        // This requires chatDataSource.store to be a ChatStorage, otherwise the cast throws. An
        // unknown messageId returns silently with no DELIVERED event.
        val messageEntity = (chatDataSource.store as ChatStorage).messageDao.findByMessageId(messageId) ?: return
        messageEntity.externalId = externalId
        messageEntity.deliveryStatus = DeliveryStatus.DELIVERED
        messageEntity.syncStatus = true
        chatDataSource.update(messageEntity)
        eventBus.dispatch(ChatEvent("MESSAGE", EventAction.DELIVERED).apply {
            params["DATA"] = "${messageEntity.messageId}"
        })
    }

    /**
     * Unlike the delivered path, the ERROR event goes out even when no stored message matches
     * messageId, so listeners still learn about the failure.
     */
    private suspend fun onMessageFailed(message: SocketMessage) {
        val failed = Gson().fromJson(message.payload, FailedPayload::class.java)
        val messageId= failed.data.messageId
        val error= failed.data.error
        val messageEntity = (chatDataSource.store as ChatStorage).messageDao.findByMessageId(messageId)
        if (messageEntity != null) {
            messageEntity.deliveryStatus = DeliveryStatus.FAILED
            messageEntity.syncStatus = false
            chatDataSource.update(messageEntity)
        }
        eventBus.dispatch(ChatEvent("MESSAGE", EventAction.ERROR).apply {
            params["DATA"] = messageId
            params["MESSAGE"] = error
        })
    }

    /**
     * Creates a new incoming message timestamped with the device clock, not a server time, and
     * inserts it through the DAO directly rather than through chatDataSource.
     */
    private suspend fun onMessageReceived(message: SocketMessage) {
        val received = Gson().fromJson(message.payload, ReceivedPayload::class.java)
        val messageEntity = MessageEntity(
            message = received.data.message,
            messageId = received.data.messageId,
            deliveryStatus = DeliveryStatus.RECEIVED,
            chatDirection = ChatDirection.INCOMING,
            receivedAt = Date(System.currentTimeMillis()),
        )
        messageEntity.syncStatus = true
        (chatDataSource.store as ChatStorage).messageDao.insertMessage(messageEntity)
        eventBus.dispatch(ChatEvent("MESSAGE", EventAction.RECEIVED).apply {
            params["DATA"] = messageEntity.messageId
            // Date.toString of the local receipt time, or null if receivedAt is unset.
            params["TIMESTAMP"] = messageEntity.receivedAt?.toString()
        })
    }

    /**
     * Turns the server's send acknowledgement into the local message's final messageId and a
     * sentAt time.
     */
    private suspend fun onMessageSent(message: SocketMessage) {
        val ack = Gson().fromJson(message.payload, SentPayload::class.java)
        // The ack's messageId is written onto whatever getFirstMessage returns. If nothing is
        // pending, the ack is dropped and no SENT event goes out.
        val messageEntity = (chatDataSource.store as ChatStorage).messageDao.getFirstMessage() ?: return
        messageEntity.messageId = ack.data.messageId
        messageEntity.sentAt = Date(System.currentTimeMillis())
        chatDataSource.update(messageEntity)
        eventBus.dispatch(ChatEvent("MESSAGE", EventAction.SENT).apply {
            params["DATA"] = "${messageEntity.messageId}"
            params["TIMESTAMP"] = messageEntity.sentAt?.toString()
        })
    }

    private fun onSocketAborted(socketAborted: SocketAbortedException) {
        // 1000: normal closure, 1005: closed without a status code
        when(socketAborted.code) {
            1000 -> {
                eventBus.dispatch(ChatEvent("WEB_SOCKET", EventAction.STOPPED).apply {
                    params["DATA"] = "1000"
                })
            }
            1005 -> {
                eventBus.dispatch(ChatEvent("WEB_SOCKET", EventAction.ERROR).apply {
                    params["DATA"] = "1005"
                })
            }
        }
        // Every abort ends here. Codes other than 1000 and 1005 dispatch no event but still set
        // Disconnected.
        connectionState.postValue(ConnectionState.Disconnected)
    }

    /**
     * Fallback for any socket throwable without its own branch. A null message is sent as "Unknown
     * error".
     */
    private fun onChatError(error: Throwable) {
        eventBus.dispatch(ChatEvent("CHAT", EventAction.ERROR).apply {
            params["DATA"] = error.message ?: "Unknown error"
        })
        connectionState.postValue(ConnectionState.Error)
    }

    /**
     * Starts the socket and handles frames until the channel closes or viewModelScope is
     * cancelled.
     */
    fun subscribeToSocketEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            with((chatDataSource.store as ChatStorage).connection) {
                // A new buffer holding up to 10 frames replaces any previous channel on the shared
                // connection, and the listener below gets this instance.
                channel = Channel(10)
                channel.let { channel ->
                    this@with.webSocket = client.newWebSocket(
                        Request.Builder().url(url).build(),
                        CustomWebSocketListener(eventLogger, channel)
                    )
                }
                // Frames are handled one at a time in arrival order, and each handler suspends on
                // storage. A slow database write therefore holds back later frames, and
                // consumeEach cancels the channel when the loop exits.
                channel.consumeEach { message ->
                    when (val throwable = message.throwable) {
                        null -> {
                            val typeName = parseMessageType(message.payload)
                            // Matching needs the exact enum name. For example, "message_received"
                            // matches nothing and maps to INVALID.
                            val type = ChatMessageType
                                .values()
                                .firstOrNull { it.name == typeName }
                                ?: ChatMessageType.INVALID
                            // INVALID and unmatched types fall to the else branch. A parse failure
                            // therefore produces both the ERROR event and a RECEIVED event whose
                            // DATA is "INVALID".
                            when (type) {
                                ChatMessageType.MESSAGE_RECEIVED -> onMessageReceived(message)
                                ChatMessageType.SEND_MESSAGE_ACK -> onMessageSent(message)
                                ChatMessageType.MESSAGE_DELIVERED -> onMessageDelivered(message)
                                ChatMessageType.MESSAGE_FAILED -> onMessageFailed(message)
                                // The server's CREATED frame is the only thing that sets
                                // Connected. Opening the socket alone does not.
                                ChatMessageType.CREATED -> connectionState.postValue(ConnectionState.Connected)
                                else -> eventBus.dispatch(
                                    ChatEvent("MESSAGE", EventAction.RECEIVED).apply {
                                        params["DATA"] = typeName
                                    }
                                )
                            }
                        }
                        is SocketAbortedException -> onSocketAborted(throwable)
                        is UnknownHostException -> {
                            // A failed DNS lookup is reported as a NETWORK error and leaves the
                            // state Disconnected rather than Error.
                            eventBus.dispatch(ChatEvent("NETWORK", EventAction.ERROR).apply {
                                params["DATA"] = throwable.message
                            })
                            connectionState.postValue(ConnectionState.Disconnected)
                        }
                        else -> {
                            // Any other throwable, including a Gson or cast exception that a
                            // handler throws, takes this path only if the listener puts it on the
                            // channel. An exception thrown inside a handler is not caught by this
                            // loop.
                            onChatError(throwable)
                        }
                    }
                }
            }
        }
    }
}
