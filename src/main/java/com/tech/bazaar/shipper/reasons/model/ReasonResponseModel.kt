/*
 * Carries the five reason lists from a reason fetch, ready for ReasonRepository.saveReasons.
 */
package com.tech.bazaar.shipper.reasons.model

data class ReasonResponseModel(val cancelOrderReasons: List<String>, val returnItemReasons: List<String>, val itemPriceReasons: List<String>, val priorityReasonCount: List<Int>, val cancelCollectionReasons: List<String>)
