/*
 * Stores a batch offered for a pickup item as an ObjectBox entity, tied back to its
 * PickupItemEntity by a to-one relation.
 */
package com.tech.bazaar.shipper.database.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class AvailableBatchEntity(
    @Id var id: Long = 0L,
    val batchId: String = "",
    val systemBatchCode: String = "",
    val mrp: String = "",
    val expiryDate: String = "",
    val quantity: Int = 0
) {
    @Transient
    lateinit var __boxStore: BoxStore

    var pickupItemEntity: ToOne<PickupItemEntity> = ToOne(this, AvailableBatchEntity_.pickupItemEntity)
}
