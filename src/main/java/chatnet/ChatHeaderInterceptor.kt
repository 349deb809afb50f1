package chatnet

import chatconfig.ChatConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the rider's token and the routing values (one header each) to every chat request.
 */
class ChatHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = ChatConfig.tokenProvider?.getToken().orEmpty()
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        ChatConfig.paramsProvider?.getParams()?.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
