/*
 * Forwards each call to the wrapped owner producer, calling it afresh every time without caching
 * its result.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner

class DeliveryStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
