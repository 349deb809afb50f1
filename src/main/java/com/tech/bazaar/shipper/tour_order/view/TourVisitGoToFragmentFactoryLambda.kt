/*
 * Chooses the ViewModelProvider.Factory for a view model by trying the lazily resolved owner's
 * default factory first and falling back to the given fragment's default factory.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class TourVisitGoToFragmentFactoryLambda(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory goes straight to the
        // fragment's factory.
        val extensionDelegate = if (owner is HasDefaultViewModelProviderFactory) owner else null

        if (extensionDelegate != null) {
            val factory = extensionDelegate.defaultViewModelProviderFactory
            // A null owner factory also falls through to the fragment below.
            if (factory != null) return factory
        }

        val factory = thisViewModels.defaultViewModelProviderFactory
        return factory
    }
}
