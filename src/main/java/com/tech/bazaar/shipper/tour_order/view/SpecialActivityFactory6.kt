/*
 * Lets a ViewModel be built with the activity's default factory instead of the fragment's.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's default ViewModel factory.
class SpecialActivityFactory6(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Resolved on every call, and throws if the fragment is not attached.
     */
    final override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
