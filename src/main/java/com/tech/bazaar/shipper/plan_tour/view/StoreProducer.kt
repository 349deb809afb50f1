/*
 * Supplies the owner's ViewModelStore, resolving the lazy owner only when the supplier runs.
 */
package com.tech.bazaar.shipper.plan_tour.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun storeProducer(
	ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore = {
	ownerDelegate.value.viewModelStore
}
