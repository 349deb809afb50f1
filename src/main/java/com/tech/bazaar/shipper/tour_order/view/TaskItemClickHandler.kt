/*
 * Serves as the click callback for a visit task row, where the task type picks the destination and
 * the Bundle keys. A tour order opens its item list, and a collection opens its detail screen
 * after an analytics event.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.tour_order.model.TaskType
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel

class TaskItemClickHandler(
    private val fragment: TourVisitGoToFragment,
) : (VisitTasksItemUiModel) -> Unit {
    override fun invoke(item: VisitTasksItemUiModel) {
        val bundle = Bundle()
        val orderNumber = item.orderNumber
        // Types other than TOUR_ORDER and TOUR_COLLECTION return without navigating, and the
        // bundle is dropped.
        when (item.taskType) {
            TaskType.TOUR_ORDER -> {
                bundle.putString("orderId", item.orderId)
                bundle.putString("orderNumber", orderNumber)
                fragment.navController.navigate(
                    R.id.action_storeListFragment_to_storeItemListFragment,
                    bundle,
                    null
                )
            }

            TaskType.TOUR_COLLECTION -> {
                // Logged before navigating, with the fragment's class name passed as the second
                // argument.
                fragment.appEvents.logStoreCollectionListClick(
                    fragment.onGoingTourVisitEntity,
                    fragment::class.java.name
                )

                // Bundle keys match only by exact string, so each must stay spelled as the
                // destination reads it, including the collectio_ prefix.
                bundle.putString("collection_transaction_id", item.transactionId)
                bundle.putString("collectio_order_number", orderNumber)
                bundle.putString("collectio_reference_id", item.referenceId)

                fragment.navController.navigate(
                    R.id.action_storeDetailsFragment_to_collectionDetailFragment,
                    bundle,
                    null
                )
            }

            else -> return
        }
    }
}
