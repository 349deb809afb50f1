/*
 * Produces the CreationExtras for creating a view model: the supplied producer's extras come
 * first, then the lazily resolved owner's default extras, and CreationExtras.Empty last.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class TourVisitGoToFragmentExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras

        // The Lazy owner is resolved only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        // Owners without default extras fall back to Empty.
        val extensionDelegate = if (owner is HasDefaultViewModelProviderFactory) owner else null

        return if (extensionDelegate != null) extensionDelegate.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
