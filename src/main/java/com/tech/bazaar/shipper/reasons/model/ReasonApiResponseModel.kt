/*
 * Holds the reason lists returned by the reasons API, with each property bound to its snake_case
 * JSON key. All five properties are non-null, so a missing or null key makes parsing fail in the
 * matching adapter.
 */
package com.tech.bazaar.shipper.reasons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonApiResponseModel(
    @param:Json(name = "cancel_order_reasons")
    val cancelOrderReasons: List<String>,

    @param:Json(name = "return_item_reasons")
    val returnItemReasons: List<String>,

    @param:Json(name = "item_price_reasons")
    val itemPriceReasons: List<String>,

    @param:Json(name = "priority_reason_count")
    val priorityReasonCount: List<Int>,

    @param:Json(name = "cancel_collection_reasons")
    val cancelCollectionReasons: List<String>,
)
