/*
 * Stores one visit event with its time, position and distance from the customer, tied to its
 * TourVisitEntity by a to-one relation.
 */
package com.tech.bazaar.shipper.database.entity

import com.tech.bazaar.shipper.store.model.TourVisitEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * Every field is val, so a copy with isSynced true keeps dbId, and putting that copy replaces the
 * stored event.
 */
@Entity
data class TourVisitEventEntity(
    @Id var dbId: Long = 0,
    val tourNumber: String = "",
    val tourVisitId: String = "",
    val eventType: String = "",
    val eventTime: Long = 0L,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val distanceFromCustomer: Double = 0.0,
    val isSynced: Boolean = false,
) {
    @Transient
    lateinit var __boxStore: BoxStore

    var tourVisitEntity: ToOne<TourVisitEntity> = ToOne(this, TourVisitEventEntity_.tourVisitEntity)
}
