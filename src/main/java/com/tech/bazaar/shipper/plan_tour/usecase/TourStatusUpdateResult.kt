/*
 * Outcome of a tour status update: success, or failure with a message.
 */
package com.tech.bazaar.shipper.plan_tour.usecase

sealed class TourStatusUpdateResult {
    object Success : TourStatusUpdateResult()
    data class Failure(val msg: String) : TourStatusUpdateResult()
}
