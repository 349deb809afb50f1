/*
 * Forwards each call to ownerProducer, so a new lookup happens every time, with no caching in this
 * class.
 */
package com.tech.bazaar.shipper.tour_order.view

class OwnerProvider12(private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner) :
    () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
