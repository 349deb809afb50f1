/*
 * One pickup task row, with its item count already formatted as text.
 */
package com.tech.bazaar.shipper.pickup.task_list.ui

data class PickupTaskItemUIModel(val id: String, val referenceNumber: String, val itemCount: String)
