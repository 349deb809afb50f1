/*
 * ObjectBox record for one ledger line, with the same fields and types as
 * PayrollResponseModel.SalaryLedgers.
 */
package com.tech.bazaar.shipper.rider.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Every field has a default, and dbId 0 marks a new object whose id ObjectBox assigns on put.
 */
@Entity
data class LedgerEntity(

    @Id
    var dbId: Long = 0L,
    val paymentType: String = "",
    val title: String = "",
    val amount: Double = 0.0,
    val ledgerType: String = "",
    val reason: String = "",
    val createdAt: String = ""
)
