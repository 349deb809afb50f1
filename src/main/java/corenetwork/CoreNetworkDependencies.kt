package corenetwork

/**
 * What the app hands the network module.
 */
interface CoreNetworkDependencies {
    fun sessionSource(): SessionSource

    fun exceptionLogger(): ExceptionLogger

    fun networkConfig(): NetworkConfig

    fun baseUrls(): BaseUrls

    fun tokenStorage(): TokenStorage
}
