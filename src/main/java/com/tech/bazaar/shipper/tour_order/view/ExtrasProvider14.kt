/*
 * Supplies CreationExtras through a no-argument function, preferring the given producer and
 * otherwise asking a lazily resolved ViewModelStoreOwner for its default extras.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    public override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Produced extras first, then the owner's defaults, else empty
        return extrasProducer?.invoke() ?: run {
            // The Lazy owner is read only when extrasProducer is null, because the producer's
            // result type is non-null and never triggers the fallback.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
