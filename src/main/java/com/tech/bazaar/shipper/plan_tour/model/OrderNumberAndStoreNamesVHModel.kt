/*
 * Row data for a list cell of type ITEM_RETURN_VALIDATION_LIST, holding three display strings.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.tech.bazaar.shipper.recyclerview.ViewType

data class OrderNumberAndStoreNamesVHModel(
    val orderNumber: String,
    val storeName: String,
    val reportedQuantity: String
) : ViewType(ViewType.Type.ITEM_RETURN_VALIDATION_LIST)
