/*
 * Callback that dials the order's agent number, then logs that call through the fragment's events.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

internal class CallAgentDialogCallback(
    private val fragment: ChildNavBaseFragment,
    private val order: TourOrderEntity,
) : () -> Unit {
    override fun invoke() {
        // A null agentNumber is passed to both calls as an empty string.
        AppActions.dialNumber(fragment.homeActivity, order.agentNumber ?: "")
        fragment.appEvents.logAgentNumberCalled(order.agentNumber ?: "")
    }
}
