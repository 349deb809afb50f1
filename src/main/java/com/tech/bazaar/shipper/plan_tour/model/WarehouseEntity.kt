/*
 * Stores a warehouse locally in ObjectBox. dbId is the box key, and the value 0 marks a new object
 * that ObjectBox numbers on put. Every field has a default.
 */
package com.tech.bazaar.shipper.plan_tour.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class WarehouseEntity(
    @Id var dbId: Long = 0,
    val id: String = "",
    val externalWarehouseId: String = "",
    val name: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
