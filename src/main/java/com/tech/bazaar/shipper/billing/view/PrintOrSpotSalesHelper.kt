package com.tech.bazaar.shipper.billing.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

/**
 * What the billing screen is opened with to print a visit's bill: the visit and the orders on it.
 */
object PrintOrSpotSalesHelper {

    fun buildPrintData(tourVisit: TourVisitEntity, tourOrders: List<TourOrderEntity>): Bundle =
        bundleOf(
            "tourVisitId" to tourVisit.tourVisitId,
            "orderIds" to ArrayList(tourOrders.map { it.orderId }),
        )
}
