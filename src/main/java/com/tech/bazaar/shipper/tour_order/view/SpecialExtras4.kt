/*
 * Produces CreationExtras in three tiers: the caller's producer, then the owner's defaults, then
 * an empty set, so it never returns null.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras, else the owner's defaults, else empty extras.
class SpecialExtras4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    final override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            // A producer that returns null falls through to the owner instead of ending the
            // search.
            if (extras != null)
                return extras
        }
        // Reading value resolves the lazy owner; an owner without
        // HasDefaultViewModelProviderFactory makes as? yield null.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
