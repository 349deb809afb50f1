/*
 * Forwards each call to the wrapped owner producer and keeps no copy of what it returns.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SpecialOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    final override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
