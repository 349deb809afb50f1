/*
 * Persists one order served during a tour visit as an ObjectBox entity, holding its identifiers,
 * payment and discount amounts, delivery fees, and visit and service status enums. Each order
 * links to its TourVisitEntity through a to-one relation. The storeName property reads the linked
 * visit's customerId, so it works only once that relation has a target.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.enums.DeliveryType
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * ObjectBox builds the TourOrderEntity_ meta class from this annotation, and a dbId of 0 marks an
 * object it has not stored yet, so put assigns the id.
 */
@Entity
data class TourOrderEntity(
    @Id
    var dbId: Long = 0L,
    val tourOrderId: String = "",
    val tourVisitId: String = "",
    val orderId: String = "",
    var orderNumber: String = "",
    var itemCount: Int = 0,
    var orderCancelReason: String = "",
    var receivedPayment: String = "",
    var basketDiscount: Double? = 0.0,
    var wallet: Double? = 0.0,
    var credit: Double? = 0.0,
    var isCodeVerified: Boolean = true,
    var additionalOrderDiscount: Double = 0.0,
    var pinCode: String? = null,
    val orderCreationTime: Long = 0L,
    val orderChannel: String = "",
    val agentName: String = "",
    val agentNumber: String = "",
    var tourVisitStatus: TourVisitStatus = TourVisitStatus.NOT_STARTED,
    var orderServiceStatus: OrderServiceStatus = OrderServiceStatus.OPEN,
    val tourOrderType: TourOrderType = TourOrderType.NORMAL,
    val deliveryType: DeliveryType = DeliveryType.DELIVERY_ORDER,
    val purchaseOrderId: String = "",
    val platformFee: Double = 0.0,
    val deliveryFee: Double = 0.0,
) {
    /**
     * ObjectBox attaches the store here so the ToOne relation can load its target, and reading it
     * before that throws, because it is lateinit.
     */
    @Transient
    lateinit var __boxStore: BoxStore

    /**
     * Only changes the field in memory, so the entity must be put again for the change to be
     * saved.
     */
    fun markCodeVerified() {
        isCodeVerified = true
    }

    /**
     * Holds the id of the linked visit and loads the TourVisitEntity from the attached store when
     * target is read.
     */
    var tourVisitEntity: ToOne<TourVisitEntity> =
        ToOne(this, TourOrderEntity_.tourVisitEntity)

    // Read from the related tour visit
    val storeName: String get() = tourVisitEntity.target.customerId
}
