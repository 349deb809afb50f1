/*
 * Describes one drop-ship task as Moshi-serializable data: a single drop subtask for the order
 * being delivered, a list of pick subtasks for the products to collect, and the units of measure
 * used. The nested classes are plain value holders with no behaviour of their own. Because
 * properties are non-nullable unless marked with ?, the JSON must carry every other field with a
 * non-null value for parsing to succeed.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.dropship.model.UOM
import com.tech.bazaar.shipper.tour_order.model.CreatedByUserInfo
import com.tech.bazaar.shipper.tour_order.model.OrderItemsResponseModel
import com.tech.bazaar.shipper.tour_order.model.OrderLevelDiscountDto
import com.tech.bazaar.shipper.tour_order.model.ServiceCharges

/**
 * Moshi resolves the adapter for this class by looking up a class named DropShipTaskDtoJsonAdapter
 * in the same package, and all three properties are required.
 */
@JsonClass(generateAdapter = true)
data class DropShipTaskDto (
    val dropShipDropSubTask:DropShipDropSubTaskDto,
    val dropShipPickSubTasks:List<DropShipPickSubTaskDto>,
    val uomDtos:List<UOM>

){
    /**
     * Only pinCode may be null or absent here; every other property is required.
     */
    @JsonClass(generateAdapter = true)
    data class DropShipDropSubTaskDto (
        val tourOrderId:String,
        val orderId:String,
        val orderNumber:String,
        val itemCount:Int,
        val orderItems:List<OrderItemsResponseModel>,
        val orderServiceStatus:String,
        val pinCode:String?,
        val orderCreationTime:String,
        val orderChannel:String,
        val collectedAmount:Double,
        val subTotal:Double,
        val reason:String,
        val fulfillmentStatus:String,
        val createdByUserInfo: CreatedByUserInfo,
        val tourOrderStatus:String,
        val serviceCharges: ServiceCharges,
        val orderLevelDiscounts:List<OrderLevelDiscountDto>,
        val isSynced:Boolean,
        val isCodeVerified:Boolean,
        val amountAdditionalDiscountWithoutBasketDiscount:Double,
        val purchaseOrderId:String
    )
    /**
     * quantityPicked is the only nullable property, so it is the only one that may be null or
     * missing in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class DropShipPickSubTaskDto (
        val productName:String,
        val productId:String,
        val productVariantId:String,
        val imageUrl:String,
        val quantity : Int,
        val quantityPicked : Int?,
        val uomId:String,
        val uomName:String,
        val poNumber:String,
        val vendorName:String,
        val isLocked:Boolean,
        val isSynced:Boolean,
        val procurementId:String
    )
}
