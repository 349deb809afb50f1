/*
 * Logs failed calls and converts HTTP error responses. A transport failure (IOException) is logged
 * with the request URL and rethrown. A 4xx or 5xx response is wrapped in ClientHttpException or
 * ServerHttpException, logged with the URL and status code, and replaced by a rebuilt response.
 * Every other status passes through unchanged.
 */
package interceptors

import com.dorbelia.core_network.http.ClientHttpException
import com.dorbelia.core_network.http.CustomHttpException
import com.dorbelia.core_network.http.ServerHttpException
import corenetwork.ExceptionLogger
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import retrofit2.Response as RetrofitResponse
import java.io.IOException

class ExceptionLoggingInterceptor(private val exceptionLogger: ExceptionLogger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val apiUrl = request.url.toString()
        val response: Response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            exceptionLogger.log(e, mapOf("BZ_ApiUrl" to apiUrl))
            throw e
        }

        when (response.code) {
            in 400..499 -> {
                // peekBody copies the whole body without consuming it, so the same body can still
                // be attached to the rebuilt response.
                val exception = ClientHttpException(RetrofitResponse.error<Any>(response.code, response.peekBody(Long.MAX_VALUE)))
                logException(exception, apiUrl, response)
                return buildErrorResponse(response, exception)
            }
            in 500..599 -> {
                val exception = ServerHttpException(RetrofitResponse.error<Any>(response.code, response.peekBody(Long.MAX_VALUE)))
                logException(exception, apiUrl, response)
                return buildErrorResponse(response, exception)
            }
        }
        return response
    }

    /**
     * The rebuilt response keeps the body but takes its code and message from the exception and
     * fixes the protocol to HTTP/1.1. It carries a new GET request holding only the original URL,
     * so the original method and headers are not on it.
     */
    private fun buildErrorResponse(response: Response, e: CustomHttpException) =
        Response.Builder()
            .body(response.body)
            .code(e.code())
            .message("${e.message()}")
            .protocol(Protocol.HTTP_1_1)
            .request((Request.Builder().url(response.request.url).build()))
            .build()

    private fun logException(e: CustomHttpException, apiUrl: String, response: Response) {
        exceptionLogger.log(e, mapOf("BZ_ApiUrl" to apiUrl, "BZ_httpCode" to response.code))
    }
}
