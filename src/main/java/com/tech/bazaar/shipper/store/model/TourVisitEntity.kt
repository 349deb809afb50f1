/*
 * Stores one tour stop as an ObjectBox entity, holding its address, coordinates, customer details,
 * sequence, status and sync flag. Orders, collections, delivery proofs, visit events and pickup
 * tasks link back to it, and its helper methods derive totals, names, statuses and counts from
 * those linked lists.
 */
package com.tech.bazaar.shipper.store.model

import androidx.compose.material.z_2

import com.tech.bazaar.shipper.database.entity.PickupTaskEntity
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity
import com.tech.bazaar.shipper.store.enums.CustomerChannel
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

import utils.DropshipUtils

import io.objectbox.annotation.Backlink
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class TourVisitEntity(
    @Id
    var dbId: Long = 0,

    val tourVisitId: String = "",
    val addressId: String = "",
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val addressAdditionalInfo: String = "",

    val customerId: String = "",
    val customerName: String = "",
    val customerOwnerName: String = "",
    val customerPhoneNumber: String = "",
    val customerChannel: CustomerChannel = CustomerChannel.CONSUMER,

    val sequence: Int = 0,
    val status: TourVisitStatus = TourVisitStatus.NOT_STARTED,

    val isSynced: Boolean = false
) {
    /**
     * Not persisted. ObjectBox sets this store on the entity, and the ToMany backlinks below load
     * their related rows through it.
     */
    @Transient
    lateinit var __boxStore: BoxStore

    /**
     * Backlinks are filled from the relation that each related entity holds to this visit, so
     * nothing about them is stored on this side.
     */
    @Backlink
    var tourOrders: List<TourOrderEntity> = ToMany(this, TourVisitEntity_.tourOrders)

    @Backlink
    var tourCollection: List<CollectionEntity> = ToMany(this, TourVisitEntity_.tourCollection)

    @Backlink
    var storeDeliveryProofs: List<StoreDeliveryProofEntity> = ToMany(this, TourVisitEntity_.storeDeliveryProofs)

    @Backlink
    var tourVisitEvents: List<TourVisitEventEntity> = ToMany(this, TourVisitEntity_.tourVisitEvents)

    @Backlink
    val pickupTasks: List<PickupTaskEntity> = ToMany(this, TourVisitEntity_.pickupTasks)

    // Received payments are stored as strings and summed as doubles.
    fun getTotalAmount(): String = tourOrders.sumOf { it.receivedPayment.toDouble() }.toString()
    /**
     * Orders come back in the relation's own order, so this returns the ids as they are loaded.
     */
    fun getOrderIds(): List<String> = tourOrders.map { it.orderId }
    /**
     * Falls back only when customerName is exactly empty, so a name of just spaces is still
     * returned as is.
     */
    fun getDisplayName(): String = customerName.ifEmpty { customerOwnerName }
    /**
     * The first order's cancel reason, else the first collection's; none on a visit with neither.
     */
    val primaryIdentifier: String get() = if (tourOrders.isNotEmpty()) tourOrders[0].orderCancelReason else tourCollection.firstOrNull()?.cancellationReason?.value ?: ""
    fun getFirstOrderId(): String = tourOrders.firstOrNull()?.orderId ?: ""

    /**
     * Each order, collection and pickup task must pass the same check. Because `all` is true for
     * an empty list, a visit with none of them counts as completed.
     */
    fun isCompleted(): Boolean = tourOrders.all { z_2.C(it.tourVisitStatus) } && tourCollection.all { z_2.C(it.taskStatus) } && pickupTasks.all { z_2.C(it.tourVisitStatus) }
    fun isFinished(): Boolean = z_2.C(status)
    /**
     * Requires at least one dropship order and the NOT_STARTED status.
     */
    fun isReadyToStart(): Boolean = tourOrders.count { DropshipUtils.isDropship(it.deliveryType) } >= 1 && status == TourVisitStatus.NOT_STARTED

    /**
     * Pickup tasks are ignored here, so a visit with orders and pickup tasks but no collections
     * still returns true.
     */
    fun hasOnlyOrders(): Boolean = tourCollection.isEmpty() && tourOrders.isNotEmpty()
    fun hasOnlyCollections(): Boolean = tourOrders.isEmpty() && tourCollection.isNotEmpty()
    fun hasOnlyPickupTasks(): Boolean = tourOrders.isEmpty() && tourCollection.isEmpty() && pickupTasks.isNotEmpty()

    /**
     * These status getters use `first()` and throw on an empty list, so call them only after a
     * hasOnly check or another non-empty check.
     */
    fun getOrderStatus(): TourVisitStatus = tourOrders.first().tourVisitStatus
    fun getCollectionStatus(): TourVisitStatus = tourCollection.first().taskStatus
    fun getPickupTaskStatus(): TourVisitStatus = pickupTasks.first().tourVisitStatus

    /**
     * Returns null when the visit has no proof.
     */
    fun getStoreDeliveryProof(): StoreDeliveryProofEntity? = storeDeliveryProofs.firstOrNull()

    val tourVisitStatus: TourVisitStatus get() = status
    /**
     * Pickup tasks are not counted. For example, 2 orders, 1 collection and 3 pickup tasks give 3.
     */
    fun getItemCount(): Int = tourOrders.size + tourCollection.size
}
