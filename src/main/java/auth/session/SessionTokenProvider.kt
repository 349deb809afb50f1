package auth.session

import com.tech.bazaar.shipper.logout.LogoutRepository
import com.tech.bazaar.shipper.rider.repo.UserSessionImpl
import f6.f_2

class SessionTokenProvider(
    @JvmField val userRepository: UserSessionImpl,
    @JvmField val logoutCallback: LogoutRepository
) : f_2 {

    /**
     * A missing user or token gives an empty string, never null.
     */
    override fun a(): String = userRepository.getUser()?.token.orEmpty()

    override fun c(): String = userRepository.getUser()?.refreshToken.orEmpty()

    override fun b(): String = userRepository.getUser()?.firstName.orEmpty()

    override fun d(token: String, expiresAt: String, refreshToken: String) {
        // When no user is stored, the update is dropped.
        val current = userRepository.getUser() ?: return
        userRepository.updateUser(
            current.copy(
                token = token,
                refreshToken = refreshToken.ifEmpty { current.refreshToken },
                expiresAt = expiresAt
            )
        )
    }

    override fun e() {
        logoutCallback.clearSession()
    }
}
