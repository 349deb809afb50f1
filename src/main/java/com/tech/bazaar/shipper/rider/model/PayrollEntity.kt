/*
 * ObjectBox record holding a single balance, where dbId 0 lets ObjectBox assign the id.
 */
package com.tech.bazaar.shipper.rider.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class PayrollEntity(
    @Id
    var dbId: Long = 0L,
    val balance: Double = 0.0
)
