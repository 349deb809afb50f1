package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

/** The store list's agent-call dialog's Haan: dials the order's agent and logs the call, as CallAgentDialogCallback does on the delivery screen. */
internal class CallAgentDialogConfirm(
    private val fragment: StoreItemListFragment,
    private val order: TourOrderEntity,
) : () -> Unit {
    override fun invoke() {
        AppActions.dialNumber(fragment.homeActivity, order.agentNumber ?: "")
        fragment.appEvents.logAgentNumberCalled(order.agentNumber ?: "")
    }
}
