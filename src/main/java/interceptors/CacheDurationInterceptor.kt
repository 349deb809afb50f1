/*
 * Lets a request choose how long its successful response may be cached. The Cache-Duration and
 * Cache-Unit request headers are read, the call proceeds, and the response's Cache-Control is
 * replaced with a max-age built from those two values. Requests missing either header, and
 * unsuccessful responses, are returned untouched.
 */
package interceptors

import android.util.Log
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheDurationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var duration = request.header("Cache-Duration")
        var durationType = request.header("Cache-Unit")

        var response: Response =  chain.proceed(request)

        if (duration == null || durationType == null || !response.isSuccessful) {
            Log.d("CallSource", "network call -- "+request.url)
            return response
        }

        Log.d("CallSource", "network call -- Duration: $duration Unit: $durationType,  "+request.url)

        // Cache-Duration must be an integer string and Cache-Unit an exact TimeUnit name, or
        // parsing throws; "5" with "MINUTES" gives max-age=300.
        val maxAge: Int = Integer.parseInt(duration)
        val timeUnit = TimeUnit.valueOf(durationType)

        val cacheControl = CacheControl.Builder()
            .maxAge(maxAge, timeUnit)
            .build()

        val cacheControlHeader = cacheControl.toString()

        val overrideResponse = response.newBuilder()
            .header("Cache-Control", cacheControlHeader)
            .removeHeader("Pragma")
            .build()

        return overrideResponse
    }

}
