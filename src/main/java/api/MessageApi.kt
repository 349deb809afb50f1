package api

import app.chat.model.MessageResponseModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The chat server's REST side: the conversation's history and an attachment's file.
 */
interface MessageApi {
    @GET("/v1/chat/messages")
    suspend fun getAllMessages(): Response<ArrayList<MessageResponseModel>>

    @Streaming
    @GET("/v1/chat/attachment/{fileId}")
    suspend fun downloadDocument(@Path("fileId") fileId: String): Response<ResponseBody>
}
