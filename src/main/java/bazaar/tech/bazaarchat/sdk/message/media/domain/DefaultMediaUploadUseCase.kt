/*
 * Uploads a file through ChatAttachmentApi and turns the outcome into an UploadResult, so I/O and
 * HTTP status failures come back as values instead of exceptions.
 */
package bazaar.tech.bazaarchat.sdk.message.media.domain

import chat.ChatAttachmentApi
import chatrequest.UploadResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a message's file as the multipart part "attachment" and gives back the attachment id.
 */
class DefaultMediaUploadUseCase(private val api: ChatAttachmentApi) : MediaRepository {
    suspend fun uploadMediaUseCase(file: File, type: String): UploadResult {
        val part = MultipartBody.Part.createFormData(
            "attachment",
            file.name,
            file.asRequestBody(if (type == "PHOTO") "image/jpeg".toMediaTypeOrNull() else "audio/mp4".toMediaTypeOrNull())
        )
        return try {
            val response = api.uploadAttachment(part)
            val body = response.body()
            // A 2xx response with an empty body also counts as an error and is reported with its
            // status code.
            if (response.isSuccessful && body != null) {
                UploadResult.Success(body.attachmentId)
            } else {
                UploadResult.Error("Upload failed with HTTP ${response.code()}")
            }
        } catch (exception: java.io.IOException) {
            // Only IOException is caught here; any other exception reaches the caller.
            UploadResult.Error(exception.message ?: "Upload failed")
        }
    }
}
