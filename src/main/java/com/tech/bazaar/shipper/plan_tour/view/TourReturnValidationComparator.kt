/*
 * Sorts return-validation rows so those whose reported returns differ from the rider's returns
 * come first.
 */
package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.TourReturnValidationVHModel

class TourReturnValidationComparator<T> : Comparator<T> {
    /**
     * Both arguments must be TourReturnValidationVHModel; each maps to 1 when matching and 0
     * otherwise, so two mismatches compare equal.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            when ((o1 as TourReturnValidationVHModel).reportedReturns) {
                o1.riderReturns -> 1
                else -> 0
            },
            when ((o2 as TourReturnValidationVHModel).reportedReturns) {
                o2.riderReturns -> 1
                else -> 0
            }
        )
    }
}
