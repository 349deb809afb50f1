/*
 * Stands in for the chat server the chat SDK (bazaar/tech/bazaarchat) talks to, which can't be had: on localhost,
 * on one port (okhttp's MockWebServer), the REST side at ChatConfig.baseUrl (the conversation's history, attachment
 * uploads and their files) and the WebSocket at ChatConfig.socketUrl. It keeps one conversation per rider (the
 * userId claim of the Bearer token the app sends), answers each message the rider sends with SEND_MESSAGE_ACK, then
 * MESSAGE_DELIVERED (or MESSAGE_FAILED for an attachment it was never sent), and lets an agent send a message the
 * rider's open sockets receive: agentSays(rider, text), or a line "RIDER_ID TEXT" on the command line. Its root page
 * is the live-ops web chat's page (ChatWebActivity, shipper.liveOpsUrl).
 */
package stubs

import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class StubChatServer(private val port: Int = 0) : AutoCloseable {

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val server = MockWebServer()
    /** Each rider's conversation, oldest first, as the history gives it. */
    private val conversations = HashMap<String, MutableList<Map<String, Any?>>>()
    private val sockets = HashMap<String, MutableList<WebSocket>>()
    /** The uploaded attachments by id: (content type, bytes). */
    private val attachments = HashMap<String, Pair<String, ByteArray>>()

    val baseUrl: String get() = "http://localhost:${server.port}/"
    val socketUrl: String get() = "ws://localhost:${server.port}/v1/chat/socket"

    fun start(): StubChatServer = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(port)
    }

    override fun close() = server.shutdown()

    /** [rider]'s conversation as the history gives it: chatId, direction, message, createdAt, attachment. */
    @Synchronized
    fun history(rider: String): List<Map<String, Any?>> = conversation(rider).toList()

    /** The agent's message to [rider]: kept in the conversation and sent to each of the rider's open sockets. */
    @Synchronized
    fun agentSays(rider: String, text: String) {
        val id = UUID.randomUUID().toString()
        conversation(rider) += entry("c-$id", "INCOMING", text, null)
        val frame = json.toJson(mapOf("type" to "MESSAGE_RECEIVED", "data" to mapOf("message" to text, "messageId" to "m-$id")))
        sockets[rider].orEmpty().forEach { it.send(frame) }
    }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (request.method == "GET" && path == "/") return page(request)
        if (request.method == "GET" && path.startsWith("/v1/chat/attachment/")) {
            val (type, bytes) = attachments[path.substringAfterLast('/')] ?: return reply(404, "No such attachment")
            return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }
        val rider = rider(request.getHeader("Authorization")) ?: return reply(401, "Token invalid hai")
        return when {
            path == "/v1/chat/socket" -> MockResponse().withWebSocketUpgrade(RiderSocket(rider))
            request.method == "GET" && path == "/v1/chat/messages" -> reply(200, conversation(rider))
            request.method == "POST" && path == "/v1/chat/attachment" -> upload(request)
            else -> reply(404, "No such path: ${request.method} $path")
        }
    }

    /** The rider a token names (its userId claim), or null when it is missing, not in the backend's JWT form, or expired. */
    private fun rider(header: String?): String? = try {
        val payload = header!!.removePrefix("Bearer ").split(".")[1]
        val claims = json.fromJson(String(Base64.getUrlDecoder().decode(payload))) as Map<String, Any?>
        claims["userId"]?.takeIf { (claims["exp"] as Number).toLong() * 1000 > System.currentTimeMillis() } as String?
    } catch (e: Exception) {
        null
    }

    private fun conversation(rider: String) = conversations.getOrPut(rider) { ArrayList() }

    private fun entry(chatId: String, direction: String, message: String, attachment: Map<String, String>?) = mapOf(
        "chatId" to chatId, "direction" to direction, "message" to message,
        "createdAt" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()), "attachment" to attachment
    )

    private fun reply(code: Int, body: Any?) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(json.toJson(if (code == 200) body else mapOf("errors" to body, "errorCode" to code)))

    /** The multipart part "attachment" is kept under a new id. */
    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: return reply(400, "Multipart body chahiye")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                if (part.headers["Content-Disposition"]?.contains("name=\"attachment\"") != true) continue
                val id = UUID.randomUUID().toString()
                attachments[id] = (part.headers["Content-Type"] ?: "application/octet-stream") to part.body.readByteArray()
                return reply(200, mapOf("attachmentId" to id))
            }
        }
        return reply(400, "Attachment nahi mili")
    }

    /** A frame from the rider: {"message": text} or {"message": {"attachment": {"id", "type"}}}. */
    @Synchronized
    private fun received(rider: String, socket: WebSocket, text: String) {
        val id = UUID.randomUUID().toString()
        socket.send(json.toJson(mapOf("type" to "SEND_MESSAGE_ACK", "data" to mapOf("messageId" to "m-$id"))))
        val message = (json.fromJson(text) as Map<String, Any?>)["message"]
        val attachmentId = ((message as? Map<String, Any?>)?.get("attachment") as Map<String, Any?>?)?.get("id")
        if (message !is String && attachmentId !in attachments) {
            val frame = mapOf("type" to "MESSAGE_FAILED", "data" to mapOf("messageId" to "m-$id", "error" to "Attachment nahi mili"))
            socket.send(json.toJson(frame))
            return
        }
        val attachment = (message as? Map<String, Any?>)?.let {
            mapOf("type" to (it["attachment"] as Map<String, Any?>)["type"] as String, "url" to "${baseUrl}v1/chat/attachment/$attachmentId")
        }
        conversation(rider) += entry("c-$id", "OUTGOING", message as? String ?: "", attachment)
        socket.send(json.toJson(mapOf("type" to "MESSAGE_DELIVERED", "data" to mapOf("messageId" to "m-$id", "externalId" to "c-$id"))))
    }

    /** The page the live-ops web chat opens, for the tour and app version it names. */
    private fun page(request: RecordedRequest): MockResponse {
        val tour = request.requestUrl!!.queryParameter("tourNumber").orEmpty().replace("<", "&lt;")
        val version = request.requestUrl!!.queryParameter("version").orEmpty().replace("<", "&lt;")
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!DOCTYPE html><html><head><title>Live ops</title></head><body><h1>Live ops</h1><p>Tour $tour (version $version)</p></body></html>")
    }

    private inner class RiderSocket(val rider: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@StubChatServer) { sockets.getOrPut(rider) { ArrayList() }.add(webSocket) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) = received(rider, webSocket, text)

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            closed(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

        private fun closed(webSocket: WebSocket) {
            synchronized(this@StubChatServer) { sockets[rider]?.remove(webSocket) }
        }
    }
}

/**
 * Runs the stand-in on its own: `StubChatServerKt [PORT]` (port 0 picks a free one). Each line read then is an
 * agent's message: "RIDER_ID TEXT" (e.g. "rider-1 Warehouse 5 baje band hoga").
 */
fun main(args: Array<String>) {
    val chat = StubChatServer(args.getOrNull(0)?.toInt() ?: 0).start()
    println("Stub chat server: REST ${chat.baseUrl}, socket ${chat.socketUrl}, live-ops page ${chat.baseUrl.removeSuffix("/")}")
    while (true) {
        val line = readlnOrNull() ?: break
        val rider = line.substringBefore(' ')
        val text = line.substringAfter(' ', "").trim()
        if (text.isNotEmpty()) chat.agentSays(rider, text) else println("Type: RIDER_ID TEXT")
    }
    Thread.currentThread().join()
}
