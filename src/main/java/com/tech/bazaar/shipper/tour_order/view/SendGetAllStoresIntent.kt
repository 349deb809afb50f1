/*
 * Both functions send the same GetAllStoresIntent to the shared visit view model's intent channel,
 * suspending until the channel accepts it.
 */
package com.tech.bazaar.shipper.tour_order.view

import intent.StoreIntent

suspend fun sendGetAllStoresIntent(fragment: TourVisitListFragment) {
    fragment.tourVisitViewModel.intentChannel.send(StoreIntent.GetAllStoresIntent)
}

internal suspend fun TourVisitMapFragment.sendGetAllStoresIntent() {
    tourVisitViewModel.intentChannel.send(StoreIntent.GetAllStoresIntent)
}
