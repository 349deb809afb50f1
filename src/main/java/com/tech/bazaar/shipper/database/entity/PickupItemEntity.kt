package com.tech.bazaar.shipper.database.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class PickupItemEntity(
    @Id var id: Long = 0L,
    val name: String = "",
    val imageUrl: String = "",
    val variantId: String = "",
    val pickupQuantity: Int = 0,
    val returnReason: String = "",
) {
    lateinit var pickupTaskEntity: ToOne<PickupTaskEntity>

    lateinit var batches: List<PickupItemBatchEntity>

    lateinit var availableBatches: List<AvailableBatchEntity>

    /**
     * Builds a new list on every read. Throws if batches has not been assigned yet.
     */
    val receivedBatches: ArrayList<PickupItemBatchEntity>
        get() = ArrayList(batches.filter { it.quantityReceived > 0 })

    /**
     * True only on an exact match. With pickupQuantity 5, received 3 and 2 gives true, and 3 and 3
     * gives false.
     */
    val isFullyReceived: Boolean
        get() = receivedBatches.sumOf { it.quantityReceived } == pickupQuantity
}
