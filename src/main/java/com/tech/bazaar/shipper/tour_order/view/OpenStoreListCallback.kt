/*
 * Click handler usable as a plain lambda: each call posts an on_store_list_click analytics event
 * with an empty parameter map, then navigates to the store list.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent

internal class OpenStoreListCallback(
    private val fragment: TourVisitMapFragment,
) : () -> Unit {
    override fun invoke() {
        onOpenStoreList()
    }

    fun onOpenStoreList() {
        fragment.appEvents.sink.post(BaseEvent("on_store_list_click", hashMapOf<String, Any?>()))
        fragment.navigateTo(R.id.storeListFragment)
    }
}
