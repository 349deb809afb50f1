/*
 * Turns a value into a JSON request body. The Gson TypeAdapter writes through a UTF-8 stream into
 * an in-memory okio Buffer, and the buffer's bytes become the body, tagged as JSON in UTF-8.
 */
package app.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer  = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), CHARSET)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the Buffer; reading before this
        // could lose the end of the JSON.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    companion object {
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        val CHARSET = Charset.forName("UTF-8")
    }
}
