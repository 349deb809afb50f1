/*
 * Persists one breakdown line of a tour in ObjectBox, with ordered, loaded, delivered and returned
 * quantities. dbId is the box key, and 0 lets ObjectBox assign one.
 */
package com.tech.bazaar.shipper.plan_tour.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BreakdownEntity(
    @Id
    var dbId: Long = 0,
    val id: String = "",
    val breakdownId: String = "",
    val breakdownName: String = "",
    val imageUrl: String = "",
    val quantityOrdered: Int = 0,
    val quantityLoaded: Int = 0,
    var quantityDelivered: Int = 0,
    var quantityReturned: Int = 0,
    var unitPrice: Double? = 0.0,
    val isFallback: Boolean = false,
    var spotQuantity: Int? = 0,
) {
    /**
     * Adds the loaded-minus-ordered surplus to the returned count. For example, loaded 12, ordered
     * 10 and returned 3 gives 5.
     */
    fun getLoadedReturnBalance(): Int {
        val originalBalance = quantityLoaded - quantityOrdered
        return quantityReturned + originalBalance
    }

    /**
     * Same balance minus the spot quantity, with null counted as 0. Spot 2 in the example above
     * gives 3.
     */
    fun getLoadedReturnBalanceAfterSpot(): Int {
        val originalBalance = quantityLoaded - quantityOrdered
        return quantityReturned + originalBalance - getSpotQuantityValue()
    }

    fun getSpotQuantityValue() = spotQuantity ?: 0

    fun getUnitPriceValue() = unitPrice ?: 0.0

}
