/*
 * Stores a pickup task with its visit status and update time, linked to one TourVisitEntity and to
 * its PickupItemEntity rows.
 */
package com.tech.bazaar.shipper.database.entity

import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import io.objectbox.relation.ToMany

/**
 * dbId is the local ObjectBox key, separate from the string id; tourVisitStatus and updatedAt are
 * the only mutable fields.
 */
@Entity
data class PickupTaskEntity(
    @Id var dbId: Long = 0L,
    val id: String = "",
    val referenceNumber: String = "",
    var tourVisitStatus: TourVisitStatus = TourVisitStatus.NOT_STARTED,
    var updatedAt: Long = 0L
) {
    @Transient
    lateinit var __boxStore: BoxStore

    var tourVisitEntity: ToOne<TourVisitEntity> = ToOne(this, PickupTaskEntity_.tourVisitEntity)

    var items: List<PickupItemEntity> = ToMany(this, PickupTaskEntity_.items)
}
