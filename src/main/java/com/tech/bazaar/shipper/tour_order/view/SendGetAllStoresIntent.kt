package com.tech.bazaar.shipper.tour_order.view

import intent.StoreIntent

suspend fun sendGetAllStoresIntent(fragment: TourVisitListFragment) {
    // This suspends until the view model's channel accepts the intent.
    fragment.tourVisitViewModel.intentChannel.send(StoreIntent.GetAllStoresIntent)
}
