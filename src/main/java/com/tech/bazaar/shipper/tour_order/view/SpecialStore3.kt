/*
 * Gives the ViewModelStore of a lazily resolved owner; the first call forces the Lazy, and later
 * calls reuse that owner.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SpecialStore3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    final override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
