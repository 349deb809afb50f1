package app.auth

import android.util.Log
import app.facade.RepoManager
import com.tech.bazaar.shipper.network.RefreshTokenExpiredException
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An OkHttp [Authenticator] that answers authentication challenges from the server.
 *
 * If the failed request already carries the current authorization header, the session is renewed
 * via [TokenRefresher.renew] (up to [REFRESH_TRIES] times) and the request is authorized again.
 * Without a refresh token, or when the refresh token has expired, `null` is returned.
 *
 * Otherwise the request is re-sent with the current token.
 */
class RequestAuthenticator @Inject
internal constructor(private val tokenRefresher: TokenRefresher, private val requestAuthorizer: RequestAuthorizer, private val repoManager: Provider<RepoManager>) : Authenticator {
    private val tag = "RequestAuthenticator"

    override fun authenticate(route: Route?, response: Response): Request? {
        // We need to have a token in order to respond to a challenge
        println("here 401")
        // Concurrent 401s are serialized here. Later callers find the header has changed and just
        // re-send.
        synchronized(this) {
            // Equal headers mean the token that was rejected is still the stored one, so it must
            // be renewed.
            if (requestAuthorizer.authorize(response.request).headers["Authorization"] == response.request.headers["Authorization"]) {
                val currentToken = repoManager.get().user?.refreshToken
                // Returning null makes OkHttp give up and deliver the 401.
                if (currentToken == null || currentToken.isEmpty()) {
                    println("here null")
                    return null
                }
                println("here refreshing first time")
                var tries = 0
                // An empty or null token is retried up to REFRESH_TRIES times. An expired refresh
                // token stops at once.
                while (REFRESH_TRIES > tries) {
                    tries++
                    Log.d(tag, "Refreshing token try $tries")

                    // first try refresh the session
                    // an empty result is retried, an expired refresh token gives up
                    try {
                        val tokenExpiringError = tokenRefresher.renew()
                        if (tokenExpiringError!=null && tokenExpiringError.isNotEmpty()){
                            return requestAuthorizer.authorize(response.request)
                        }
                    } catch (e: RefreshTokenExpiredException) {
                        return null
                    }
                }
                return null
            } else {
                println("here same request")
                // The token changed after this request was sent, so it is retried with the current
                // one.
                return requestAuthorizer.authorize(response.request)
            }
        }
    }

    companion object {

        private const val REFRESH_TRIES = 3
    }
}
