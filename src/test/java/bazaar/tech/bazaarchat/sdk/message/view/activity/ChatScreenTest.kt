/*
 * Runs a MockWebServer whose dispatcher answers the history path with one incoming message,
 * upgrades /chat to a WebSocket that sends a CREATED frame on open and queues every frame the
 * client sends, and answers uploads with an attachment id. The init block points the
 * shipper.chatUrl and shipper.chatSocketUrl system properties at this server before any activity
 * is built, and tearDown clears them and shuts the server down. Each test launches ChatActivity,
 * finds the single ChatFragment inside the navigation host, and polls with waitUntil until the
 * expected text or frame appears.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat screen as ChatClient.open starts it (ChatActivity, its chat graph and ChatFragment, built
 * by the app's component), against a chat server on this machine: the history shows in the list,
 * a typed message goes out over the socket, and a photo from the camera is uploaded and sent as an
 * attachment.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {


    /**
     * Filled from OkHttp's socket thread and read from the test thread, hence a thread-safe queue.
     */
    private val framesAtServer = LinkedBlockingQueue<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Any path not listed gets 404, so a request to an unexpected URL fails instead of
            // hanging.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/chat/messages" -> MockResponse().setBody(
                    """[{"chatId":"c-1","direction":"INCOMING","message":"welcome rider","createdAt":"2026-12-14 10:00:00","attachment":null}]"""
                )
                "/chat" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        webSocket.send("""{"type":"CREATED"}""")
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        framesAtServer.add(text)
                    }
                })
                "/v1/chat/attachment" -> MockResponse().setBody("""{"attachmentId":"a-1"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    init {
        // Calling url starts the server, so these URLs carry its real port; they must be set
        // before ChatActivity is built.
        System.setProperty("shipper.chatUrl", server.url("/").toString())
        System.setProperty("shipper.chatSocketUrl", server.url("/chat").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("shipper.chatUrl")
        System.clearProperty("shipper.chatSocketUrl")
        server.shutdown()
    }

    @Test
    fun historyShowsAndATypedMessageGoesOutOverTheSocket() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val chat = activity.supportFragmentManager.findFragmentById(com.tech.bazaar.shipper.R.id.fragmentNavigation)!!
            .childFragmentManager.fragments.single() as ChatFragment

        waitUntil { "welcome rider" in texts(chat.binding.messageList) }

        chat.binding.messageInput.setText("on my way")
        chat.binding.sendButton.performClick()
        // The frame is compared as an exact string, so field order and spacing in the client's
        // JSON matter.
        waitUntil { """{"message":"on my way"}""" in framesAtServer }
        assertEquals("", chat.binding.messageInput.text.toString())
    }

    @Test
    fun aTakenPhotoIsUploadedAndSentAsAnAttachment() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val chat = activity.supportFragmentManager.findFragmentById(com.tech.bazaar.shipper.R.id.fragmentNavigation)!!
            .childFragmentManager.fragments.single() as ChatFragment
        // The photo's content is 2,000 zero bytes; only its path reaches the fragment.
        val photo = File(activity.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(2_000)) }

        // The fragment reacts to this result key; the upload is answered with a-1, which the
        // expected frame below must carry with type IMAGE.
        chat.parentFragmentManager.setFragmentResult("image_capture", bundleOf("file" to photo.path))

        waitUntil { """{"message":{"attachment":{"id":"a-1","type":"IMAGE"}}}""" in framesAtServer }
    }

    /**
     * Walks the view tree depth first and collects every TextView's text, so the check does not
     * depend on the row layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each time so
     * posted UI work runs before the condition is checked.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met in time")
    }
}
