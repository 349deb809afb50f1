/*
 * Resolves CreationExtras on demand from an optional producer, falling back to the defaults of a
 * lazily resolved ViewModelStoreOwner.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider19(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Produced extras first, then the owner's defaults, else empty
    public override fun invoke() = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners lacking HasDefaultViewModelProviderFactory get CreationExtras.Empty, so
                // the inferred return type of invoke stays non-null.
                CreationExtras.Empty
            }
        }
}
