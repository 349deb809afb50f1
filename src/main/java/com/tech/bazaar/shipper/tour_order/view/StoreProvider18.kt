/*
 * Reads viewModelStore from the Lazy owner on each call; the inferred return type is a non-null
 * ViewModelStore.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore? {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
