/*
 * Stores one pickup-task item with its recorded and available batches as ObjectBox to-many
 * relations. The computed properties derive receipt progress from the recorded batches.
 */
package com.tech.bazaar.shipper.database.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import io.objectbox.relation.ToMany

@Entity
data class PickupItemEntity(
    @Id var id: Long = 0L,
    val name: String = "",
    val imageUrl: String = "",
    val variantId: String = "",
    val pickupQuantity: Int = 0,
    val returnReason: String = "",
) {
    @Transient
    lateinit var __boxStore: BoxStore

    var pickupTaskEntity: ToOne<PickupTaskEntity> = ToOne(this, PickupItemEntity_.pickupTaskEntity)

    var batches: MutableList<PickupItemBatchEntity> = ToMany(this, PickupItemEntity_.batches)

    var availableBatches: List<AvailableBatchEntity> = ToMany(this, PickupItemEntity_.availableBatches)

    /**
     * Builds a new list on every read.
     */
    val receivedBatches: ArrayList<PickupItemBatchEntity>
        get() = ArrayList(batches.filter { it.quantityReceived > 0 })

    /**
     * Requires exact equality: received 3, 0 and 2 against pickupQuantity 5 gives true, while
     * totals of 4 or 7 give false; with no received batches it is true only when pickupQuantity is
     * 0.
     */
    val isFullyReceived: Boolean
        get() = receivedBatches.sumOf { it.quantityReceived } == pickupQuantity
}
