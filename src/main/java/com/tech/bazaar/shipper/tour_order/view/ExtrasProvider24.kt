/*
 * Produces CreationExtras when called, taking them from an optional producer or else from a
 * ViewModelStoreOwner held behind Lazy.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider24(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    public override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Produced extras first, then the owner's defaults, else empty
        return extrasProducer?.invoke() ?: run {
            // Reaching this branch means extrasProducer is null; the first read of value here
            // resolves the owner once, and Lazy keeps it for later calls.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
