package networkdeps

import corenetwork.BaseUrls

/**
 * The backends' base URLs. The system property shipper.backendUrl (a URL ending in "/") points all
 * three at one server, such as the stand-in on this machine; without it the placeholder hosts apply.
 */
class BackendBaseUrls : BaseUrls {
    override fun mainBaseUrl(): String = backendUrl() ?: "https://api.service.example/"

    override fun secureBaseUrl(): String = backendUrl() ?: "https://api.service.example/"

    override fun identityBaseUrl(): String = backendUrl() ?: "https://auth.service.example/"

    private fun backendUrl(): String? = System.getProperty("shipper.backendUrl")?.takeIf { it.isNotBlank() }
}
