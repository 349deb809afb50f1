package corenetwork

/**
 * The signed-in session as the network module sees it: the tokens it sends and refreshes, and the
 * way to end the session when a refresh is refused.
 */
interface SessionSource {
    fun token(): String

    fun userName(): String

    fun refreshToken(): String

    fun saveTokens(authToken: String, expiresAt: String, refreshToken: String)

    fun clearSession()
}
