/*
 * Builds the CreationExtras for a view model in three steps: extras from the given producer if it
 * is present and returns non-null, otherwise the Lazy owner's default extras, otherwise
 * CreationExtras.Empty.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class TourVisitGoToFragmentSecondExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras

        // Reading value resolves the owner on first use only.
        val owner = ownerDelegate.value
        val extensionDelegate = if (owner is HasDefaultViewModelProviderFactory) owner else null

        return if (extensionDelegate != null) extensionDelegate.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
