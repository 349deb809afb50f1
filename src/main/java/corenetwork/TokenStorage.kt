package corenetwork

/**
 * The event tracker the network module reports token-refresh events to, exposed by
 * [CoreNetworkDependencies.tokenStorage].
 */
interface TokenStorage {
    fun track(eventName: String, params: HashMap<String, Any>)

    fun params(responseCode: Int = 0, errorCode: Int = 0, extras: String? = null): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["response_code"] = responseCode
        params["error_code"] = errorCode
        if (extras != null) params["extras"] = extras
        return params
    }
}
