/*
 * Counts the bytes written through this output stream and credits them to whichever GraphRequest
 * was last passed to setRequest, without keeping the data. Writes made while no request is set are
 * dropped and not counted. Each request gets its own counter, created on its first write, stored
 * in progressMap and reused when that request is set again. totalBytes adds up bytes across every
 * request.
 */
package app.session.cache

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream

/**
 * Counts the bytes written for each request without storing them.
 */
class RequestProgressStream(val handler: Handler?) : OutputStream(), RequestAwareStream {
    val progressMap: HashMap<GraphRequest, com.facebook.i_2> = HashMap()

    var currentRequest: GraphRequest? = null
    var progress: com.facebook.i_2? = null

    var totalBytes = 0

    override fun setRequest(request: GraphRequest?) {
        this.currentRequest = request
        this.progress = if (request != null) progressMap.get(request) else null
    }

    fun addBytes(bytes: Long) {
        val request = this.currentRequest

        if (request == null) {
            return
        }

        if (this.progress == null) {
            val _progress = com.facebook.i_2(handler, request)
            this.progress = _progress
            progressMap.put(request, _progress)
        }

        this.progress?.let { it.f += bytes }
        this.totalBytes += bytes.toInt()
    }

    override fun write(b: Int) {
        addBytes(1)
    }

    override fun write(buffer: ByteArray) {
        addBytes(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addBytes(length.toLong())
    }
}
