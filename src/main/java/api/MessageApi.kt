package api

import app.chat.model.MessageResponseModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The chat server's REST side: the conversation's history and an attachment's file.
 */
interface MessageApi {
    @GET("/v1/chat/messages")
    suspend fun getAllMessages(): Response<ArrayList<MessageResponseModel>>

    /** fileId is the attachment's URL as the history gives it (a document's serverPath). */
    @Streaming
    @GET
    suspend fun downloadDocument(@Url fileId: String): Response<ResponseBody>
}
