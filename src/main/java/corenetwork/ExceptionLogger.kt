package corenetwork

/**
 * Records a failure of a network call with keys that describe it.
 */
interface ExceptionLogger {
    fun log(e: Throwable, map: Map<String, Any>)
}
