/*
 * Returns whatever ViewModelStoreOwner the wrapped producer gives, calling it anew on every
 * invocation.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner

class TourVisitMapFragmentSpecialViewModelsDefault2(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
