/*
 * Holds one dropship pickup line in ObjectBox, tracking the ordered quantity against the picked
 * quantity along with lock and sync flags. With a dbId of 0, ObjectBox assigns the id on insert.
 */
package com.tech.bazaar.shipper.dropship.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DropshipPickupTaskEntity(
    @Id var dbId: Long = 0,
    val productName: String = "",
    val productId: String = "",
    val productVariantId: String = "",
    var imageUrl: String = "",
    var quantity: Int = 0,
    var quantityPicked: Int? = null,
    var uomId: String = "",
    var uomName: String = "",
    var poNumber: String = "",
    var vendorName: String = "",
    var isLocked: Boolean = false,
    var isSynced: Boolean = false,
    var procurementId: String = "",
) {
    /**
     * A null count, not zero, marks that nothing has been entered yet.
     */
    fun getHasQuantityPicked(): Boolean = quantityPicked != null
    /**
     * With quantity 10, remaining is 10 before picking and 6 once 4 are picked.
     */
    fun getRemainingQuantity(): Int = quantity - (quantityPicked ?: 0)
    fun lock() {
        isLocked = true
    }
}
