/*
 * Chooses which ViewModelProvider.Factory builds view models: the owner's default factory when it
 * has one, otherwise the fragment's default factory.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider20(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The as? cast turns owners without a default factory into null instead of throwing, so
        // the elvis can supply the fragment's factory.
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory
        // Owner's default factory first, otherwise the fragment's
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
