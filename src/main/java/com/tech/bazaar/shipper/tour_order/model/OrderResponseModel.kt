package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.tour_order.enums.DeliveryType
import com.tech.bazaar.shipper.visit.model.CustomerAddressResponseDto

@JsonClass(generateAdapter = true)
data class OrderResponseModel(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "itemCount") val itemCount: Int,
    @Json(name = "orderItems") val orderItems: List<OrderItemsResponseModel>,
    @Json(name = "amountAdditionalDiscount") val additionalOrderDiscount: Double?,
    @Json(name = "orderStatus") val orderServiceStatus: String,
    @Json(name = "pinCode") val pinCode: String?,
    @Json(name = "orderCreationTime") val orderCreationTime: String,
    @Json(name = "orderChannel") val orderChannel: String,
    @Json(name = "collectedAmount") val collectedAmount: Double,
    @Json(name = "subTotal") val subTotal: Double,
    @Json(name = "reason") val reason: String,
    @Json(name = "fulfillmentStatus") val fulfillmentStatus: String,
    @Json(name = "createdByUser") val createdByUser: String,
    @Json(name = "createdByUserInfo") val createdByUserInfo: CreatedByUserInfo?,
    @Json(name = "tourOrderStatus") val tourOrderStatus: String,
    @Json(name = "orderEvents") val orderEvents: List<OrderEventInput>,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "serviceCharges") val serviceCharges: ServiceCharges?,
    @Json(name = "isCustomerVerificationRequired") val isCustomerVerificationRequired: Boolean?,
    @Json(name = "orderLevelDiscounts") val orderLevelDiscounts: List<OrderLevelDiscountDto>,
    @Json(name = "deliveryType") val deliveryType: DeliveryType,
    @Json(name = "purchaseOrderId") val purchaseOrderId: String,
    @Json(name = "address") val address: CustomerAddressResponseDto,
    @Json(name = "deliveryProof") val deliveryProof: DeliveryProofResponseModel
) {
    // Its only field is nullable, but the outer deliveryProof is not, so the response must still
    // carry an object: {"deliveryProof": {}} parses with imageId null, while a null or absent
    // deliveryProof fails.
    @JsonClass(generateAdapter = true)
    data class DeliveryProofResponseModel(
        @Json(name = "imageId") val imageId: String?
    )
}
