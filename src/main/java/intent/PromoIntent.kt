package intent

/**
 * Ask PromoViewModel for the bundles or for the promo details.
 */
sealed class PromoIntent {
    object GetBundles : PromoIntent()
    object GetPromoDetails : PromoIntent()
}
