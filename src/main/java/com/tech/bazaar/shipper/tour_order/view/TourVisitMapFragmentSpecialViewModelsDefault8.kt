/*
 * Returns the lazily resolved owner's ViewModelStore; the first call resolves the owner and later
 * calls reuse it.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TourVisitMapFragmentSpecialViewModelsDefault8(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
