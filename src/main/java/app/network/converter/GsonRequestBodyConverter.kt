package app.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.w_2
import okio.Buffer
import okio.h_2
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) : Converter<T, w_2> {
    override fun convert(value: T): w_2 {
        val buffer  = Buffer()
        val writer = OutputStreamWriter(h_2(buffer), CHARSET)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this could give a truncated body.
        jsonWriter.close()
        return w_2(MEDIA_TYPE, buffer.w0())
    }

    companion object {
        /**
         * Declares UTF-8, the same charset CHARSET uses to encode the bytes.
         */
        val MEDIA_TYPE = MediaType.Companion.a("application/json; charset=UTF-8")
        val CHARSET = Charset.forName("UTF-8")
    }
}
