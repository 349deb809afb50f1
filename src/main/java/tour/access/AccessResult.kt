/*
 * Outcome of an access check: allowed, or refused with reason text.
 */
package tour.access

sealed class AccessResult {
    object Allowed : AccessResult()
    data class NotAllowed(val reason: String) : AccessResult()
}
