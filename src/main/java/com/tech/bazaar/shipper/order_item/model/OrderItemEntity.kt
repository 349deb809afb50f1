package com.tech.bazaar.shipper.order_item.model

import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import orderstatus.isItemLevelSelection

/**
 * ObjectBox entity; dbId 0 marks an unsaved row, and ObjectBox assigns the id on first put.
 */
@Entity
data class OrderItemEntity (
    @Id
    var dbId: Long = 0L,
    val itemId: String = "",
    val itemName: String = "",
    var unitPrice: Double = 0.0,
    val unitDiscount: Double = 0.0,
    val quantity: Int = 0,
    val total: Double = 0.0,
    val orderId : String = "",
    val orderNumber : String = "",
    var imageUrl : String? = null,
    var returnReason : String? = null,
    var returnQuantity : Int = 0,
    var priceDifferential : Int = 0,
    var priceDifferentialReason : String? = null,
    var orderServiceStatus: OrderServiceStatus? = OrderServiceStatus.OPEN,
    var tourVisitStatus: TourVisitStatus? = TourVisitStatus.NOT_STARTED,
    var orderCreationTime : Long? = 0,
    val tourOrderType: TourOrderType? = TourOrderType.NORMAL,
    var isItemSelected : Boolean? = false,
    val bundleId : String? = null,/** bundle id of the item within the order item*/
    val categoryId : String? = null, /**category id of the item within the order item*/
    val promoId : String? = null,/** promo id of the item within the order item*/
    val variantId : String? = null,/** variant id of the item within the order item*/
    val purchaseUom : String? = null, /**purchase uom id of the item within the order item*/
    val stockUom : String? = null, /**stock uom id of the item within the order item*/
    val salesUom : String? = null, /**sales uom id of the item within the order item*/
    val tierGroup: TierGroup? = null, /** tier group of the order item*/
    val itemActualPrice : OrderItemPrice? = null,
){
    /**
     * Store reference used by ObjectBox to resolve the relations of this entity.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * Relation to the bundle this item belongs to.
     */
    var bundleEntity: ToOne<BundleEntity> = ToOne(this, OrderItemEntity_.bundleEntity)

    // A targetId of 0 means no bundle is linked.
    fun hasBundle(): Boolean = this.bundleEntity.targetId != 0L

    // Returns null without reading the target when no bundle id is set.
    fun getBundle(): BundleEntity? = if (hasBundle()) this.bundleEntity.target else null

    // The unit price the order came with, before any change made during the visit.
    fun originalValue(): Double = itemActualPrice?.price ?: unitPrice

    fun updateCurrentValue(value: Double) {
        unitPrice = value
    }

    // Quantity minus returnQuantity once the visit is completed, cancelled or not attempted, or
    // the service status allows item-level selection; otherwise 0. Example: quantity 10,
    // returnQuantity 3 gives 7. The result is not clamped at 0.
    fun availableQuantity(): Int {
        return if(
            tourVisitStatus == TourVisitStatus.COMPLETED ||
            tourVisitStatus == TourVisitStatus.CANCELLED ||
            tourVisitStatus == TourVisitStatus.NOT_ATTEMPTED ||
            orderServiceStatus.isItemLevelSelection()
        ) (quantity - returnQuantity) else 0
    }

    companion object {
        /**
         * Replaces only quantity and total and keeps every other field, including dbId, so putting
         * the copy updates the same stored row. __boxStore and the bundleEntity relation are not
         * passed through this constructor.
         */
        fun OrderItemEntity.copyWith(quantity: Int, total: Double) = OrderItemEntity(
            dbId = dbId,
            itemId = itemId,
            itemName = itemName,
            unitPrice = unitPrice,
            unitDiscount = unitDiscount,
            orderId = orderId,
            orderNumber = orderNumber,
            imageUrl = imageUrl,
            returnReason = returnReason,
            returnQuantity = returnQuantity,
            priceDifferential = priceDifferential,
            priceDifferentialReason = priceDifferentialReason,
            orderServiceStatus = orderServiceStatus,
            tourVisitStatus = tourVisitStatus,
            orderCreationTime = orderCreationTime,
            tourOrderType = tourOrderType,
            isItemSelected = isItemSelected,
            quantity = quantity,
            total = total,
            bundleId = bundleId,
            categoryId = categoryId,
            promoId = promoId,
            variantId = variantId,
            purchaseUom = purchaseUom,
            stockUom = stockUom,
            salesUom = salesUom,
            tierGroup = tierGroup,
            itemActualPrice = itemActualPrice
        )
    }
}
