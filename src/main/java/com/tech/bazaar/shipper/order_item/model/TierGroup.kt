package com.tech.bazaar.shipper.order_item.model

/**
 * A group of [Tier]s.
 *
 * Stored as a single JSON column in ObjectBox via
 * [com.tech.bazaar.shipper.order_item.model.converter.TierGroupConverter].
 */
data class TierGroup(
    val id: String,
    val tiers: List<Tier>
)
