package interceptors

import auth.TokenStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session's access token as a Bearer Authorization header. Without a token the request
 * goes out unchanged.
 */
class TokenInterceptor(private val tokenStore: TokenStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenStore.getToken()
        if (token.isEmpty()) return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
