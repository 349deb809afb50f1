/*
 * ObjectBox entity recording one delivery-proof image file path for a tour visit, with a sync flag
 * and a to-one link to that visit.
 */
package com.tech.bazaar.shipper.store.db

import com.tech.bazaar.shipper.store.model.TourVisitEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class StoreDeliveryProofEntity(
    @Id
    var dbId: Long = 0L,
    val tourVisitId: String = "",
    val imageFilePath: String = "",
    var isSynced: Boolean = false
) {
    @Transient
    lateinit var __boxStore: BoxStore
    val tourVisitEntity:ToOne<TourVisitEntity> = ToOne(this,StoreDeliveryProofEntity_.tourVisitEntity)

    /**
     * Returns a new list copied from the linked visit's order ids, so callers can change it
     * freely.
     */
    fun getTourVisitList(): ArrayList<String> = ArrayList(tourVisitEntity.target.getOrderIds())

}
