/*
 * JSON shape holding a balance and a list of salary ledger items.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayrollResponseModel(
    @Json(name = "balance") val balance: Double,
    @Json(name = "salaryLedgers") val salaryLedgers: List<SalaryLedgers>
) {
    /**
     * All six fields are non-null with no default, so every list item must carry each key.
     */
    @JsonClass(generateAdapter = true)
    data class SalaryLedgers(
        @Json(name = "paymentType") val paymentType: String,
        @Json(name = "title") val title: String,
        @Json(name = "amount") val amount: Double,
        @Json(name = "ledgerType") val ledgerType: String,
        @Json(name = "reason") val reason: String,
        @Json(name = "createdAt") val createdAt: String
    )
}
