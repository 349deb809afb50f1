/*
 * Immutable row data for a visit task: task type, order identifiers, an Int icon and an
 * invalid-tag flag.
 */
package com.tech.bazaar.shipper.tour_order.model

data class VisitTasksItemUiModel(
    val taskType: TaskType,
    val orderNumber: String,
    val orderId: String,
    val transactionId: String,
    val referenceId: String?,
    val icon: Int,
    val showInvalidTag : Boolean,
)
