package chatconfig

import chatauth.TokenProvider
import chatparams.ParamsProvider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The chat SDK's settings. The system properties shipper.chatUrl (a URL ending in "/") and
 * shipper.chatSocketUrl point the chat at a server such as one on this machine; without them the
 * placeholder hosts apply. The app gives the token and routing values through the two providers.
 */
object ChatConfig {
    val baseUrl: String
        get() = System.getProperty("shipper.chatUrl")?.takeIf { it.isNotBlank() } ?: "https://chat.service.example/"

    val socketUrl: String
        get() = System.getProperty("shipper.chatSocketUrl")?.takeIf { it.isNotBlank() } ?: "wss://chat.service.example/v1/chat/socket"

    var tokenProvider: TokenProvider? = null

    var paramsProvider: ParamsProvider? = null

    var isImagePickingEnabled: Boolean = true

    var isVoiceNoteEnabled: Boolean = true

    /**
     * On a 401, asks the token provider again and retries once with the token if it changed;
     * otherwise gives up.
     */
    val authenticator: Authenticator = object : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            val token = tokenProvider?.getToken().orEmpty()
            val tried = response.request.header("Authorization")
            if (token.isEmpty() || tried == "Bearer $token" || response.priorResponse != null) {
                return null
            }
            return response.request.newBuilder().header("Authorization", "Bearer $token").build()
        }
    }
}
