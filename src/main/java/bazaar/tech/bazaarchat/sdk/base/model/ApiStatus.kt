package bazaar.tech.bazaarchat.sdk.base.model

/**
 * This class represents the status of api requests.
 */
enum class ApiStatus {
    /**
     * Only two states exist; no value marks a failed request.
     */
    LOADING,
    COMPLETED,
}
