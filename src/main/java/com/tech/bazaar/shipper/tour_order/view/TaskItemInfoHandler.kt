/*
 * On a task row's info action, logs an order-number copy event with a null second argument, then
 * passes the row's order number to AppActions.copyOrderNumber; requireContext throws if the
 * fragment is not attached.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel

class TaskItemInfoHandler(
    private val fragment: TourVisitGoToFragment,
) : (VisitTasksItemUiModel) -> Unit {
    override fun invoke(item: VisitTasksItemUiModel) {
        fragment.appEvents.logOrderNumberCopy(fragment.onGoingTourVisitEntity, null)
        AppActions.copyOrderNumber(
            fragment.requireContext(),
            item.orderNumber
        )
    }
}
