package com.tech.bazaar.shipper.billing.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

/**
 * The arguments the billing screen is opened with from the delivery screen: the visit and the
 * numbers of the orders to bill. The billing screen itself reads the current visit.
 */
object PrintOrSpotSalesHelper {
    const val ARG_TOUR_VISIT_ID = "tourVisitId"
    const val ARG_ORDER_NUMBERS = "orderNumbers"

    fun buildPrintData(tourVisit: TourVisitEntity, tourOrders: List<TourOrderEntity>): Bundle =
        bundleOf(
            ARG_TOUR_VISIT_ID to tourVisit.tourVisitId,
            ARG_ORDER_NUMBERS to ArrayList(tourOrders.map { it.orderNumber })
        )
}
