package com.tech.bazaar.shipper.visit.events.use_case

/**
 * Represents the discrete outcomes of a complex operation.
 * It can be one of two types:
 * 1. Success: Indicates the operation completed without errors.
 * 2. Failure: Indicates an error occurred and holds a descriptive message.
 */
sealed class TourVisitUpdateResult {
    /**
     * Represents the successful completion of an operation.
     */
    object Success : TourVisitUpdateResult()

    /**
     * Represents a failure of an operation.
     * @param msg A message describing the error.
     */
    data class Failure(val msg: String) : TourVisitUpdateResult()
}
