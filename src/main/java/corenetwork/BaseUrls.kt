package corenetwork

/**
 * The base URLs of the three backends the network module talks to. Each ends with "/", as
 * Retrofit requires of a base URL.
 */
interface BaseUrls {
    fun mainBaseUrl(): String

    fun secureBaseUrl(): String

    fun identityBaseUrl(): String
}
