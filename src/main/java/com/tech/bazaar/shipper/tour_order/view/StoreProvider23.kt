/*
 * Returns the owner's ViewModelStore, resolving the Lazy owner on the first call and reusing it
 * afterwards.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider23(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore? {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
