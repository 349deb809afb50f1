/*
 * Downloads a chat's document from the API, writes it to a local file and records the result in
 * the database. execute fetches first, then loads the chat's first stored document, picks the
 * target file through z0_2 by document type and fills it via writeBody. Every failure returns an
 * empty string, and caught errors become events through handleException.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase

import android.content.Context
import bazaar.tech.bazaarchat.sdk.events.EventCallback
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.message.viewmodel.repository.MessageRepository
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import com.google.android.gms.internal.measurement.z0_2
import event.ChatEvent
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FileDownloadUseCase(
    private val context: Context,
    private val repository: MessageRepository,
    eventPublisher: EventPublisher
) {
    private val events: EventCallback = eventPublisher

    /**
     * Returns the file's absolute path on success, otherwise an empty string. The download call
     * sits outside the try, so any exception it throws reaches the caller.
     */
    suspend fun execute(fileId: String, chatId: String): String {
        val responseBody = repository.apiService.downloadDocument(fileId = fileId)

        return if (responseBody.isSuccessful) {
            try {
                // Only the first document for the chat is updated; an empty list makes first()
                // throw NoSuchElementException, caught below.
                val documentEntity = repository.messageDao.getDocumentsByChatId(chatId = chatId).first()

                val file = if (documentEntity.type == DocumentType.VOICE_NOTE)
                    z0_2.K(context)
                else
                    z0_2.M(context)

                writeBody(responseBody, file)

                // A file of two bytes or less is not treated as a completed download
                if (file.length() > 2) {

                    documentEntity.localPath = file.absolutePath
                    documentEntity.syncStatus = true
                    documentEntity.downloadState = EntityDocumentDownloadState.DOWNLOADED

                    repository.messageDao.updateDocument(documentEntity)

                    file.absolutePath
                } else
                    ""
            } catch (ex: NoSuchElementException) {
                handleException(ex)
                ""
            } catch (ex: IOException) {
                handleException(ex)
                ""
            }
        } else
            ""
    }

    private fun writeBody(responseBody: Response<ResponseBody>, file: File) {

        // A null body writes nothing and leaves the file as it was; use closes both streams even
        // if copyTo throws.
        responseBody.body()?.source()?.inputStream()?.use { input ->

            file.outputStream().use { output ->

                input.copyTo(out = output)

            }

        }
    }

    private fun handleException(ex: Exception) {
        // Exceptions without a message dispatch no event. The event is named VOICE_NOTE whatever
        // the document type, with the message under DATA.
        ex.message?.let {
            val event = ChatEvent(
                name = "VOICE_NOTE",
                action = EventAction.ERROR
            ).apply {
                params["DATA"] = it
            }
            events.dispatch(event)
        }
    }
}
