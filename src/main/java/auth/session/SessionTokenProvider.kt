/*
 * Exposes the current user's session data as a SessionSource. The getters read fields from
 * userRepository's stored user and return an empty string when no user is stored. saveTokens
 * writes back an updated copy of that user, and clearSession passes the call to logoutCallback.
 */
package auth.session

import com.tech.bazaar.shipper.logout.LogoutRepository
import com.tech.bazaar.shipper.rider.repo.UserSessionImpl
import corenetwork.SessionSource

class SessionTokenProvider(
    @JvmField val userRepository: UserSessionImpl,
    @JvmField val logoutCallback: LogoutRepository
) : SessionSource {

    override fun token(): String = userRepository.getUser()?.token.orEmpty()

    override fun refreshToken(): String = userRepository.getUser()?.refreshToken.orEmpty()

    override fun userName(): String = userRepository.getUser()?.phone.orEmpty()

    override fun saveTokens(authToken: String, expiresAt: String, refreshToken: String) {
        // Without a stored user, nothing is saved. An empty refreshToken keeps the previous one,
        // so a response with no new refresh token does not erase it.
        val current = userRepository.getUser() ?: return
        userRepository.setUser(
            current.copy(
                token = authToken,
                refreshToken = refreshToken.ifEmpty { current.refreshToken },
                expiresAt = expiresAt
            )
        )
    }

    override fun clearSession() {
        logoutCallback.clearSession()
    }
}
