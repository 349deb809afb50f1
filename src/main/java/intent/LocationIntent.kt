package intent

/**
 * Send the stored locations to the server, in chunks of count, once at least count of them are
 * pending; the default sends whatever is pending.
 */
sealed class LocationIntent {
    data class Dump(val count: Int = 1) : LocationIntent()
}
