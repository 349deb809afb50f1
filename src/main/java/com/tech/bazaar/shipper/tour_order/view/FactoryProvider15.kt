/*
 * Returns a ViewModelProvider.Factory on each call, taken from the Lazy owner when it exposes a
 * default factory, else from the held fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    public override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call; later calls get the instance Lazy
        // already holds instead of producing a new one.
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory
        // Owner's default factory first, otherwise the fragment's
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
