/*
 * Row model for a recycler list, built with a view type and an optional order item, bundle summary
 * and category discount. Discount strings, the tour order and data can be set after construction.
 */
package com.tech.bazaar.shipper.order_item.model

import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

class OrderVHModel(
    val orderItem: OrderItemEntity? = null,
    val bundleVHModel: BundleOrderSummary? = null,
    var categoryDiscountModel: CategoryDiscountModel? = null,
    type : ViewType.Type
) : ViewType(type){
    var additionalDiscount : String? = null
    var basketDiscount : String? = null
    var tourOrderEntity: TourOrderEntity? = null
    var data: String = ""
}
