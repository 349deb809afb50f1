/*
 * Picks the ViewModel factory: the owner's default when the owner supplies defaults, otherwise the
 * fragment's own default factory.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, else the fragment's own.
class SpecialFactory5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    final override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner; a plain ViewModelStoreOwner without
        // HasDefaultViewModelProviderFactory leads to the fragment's factory.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
