package bazaar.tech.bazaarchat.sdk.voicenote.usecase

import android.content.Context
import api.MessageApi
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import com.google.android.gms.internal.measurement.z0_2
import event.ChatEvent
import app.chat.model2.DocumentEntity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

class DownloadVoiceNoteUseCase(
    private val context: Context,
    private val apiService: MessageApi,
    eventPublisher: EventPublisher,
) {
    private val eventLogger: EventPublisher = eventPublisher

    /**
     * Returns null on any IOException from the request or the copy. The failure is reported
     * through logError rather than thrown. A document without a server path has nothing to fetch
     * and also gives null.
     */
    suspend fun downloadFile(documentEntity: DocumentEntity): File? {
        return try {
            val response = apiService.downloadDocument(documentEntity.serverPath ?: return null)
            val destinationFile = z0_2.K(context)
            saveResponseBody(response.body(), destinationFile)
        } catch (e: IOException) {
            logError(e)
            null
        }
    }

    fun logError(e: IOException) {
        val event = ChatEvent("VOICE_NOTE", EventAction.ERROR)
        event.params["DATA"] = e.message
        eventLogger.dispatch(event)
    }

    @Throws(IOException::class)
    fun saveResponseBody(
        body: ResponseBody?,
        destinationFile: File,
    ): File? {
        // A missing body returns null without dispatching an error event.
        if (body == null) return null

        // The input stream is closed after the error has been logged.
        var input: InputStream? = null
        try {
            input = body.byteStream()
            // use closes the output stream even when the copy throws.
            FileOutputStream(destinationFile).use { output ->
                val buffer = ByteArray(4096)
                var read: Int
                // read returns -1 at end of stream. Only the bytes read on each pass are written,
                // so a final chunk of 1000 bytes writes 1000, not 4096.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            return destinationFile
        } catch (e: IOException) {
            logError(e)
        } finally {
            input?.close()
        }
        return null
    }
}
