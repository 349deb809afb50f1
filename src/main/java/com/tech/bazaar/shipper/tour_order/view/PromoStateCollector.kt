/*
 * Drives the activity's shared progress bar from the promo fetch state. The bar shows while
 * loading and hides on either outcome, with a message when no details come back and a stored flag
 * when they do.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.extention.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import state.PromoState

class PromoStateCollector(
    private val fragment: TourVisitGoToFragment,
) : FlowCollector<PromoState> {

    override suspend fun emit(state: PromoState) {
        when (state) {
            // Idle leaves the progress bar as it is, and unlike the wallet collector, nothing here
            // resets the state after an outcome.
            PromoState.Idle -> {
            }

            PromoState.Loading -> {
                ViewUtils.showView(fragment.homeActivity.progressBar)
            }

            PromoState.NoDetails -> {
                ViewUtils.hideView(fragment.homeActivity.progressBar)

                fragment.homeActivity.showMessage("Promo ke details fetch nahi heuin")
            }

            PromoState.DetailsReady -> {
                fragment.homeActivity.sharedHelper.setPromoDetailFetched(true)

                ViewUtils.hideView(fragment.homeActivity.progressBar)
            }

            else -> {}
        }
    }
}
