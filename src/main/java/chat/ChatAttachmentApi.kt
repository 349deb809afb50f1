/*
 * Retrofit declaration for a multipart POST that uploads one chat attachment and returns its
 * UploadData in a Response.
 */
package chat

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody
import retrofit2.Response
import uploads.UploadData

interface ChatAttachmentApi {
    @Multipart
    @POST("/v1/chat/attachment")
    suspend fun uploadAttachment(@Part attachment: MultipartBody.Part): Response<UploadData>
}
