/*
 * Stores one reason string as an ObjectBox entity; the default dbId of 0 lets ObjectBox assign an
 * id on first put.
 */
package com.tech.bazaar.shipper.reasons.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ReasonEntity(
    @Id
    var dbId: Long = 0,
    val reason: String = "",
    val priorityCount: Int = 0,
    var reasonType: Long = 0,
)
