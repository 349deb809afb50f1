package auth

/**
 * Gives the access token of the current session.
 */
interface TokenStore {
    fun getToken(): String
}
