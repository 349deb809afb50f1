/*
 * Stores a batch recorded against a pickup item, with expected and received quantities, tied to
 * its PickupItemEntity by a to-one relation.
 */
package com.tech.bazaar.shipper.database.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * Only the two quantities are mutable; every other field is fixed once the object is built.
 */
@Entity
data class PickupItemBatchEntity(
    @Id var id: Long = 0L,
    val batchId: String = "",
    val systemBatchCode: String = "",
    var quantity: Int = 0,
    var quantityReceived: Int = 0,
    val mrp: String = "",
    val expiryDate: String = "",
) {
    @Transient
    lateinit var __boxStore: BoxStore

    var pickupItemEntity: ToOne<PickupItemEntity> = ToOne(this, PickupItemBatchEntity_.pickupItemEntity)
}
