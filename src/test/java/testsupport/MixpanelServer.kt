package testsupport

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/** Mixpanel's server on this machine (a Mixpanel instance sends there after `setServerURL(url)`): keeps what it is sent. */
class MixpanelServer : AutoCloseable {

    val received = CopyOnWriteArrayList<JSONObject>()

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split('&')
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            form["data"]?.let { data ->
                val events = JSONArray(String(Base64.getDecoder().decode(data)))
                for (i in 0 until events.length()) received += events.getJSONObject(i)
            }
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('1'.code) }
        }
        start()
    }

    val url: String get() = "http://localhost:${server.address.port}"

    /** Flushes [mixpanel] until the event [name] has arrived (20 s at most); null if it never does. */
    fun event(mixpanel: MixpanelAPI, name: String): JSONObject? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            received.firstOrNull { it.optString("event") == name }?.let { return it }
            mixpanel.flush()
            Thread.sleep(200)
        }
        return null
    }

    override fun close() = server.stop(0)
}
