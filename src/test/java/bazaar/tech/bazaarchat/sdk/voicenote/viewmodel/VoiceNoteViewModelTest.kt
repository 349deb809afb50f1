/*
 * Runs VoiceNoteViewModel.downloadFile against a MockWebServer and an in-memory Room database,
 * then polls the chat DAO until a document row reaches the state a download should leave. The view
 * model's DocumentRepository wraps the same DAO the test reads, so the rows checked are the ones
 * the download writes. The server answers in the order its responses were queued.
 */
package bazaar.tech.bazaarchat.sdk.voicenote.viewmodel

import android.app.Application
import android.os.Looper
import androidx.room.Room
import api.MessageApi
import app.chat.model2.DocumentEntity
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.room.database.BazaarChatDatabase
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import bazaar.tech.bazaarchat.sdk.voicenote.usecase.DownloadVoiceNoteUseCase
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.DocumentRepository
import retrofit2.Retrofit

/**
 * A voice note tapped in the chat is fetched from its own address on the chat server into the
 * cache, and its row in the chat table says whether it can be played.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceNoteViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Created per test instance, so each test starts with an empty table; main-thread queries are
     * allowed because the test reads the DAO on Robolectric's main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, BazaarChatDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.chatDao()
    private val server = MockWebServer()
    /**
     * Declared after server, and property initializers run in declaration order: both the Retrofit
     * base URL and the notes' URLs come from server.url.
     */
    private val viewModel = VoiceNoteViewModel(
        app,
        DownloadVoiceNoteUseCase(
            app,
            Retrofit.Builder().baseUrl(server.url("/")).build().create(MessageApi::class.java),
            EventPublisher()
        ),
        DocumentRepository(dao)
    )

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    @Test
    fun noteIsDownloadedOrMarkedNotDownloaded() {
        // The first request gets the body and the second a 404, so m-1 must be downloaded before
        // m-2.
        server.enqueue(MockResponse().setBody("voice bytes"))
        server.enqueue(MockResponse().setResponseCode(404))

        val note = voiceNote("m-1", "notes/1.m4a")
        viewModel.downloadFile(note)
        val stored = waitForState("m-1", EntityDocumentDownloadState.DOWNLOADED)
        assertEquals("/notes/1.m4a", server.takeRequest().path)
        assertEquals("voice bytes", File(stored.localPath!!).readText())

        viewModel.downloadFile(voiceNote("m-2", "notes/2.m4a"))
        assertNull(waitForState("m-2", EntityDocumentDownloadState.NOT_DOWNLOADED).localPath)
    }

    private fun voiceNote(reference: String, path: String) = DocumentEntity(
        reference, null, server.url(path).toString(), "", 3_000,
        EntityDocumentDownloadState.NOT_DOWNLOADED, DocumentType.VOICE_NOTE, null
    )

    /** Waits for the second save of the row (the first one marks it DOWNLOADING). */
    private fun waitForState(reference: String, state: EntityDocumentDownloadState): DocumentEntity {
        // Up to 200 rounds with a 25 ms sleep each, roughly five seconds before the test fails.
        repeat(200) {
            // Runs the tasks waiting on the paused main looper, so work posted there by the
            // download can go on.
            shadowOf(Looper.getMainLooper()).idle()
            val row = runBlocking { dao.findDocumentById(reference) }
            if (row?.downloadState == state) return row
            Thread.sleep(25)
        }
        // JUnit's fail is declared void rather than Nothing, so the throw gives the function its
        // required exit; fail has already thrown by then.
        fail("$reference never became $state")
        throw AssertionError()
    }
}
