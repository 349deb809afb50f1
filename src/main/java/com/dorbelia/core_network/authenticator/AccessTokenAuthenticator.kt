/*
 * Refreshes an expired bearer token when OkHttp asks this authenticator for credentials, then
 * retries the request with the new token. authenticate blocks the calling thread and hands off to
 * refreshAuthToken, which runs under one mutex so concurrent failures trigger a single refresh. A
 * refresh that succeeds saves the new tokens to sessionSource. A refusal with certain codes clears
 * the session, and other failures are logged and retried up to three times. Returning null tells
 * OkHttp to give up and deliver the failed response.
 */
package com.dorbelia.core_network.authenticator

import com.dorbelia.core_network.utils.Result2
import com.dorbelia.core_network.utils.runSuspendCatching
import com.dorbelia.core_network.token.RefreshTokenRequest
import corenetwork.SessionSource
import corenetwork.TokenStorage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import retrofit2.HttpException
import tokenrefresh.TokenRefreshService

class AccessTokenAuthenticator(
    private val tokenRefreshService: TokenRefreshService,
    private val sessionSource: SessionSource,
    private val analyticsTracker: TokenStorage
) : Authenticator {

    /**
     * Serialises every refresh through this instance, so later callers see the token saved by the
     * first one.
     */
    private val refreshMutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Take the token the failed request carried so that, once inside the lock, a different
        // stored token shows another caller already refreshed.
        val unAuthorizedToken = response.request.header("Authorization")?.removePrefix("Bearer ")
        if(response.request.header("Authorization")?.startsWith("Bearer ") != true) return null
        // Authenticator.authenticate is synchronous, so runBlocking holds this OkHttp thread until
        // the refresh, or the wait for the lock, finishes.
        return runBlocking { refreshAuthToken(unAuthorizedToken, response) }
    }

    /**
     * Logs IO or unknown failures from the refresh token call.
     */
    private fun logRefreshIoFailure(exception: Throwable?) {
        // A null exception renders as "null  null" through the string templates.
        val message = "${exception?.javaClass?.simpleName}  ${exception?.message}"
        analyticsTracker.track(
            "refresh_token_api_io_failure",
            analyticsTracker.params(extras = message)
        )
    }


    private suspend fun refreshAuthToken(
        unAuthorizedToken: String?,
        response: Response
    ): Request? = refreshMutex.withLock {
        // Another call already refreshed the token; retry with the latest one
        val latestToken = sessionSource.token()
        if (unAuthorizedToken != latestToken) {
            return addBearerHeader(response.request, latestToken)
        }

        val refreshTokenRequest = RefreshTokenRequest(
            userName = sessionSource.userName(),
            refreshToken = sessionSource.refreshToken()
        )

        // Try the refresh call up to three times
        repeat(3) {
            // A Success returns from the whole method, which ends the repeat loop early.
            when (val refreshResult = runSuspendCatching { tokenRefreshService.refresh(refreshTokenRequest) }) {
                is Result2.Success -> {
                    refreshResult.value?.apply {
                        sessionSource.saveTokens(
                            authToken = token,
                            expiresAt = expiresAt,
                            refreshToken = this.refreshToken
                        )
                    }
                    return addBearerHeader(response.request, refreshResult.value?.token ?: "")
                }

                is Result2.Failure -> {
                    val e = refreshResult.exception
                    if (e is HttpException) {
                        // The code comes from the "code" field of the error body. A missing or
                        // non-JSON body yields 0, which matches none of the session-ending codes.
                        val errorCode = try {
                            JSONObject(
                                e.response()?.errorBody()?.use { it.string() }.orEmpty()
                            ).getInt("code")
                        } catch (_: Exception) {
                            0
                        }

                        val responseErrorCode = e.response()?.raw()?.code ?: 0

                        // For example, a 403 on the first attempt clears the session and returns
                        // null at once, with no second attempt.
                        if (responseErrorCode == 403 || errorCode == 1001 || errorCode == 1002) {
                            analyticsTracker.track(
                                "refresh_token_not_valid",
                                analyticsTracker.params(responseErrorCode, errorCode)
                            )
                            sessionSource.clearSession()

                            return null
                        }
                    }
                    // Any other failure, including HTTP errors with other codes, is logged, and
                    // the loop tries again.
                    logRefreshIoFailure(e)
                }
            }
        }

        // Reached only after all three attempts failed without hitting the session-ending branch.
        analyticsTracker.track(
            "refreshing_auth_token_failed",
            HashMap()
        )
        return null
    }

    /**
     * header() replaces the existing Authorization value rather than adding a second header.
     */
    private fun addBearerHeader(request: Request, token: String?): Request {
        return request
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }
}
