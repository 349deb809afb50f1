/*
 * Delegates to the given owner producer on each invocation; whatever it returns is passed through
 * unchanged.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
