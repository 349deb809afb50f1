package corenetwork

/**
 * Whether certificate transparency is checked on the backend hosts.
 */
interface NetworkConfig {
    fun isEnabled(): Boolean
}
