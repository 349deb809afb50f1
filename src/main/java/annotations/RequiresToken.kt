package annotations

/**
 * Marks an API method that needs a signed-in rider's token; a guest token may not call it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresToken
