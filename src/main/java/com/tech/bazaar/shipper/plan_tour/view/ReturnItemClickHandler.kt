/*
 * Handles a click on a return validation row. It builds an item breakdown from the row and the
 * fragment's validation response, then stores it in the shared view model's primary state. After
 * that, it opens the item breakdown screen, which is expected to read that state.
 */
package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.plan_tour.model.OrderNumberAndStoreNamesVHModel
import com.tech.bazaar.shipper.plan_tour.model.ReturnItemBreakdownModel
import com.tech.bazaar.shipper.plan_tour.model.TourReturnValidationVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType

internal class ReturnItemClickHandler(
    private val mFragment: TourValidationFragment
): (ViewType, Int) -> Unit {

    override fun invoke(data: ViewType, position: Int) {
        // Any row that is not a TourReturnValidationVHModel makes this cast throw.
        val tourReturnValidationVHData = data as TourReturnValidationVHModel
        // validationResponse must already be set, because it is dereferenced with !!. An item id
        // missing from the response's return details gives an empty order list.
        mFragment.sharedViewModel.primaryState.value = ReturnItemBreakdownModel(
            itemId = tourReturnValidationVHData.itemId,
            itemName = tourReturnValidationVHData.itemName,
            ImageUrl = tourReturnValidationVHData.imageUrl,
            returnQuantity = tourReturnValidationVHData.riderReturns,
            reportedQuantity = tourReturnValidationVHData.reportedReturns,
            listOfOrderNumberAndStoreNames = mFragment.validationResponse!!
                                    .reportingItemDetails.returnItemsDetail
                                    .find { it.itemId == tourReturnValidationVHData.itemId }
                                    ?.orderLevelItemsDetail
                ?.map {
                    // The store name comes from the tour order with the same order number. If no
                    // order matches or it has no customer name, the name is an empty string. The
                    // orders are indexed again for each order-level entry.
                    OrderNumberAndStoreNamesVHModel(
                        orderNumber = it.orderNumber,
                        storeName = mFragment.tourOrderViewModel.getAllOrders()
                            .associateBy { tourOrderEntity -> tourOrderEntity.orderNumber }
                            .get(it.orderNumber)
                            ?.tourVisitEntity?.target?.customerName.orEmpty(),
                        reportedQuantity = "${it.reportedReturns}"
                    )
                } ?: arrayListOf()
        )
        // The action runs only from the validation screen, so a second quick click after
        // navigation does not fire it from the breakdown screen.
        if (mFragment.navController.currentDestination?.id == R.id.tourValidationFragment) {
            mFragment.navController.navigate(
                R.id.action_tourValidationFragment_to_tourItemBreakdownValidationFragment,
                null,
                null
            )
        }
    }
}
