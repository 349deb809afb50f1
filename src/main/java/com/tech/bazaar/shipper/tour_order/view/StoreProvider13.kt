/*
 * Gives the ViewModelStore of a lazily resolved owner; the override narrows the declared nullable
 * return to a non-null ViewModelStore.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> androidx.lifecycle.ViewModelStore? {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
