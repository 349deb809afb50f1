/*
 * Holds a MarkGrnRequestModel and an InboundTaskRequestDto together as one value, both required
 * and non-null, and marks it for Moshi adapter generation.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.dropship.model.InboundTaskRequestDto
import com.tech.bazaar.shipper.dropship.model.MarkGrnRequestModel

@JsonClass(generateAdapter = true)
data class DropshipPickupTasks (
    val markGrnRequestModel: MarkGrnRequestModel,
    val inboundTaskRequestDto: InboundTaskRequestDto
)
