package state

/**
 * PromoViewModel's state; each fetch ends ready or not.
 */
sealed class PromoState {
    object Idle : PromoState()
    object Loading : PromoState()
    object BundlesReady : PromoState()
    object NoBundles : PromoState()
    object DetailsReady : PromoState()
    object NoDetails : PromoState()
}
