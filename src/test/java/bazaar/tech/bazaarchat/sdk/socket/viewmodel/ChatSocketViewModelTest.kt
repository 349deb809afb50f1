/*
 * Connects a SocketConnection to a MockWebServer WebSocket upgrade, layers ChatStorage and
 * ChatDataSource over it and the in-memory Room DAO, and drives ChatSocketViewModel; a
 * MessagesViewModel built on the same dataSource and DAO covers the outgoing side. Frames sent
 * through the peer socket are expected to reach the table and the EventDispatcher listener, which
 * collects each ChatEvent into events, while frames the client sends land in framesAtServer. Only
 * one upgrade response is queued, so each test connects once, and connect must run before the peer
 * is used. tearDown detaches the listener because EventDispatcher.shared is reached statically and
 * would otherwise keep it.
 */
package bazaar.tech.bazaarchat.sdk.socket.viewmodel

import android.os.Looper
import androidx.room.Room
import api.MessageApi
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.events.EventDispatcher
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.SingleEventListener
import bazaar.tech.bazaarchat.sdk.message.media.data.local.DefaultMediaRepository
import bazaar.tech.bazaarchat.sdk.message.media.domain.DefaultMediaUploadUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.repository.MessageRepository
import bazaar.tech.bazaarchat.sdk.message.viewmodel.MessagesViewModel
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.CreateMessageUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.FileDownloadUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.GetMessagesUseCase
import bazaar.tech.bazaarchat.sdk.room.database.BazaarChatDatabase
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper.SocketConnection
import chat.ChatAttachmentApi
import chat.ChatStorage
import chatdata.ChatDataSource
import event.ChatEvent
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import socketmodel.ConnectionState

/**
 * The chat socket's frames through ChatSocketViewModel into the chat table, and a message created
 * through MessagesViewModel out over it, with a WebSocket peer on this machine in place of the
 * chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSocketViewModelTest {

    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), BazaarChatDatabase::class.java
    ).build()
    private val dao = database.chatDao()
    private val server = MockWebServer()
    /**
     * Completed on the server side when the socket opens, giving the test a handle to send frames
     * as the chat server.
     */
    private val peerOpened = CompletableFuture<WebSocket>()
    private val framesAtServer = LinkedBlockingQueue<String>()
    /**
     * Events may arrive from background threads while the test filters them, so a copy-on-write
     * list is used.
     */
    private val events = CopyOnWriteArrayList<ChatEvent>()

    private val dataSource: ChatDataSource
    private val viewModel: ChatSocketViewModel

    init {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                peerOpened.complete(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                framesAtServer.add(text)
            }
        }))
        // Set before the connection and view model are built so no event raised while connecting
        // is missed.
        EventDispatcher.shared.listener = SingleEventListener { events.add(it) }
        val connection = SocketConnection(OkHttpClient(), server.url("/chat").toString(), EventPublisher())
        dataSource = ChatDataSource(ChatStorage(connection, dao))
        viewModel = ChatSocketViewModel(dataSource, EventPublisher())
    }

    @After
    fun tearDown() {
        EventDispatcher.shared.listener = null
        server.shutdown()
        database.close()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met in time")
    }

    private fun connect(): WebSocket {
        viewModel.subscribeToSocketEvents()
        // Waits up to 5 seconds for the server side to open, then polls until the view model
        // reports Connected.
        val peer = peerOpened.get(5, TimeUnit.SECONDS)
        waitUntil { viewModel.connectionState.value == ConnectionState.Connected }
        return peer
    }

    /**
     * Built on the same dataSource and DAO, so a message it creates goes out on the already
     * connected socket and it reads the rows the socket writes.
     */
    private fun messagesViewModel(): MessagesViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).build()
        val repository = MessageRepository(retrofit.create(MessageApi::class.java), dao)
        val application = RuntimeEnvironment.getApplication()
        return MessagesViewModel(
            application,
            CreateMessageUseCase(
                repository,
                dataSource,
                DefaultMediaUploadUseCase(retrofit.create(ChatAttachmentApi::class.java)),
                DefaultMediaRepository(dao),
                EventPublisher()
            ),
            GetMessagesUseCase(repository, EventPublisher()),
            FileDownloadUseCase(application, repository, EventPublisher())
        )
    }

    /**
     * Returns the DATA param of each event matching both the name and EVENT_ACTION, in arrival
     * order.
     */
    private fun eventData(name: String, action: String) =
        events.filter { it.name == name && it.params["EVENT_ACTION"] == action }.map { it.params["DATA"] }

    @Test
    fun receivedMessageIsStoredAndShownAndCreatedOneIsSentAndAcknowledged() {
        val peer = connect()

        val messages = messagesViewModel()
        // Starts observing the table so messages.messages fills as rows arrive.
        messages.getAllLocalMessages()

        peer.send("""{"type":"MESSAGE_RECEIVED","data":{"message":"hello rider","messageId":"m-1"}}""")
        waitUntil { messages.messages.value?.size == 1 }
        val shown = messages.messages.value!!.single().message!!
        assertEquals("hello rider", shown.message)
        assertEquals(ChatDirection.INCOMING, shown.chatDirection)
        assertEquals(DeliveryStatus.RECEIVED, shown.deliveryStatus)
        assertTrue(shown.syncStatus)
        waitUntil { eventData("MESSAGE", "RECEIVED").isNotEmpty() }
        assertEquals(listOf("m-1"), eventData("MESSAGE", "RECEIVED"))

        messages.createMessageLocally(null, "on my way")
        waitUntil { framesAtServer.isNotEmpty() }
        assertEquals("""{"message":"on my way"}""", framesAtServer.poll())
        // Reads back the row createMessageLocally wrote; its localId is compared after the ack.
        val outgoing = runBlocking { dao.getFirstMessage() }!!
        assertEquals("on my way", outgoing.message)
        assertEquals(ChatDirection.OUTGOING, outgoing.chatDirection)

        peer.send("""{"type":"SEND_MESSAGE_ACK","data":{"messageId":"m-2"}}""")
        // The ack's messageId is expected on the existing outgoing row rather than a new one, so
        // localId matches and sentAt is filled.
        waitUntil { runBlocking { dao.findByMessageId("m-2") } != null }
        val acknowledged = runBlocking { dao.findByMessageId("m-2") }!!
        assertEquals(outgoing.localId, acknowledged.localId)
        assertNotNull(acknowledged.sentAt)
        waitUntil { eventData("MESSAGE", "SENT").isNotEmpty() }
        assertEquals(listOf("m-2"), eventData("MESSAGE", "SENT"))
    }

    @Test
    fun failedAndMalformedFramesAndTheServerClosing() {
        // syncStatus starts true so the FAILED frame can be seen to turn it false.
        val outgoing = MessageEntity("parcel left at door", messageId = "m-3").apply { syncStatus = true }
        runBlocking { dao.insertMessage(outgoing) }
        val peer = connect()

        // The malformed frame raises its own ERROR event, which is why two are awaited below, with
        // the one for m-3 checked for the server's error text.
        peer.send("not json")
        peer.send("""{"type":"MESSAGE_FAILED","data":{"messageId":"m-3","error":"too long"}}""")
        waitUntil { runBlocking { dao.findByMessageId("m-3") }?.deliveryStatus == DeliveryStatus.FAILED }
        assertEquals(false, runBlocking { dao.findByMessageId("m-3") }!!.syncStatus)
        waitUntil { events.count { it.name == "MESSAGE" && it.params["EVENT_ACTION"] == "ERROR" } == 2 }
        val errors = events.filter { it.name == "MESSAGE" && it.params["EVENT_ACTION"] == "ERROR" }
        assertEquals("too long", errors.single { it.params["DATA"] == "m-3" }.params["MESSAGE"])

        // A normal close with code 1000 from the peer must drive the state to Disconnected and
        // report the code as the STOPPED event's data.
        peer.close(1000, "bye")
        waitUntil { viewModel.connectionState.value == ConnectionState.Disconnected }
        waitUntil { eventData("WEB_SOCKET", "STOPPED").contains("1000") }
    }
}
