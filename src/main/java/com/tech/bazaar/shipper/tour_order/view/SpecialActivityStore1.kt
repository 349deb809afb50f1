/*
 * Hands out the activity's ViewModelStore, so ViewModels kept there are scoped to the activity,
 * not the fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's ViewModelStore.
class SpecialActivityStore1(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Throws if called while the fragment is detached.
     */
    final override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
