/*
 * Always returns the fragment it was built with, as a fragment producer.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment

class TourVisitMapFragmentSpecialViewModelsDefault6(
  private val thisViewModels: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = thisViewModels
}
