/*
 * Forwards each call to the wrapped owner producer and returns its result without caching; holding
 * one owner is up to a Lazy.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TourVisitGoToFragmentOwnerProducerLambda(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer.invoke()
        return owner
    }
}
