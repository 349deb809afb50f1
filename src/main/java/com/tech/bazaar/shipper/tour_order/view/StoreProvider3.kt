/*
 * Fetches the ViewModelStore of the Lazy owner on each call; its non-null return still satisfies
 * the nullable function type it declares.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore? {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
