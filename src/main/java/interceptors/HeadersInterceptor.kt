/*
 * Stops guest sessions from calling endpoints marked with RequiresToken. The Retrofit Invocation
 * tag on the request identifies the service method. For annotated methods the stored token is
 * decoded as a JWT, and its userName and userId claims are read. A guest match gets a local 403
 * response with no network call. Every other request is forwarded unchanged, with no headers
 * added.
 */
package interceptors

import android.util.Log
import annotations.RequiresToken
import auth.TokenStore
import com.auth0.android.jwt.JWT
import com.dorbelia.core_network.utils.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Invocation

class HeadersInterceptor(
    tokenStore: TokenStore,
    deviceInfo: DeviceInfo,
) : Interceptor {

    private val tokenStore: TokenStore = tokenStore

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()

        // A request without an Invocation tag, or whose method lacks the annotation, skips the
        // check.
        if (method?.isAnnotationPresent(RequiresToken::class.java) == true) {
            val token = tokenStore.getToken()
            var uname: String? = null
            var userId: String? = null
            try {
                // The "Bearer " prefix is removed before decoding; if decoding fails, both values
                // stay null and the request proceeds.
                val jwt = JWT(token.replace("Bearer ", ""))
                val payload = jwt.claims.mapValues { it.value.asString() }
                uname = payload["userName"] as? String
                userId = payload["userId"] as? String
            } catch (e: Exception) {
                // An unreadable token leaves user name and id unset
            }

            Log.d("HeadersInterceptor", "userName: $uname, userId: $userId")
            Log.d("HeadersInterceptor", "api call: ${request.url}")

            // Guest tokens may not call endpoints that need a real user
            if (uname == "guest-user" && userId?.contains("guest") == true) {
                Log.w("HeadersInterceptor", "Request blocked: This API call requires an actual token and cannot proceed.")
                // The body is UTF-8 plain text with no media type, and its length is taken from
                // the buffer size.
                return Response.Builder()
                    .request(request)
                    .protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(403)
                    .message("Forbidden: Actual token required")
                    .body(Buffer().apply {
                        writeString("This API call requires an actual token and cannot proceed.", Charsets.UTF_8)
                    }.let { it.asResponseBody(null, it.size) })
                    .build()
            }
        }

        return chain.proceed(request)
    }
}
