package chatauth

/** Gives the chat the rider's current access token ("" when nobody is logged in). */
interface TokenProvider {
    fun getToken(): String
}
