package intent

/**
 * Fetch the tour's visits from the server, or sync the stored ones to it.
 */
sealed class FulfilmentIntent {
    object Fetch : FulfilmentIntent()
    object Sync : FulfilmentIntent()
}
