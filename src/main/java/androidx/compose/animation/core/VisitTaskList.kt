/*
 * Flattens a stored visit into rows for its task list. Each tour order becomes an order row,
 * followed by each tour collection as a collection row, and both groups keep their source order. A
 * visit with neither gives an empty list.
 */
package androidx.compose.animation.core

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.TaskType
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel
import orderstatus.OrderStatusMapper

/**
 * The visit's tasks as rows: its orders first, then its collections. An order the order service
 * marked invalid carries the invalid tag.
 */
fun TourVisitEntity.toTaskList(): List<VisitTasksItemUiModel> =
    tourOrders.map {
        // Order rows have no transaction or reference, so these are filled with an empty string
        // and null.
        VisitTasksItemUiModel(
            taskType = TaskType.TOUR_ORDER,
            orderNumber = it.orderNumber,
            orderId = it.orderId,
            transactionId = "",
            referenceId = null,
            icon = R.drawable.ic_order_task,
            showInvalidTag = OrderStatusMapper.isInvalid(it.orderServiceStatus),
        )
    } + tourCollection.map {
        // Collection rows carry no order id, and their invalid tag stays off whatever their
        // status.
        VisitTasksItemUiModel(
            taskType = TaskType.TOUR_COLLECTION,
            orderNumber = it.orderNumber,
            orderId = "",
            transactionId = it.transactionId,
            referenceId = it.referenceId,
            icon = R.drawable.ic_collection_task,
            showInvalidTag = false,
        )
    }
