/*
 * Sends GetPromoDetails to promoViewModel's intent channel; the caller suspends until send
 * returns.
 */
package com.tech.bazaar.shipper.tour_order.view

import intent.PromoIntent

suspend fun TourVisitGoToFragment.sendPromoDetailsIntent() {
    promoViewModel.intentChannel.send(PromoIntent.GetPromoDetails)
}
