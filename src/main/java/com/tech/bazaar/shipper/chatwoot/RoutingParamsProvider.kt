package com.tech.bazaar.shipper.chatwoot

import chatparams.ParamsProvider
import com.tech.bazaar.shipper.base.DBService

/**
 * Supplies routingId as the current plan tour's warehouseId. With no tour, or an empty
 * warehouseId, it returns an empty map.
 */
class RoutingParamsProvider(private val dbService: DBService) : ParamsProvider {
    override fun getParams(): Map<String, String> {
        val planTour = dbService.getCurrentPlanTour()
        val routingId = planTour?.warehouseId ?: ""
        return if (routingId != "") mapOf("routingId" to routingId) else mapOf()
    }
}
