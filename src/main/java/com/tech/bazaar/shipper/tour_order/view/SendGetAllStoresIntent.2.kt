package com.tech.bazaar.shipper.tour_order.view

import intent.StoreIntent

/**
 * Suspends until the channel accepts the intent, for example while its buffer is full.
 */
internal suspend fun TourVisitMapFragment.sendGetAllStoresIntent() {
    tourVisitViewModel.intentChannel.send(StoreIntent.GetAllStoresIntent)
}
