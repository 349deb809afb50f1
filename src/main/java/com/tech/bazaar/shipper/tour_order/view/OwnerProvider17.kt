/*
 * Adapts a ViewModelStoreOwner producer into its own function type, re-invoking the producer on
 * every call without storing the result.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider17(
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
