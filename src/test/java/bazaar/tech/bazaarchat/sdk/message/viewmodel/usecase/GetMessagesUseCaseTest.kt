/*
 * Builds a MessageRepository over an in-memory Room BazaarChatDatabase and a Retrofit MessageApi
 * pointed at a MockWebServer, then drives GetMessagesUseCase and FileDownloadUseCase over them.
 * Each test queues the server's responses in the order the calls consume them, runs the use case,
 * then reads the chat DAO to check what was stored. The server and database belong to one test
 * instance and are closed in tearDown.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase

import androidx.room.Room
import api.MessageApi
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.message.viewmodel.repository.MessageRepository
import bazaar.tech.bazaarchat.sdk.room.database.BazaarChatDatabase
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The conversation's history from the chat server into the chat table, and an attachment's file
 * into the cache, with an HTTP server on this machine in place of the chat server.
 */
@RunWith(RobolectricTestRunner::class)
class GetMessagesUseCaseTest {

    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), BazaarChatDatabase::class.java
    ).build()
    private val dao = database.chatDao()
    private val server = MockWebServer()
    private val repository = MessageRepository(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(MessageApi::class.java),
        dao
    )
    private val useCase = GetMessagesUseCase(repository, EventPublisher())
    private val download = FileDownloadUseCase(RuntimeEnvironment.getApplication(), repository, EventPublisher())

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    @Test
    fun historyIsStoredOnceWithItsAttachments() = runBlocking {
        val history = """[
            {"chatId":"c-1","direction":"INCOMING","message":"welcome","createdAt":"2026-12-14 10:00:00","attachment":null},
            {"chatId":"c-2","direction":"OUTGOING","message":"","createdAt":"2026-12-14 10:05:00",
             "attachment":{"type":"IMAGE","url":"https://files.example/p.jpg"}}
        ]"""
        // Queued twice because getAllMessages runs twice; the stored count of two below shows the
        // second run adds no duplicate rows.
        repeat(2) { server.enqueue(MockResponse().setBody(history)) }

        useCase.getAllMessages()
        useCase.getAllMessages()

        // Only the first recorded request is checked for its path.
        assertEquals("/v1/chat/messages", server.takeRequest().path)
        val welcome = dao.findMessageById("c-1")!!
        assertEquals("welcome", welcome.message)
        assertEquals(ChatDirection.INCOMING, welcome.chatDirection)
        assertEquals(DeliveryStatus.SYNCED, welcome.deliveryStatus)
        assertTrue(welcome.syncStatus)
        // Each row keeps the time its list row shows: received for the agent's, sent for the rider's.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-14 10:00:00"), welcome.receivedAt)
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-14 10:05:00"), dao.findMessageById("c-2")!!.sentAt)
        val stored = dao.getAllLocalMessages().first()
        assertEquals(2, stored.size)
        val photo = dao.getDocumentsByChatId("c-2").single()
        // The server's IMAGE attachment type is stored as DocumentType.PHOTO, with its url kept as
        // serverPath.
        assertEquals(DocumentType.PHOTO, photo.type)
        assertEquals("https://files.example/p.jpg", photo.serverPath)
    }

    @Test
    fun aStoredMessageTheHistoryHoldsIsMarkedSynced() = runBlocking {
        // The local row already carries the server's chatId as externalId, so the fetch can match
        // it instead of inserting a second row.
        dao.insertMessage(MessageEntity("on my way", externalId = "c-4"))
        server.enqueue(MockResponse().setBody("""[{"chatId":"c-4","direction":"OUTGOING","message":"on my way",
            "createdAt":"2026-12-14 12:00:00","attachment":null}]"""))

        useCase.getAllMessages()

        assertTrue(dao.findMessageById("c-4")!!.syncStatus)
        // One row rather than two confirms the match.
        assertEquals(1, dao.getAllLocalMessages().first().size)
    }

    @Test
    fun attachmentIsDownloadedIntoTheCacheOnlyWhenItHasContent() = runBlocking {
        val url = server.url("/files/p.jpg").toString()
        server.enqueue(MockResponse().setBody("""[{"chatId":"c-3","direction":"INCOMING","message":"",
            "createdAt":"2026-12-14 11:00:00","attachment":{"type":"IMAGE","url":"$url"}}]"""))
        // The history must be stored first so the download has a document row for c-3 to update.
        useCase.getAllMessages()
        // Each download call consumes the next queued body in order: first ok, then jpeg bytes.
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("jpeg bytes"))

        assertEquals("", download.execute(url, "c-3"))
        assertEquals(EntityDocumentDownloadState.NOT_DOWNLOADED, dao.getDocumentsByChatId("c-3").single().downloadState)

        val path = download.execute(url, "c-3")
        // The returned path points at the written file, and the same path is saved on the document
        // as localPath.
        assertEquals("jpeg bytes", File(path).readText())
        val photo = dao.getDocumentsByChatId("c-3").single()
        assertEquals(EntityDocumentDownloadState.DOWNLOADED, photo.downloadState)
        assertEquals(path, photo.localPath)
        // The first recorded request is the history fetch; discarding it leaves a download's
        // request next.
        server.takeRequest()
        assertEquals("/files/p.jpg", server.takeRequest().path)
    }
}
