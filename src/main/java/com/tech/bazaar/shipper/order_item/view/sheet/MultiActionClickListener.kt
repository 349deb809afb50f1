/*
 * Routes one click to one of three behaviours, and the types of value and secondaryData depend on
 * actionId. Callers must pass the matching pair for the id they use: a binding with the PIN sheet,
 * a callback with its item, or a map fragment with a tour visit. The casts are checked only when
 * onClick runs, so a wrong pairing throws ClassCastException on the first click. Only the third
 * branch posts an analytics event, and it does so before it opens the map.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.openMap
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import app.databinding2.ApprovalFormBindingBase

class MultiActionClickListener(
    private val value: Any?,
    private val actionId: Int,
    private val secondaryData: Any?
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        // actionId 0 verifies the PIN, 1 passes the item to the callback, any other opens map directions
        when (actionId) {
            0 -> {
                val binding = value as ApprovalFormBindingBase
                val sheetFragment = secondaryData as PinCodeVerificationBottomSheet
                // Empty input skips verification, so the error label keeps whatever visibility it
                // had before.
                if (!binding.codeInput.text.isNullOrEmpty()) {
                    val isValidPin = sheetFragment.verifyPinCode()
                    // Show error for invalid PIN
                    val errorView = binding.validationErrorText
                    // The label is hidden on success and shown on failure, so its state always
                    // matches the most recent check of non-empty input.
                    if (isValidPin) {
                        errorView.hideView()
                    } else {
                        errorView.showView()
                    }
                }
            }
            1 -> {
                // Because of erasure, this cast checks only that value is a function. A lambda
                // with the wrong parameter type fails later, at invoke.
                @Suppress("UNCHECKED_CAST")
                val onSelectProductQuantity =
                    value as (VisitTasksItemUiModel) -> Unit
                val productQuantityUiModel =
                    secondaryData as VisitTasksItemUiModel
                onSelectProductQuantity.invoke(productQuantityUiModel)
            }

            else -> {
                val fragment = value as TourVisitMapFragment
                val customer = secondaryData as TourVisitEntity
                // Track the direction click
                val appEvents = fragment.appEvents
                val eventExtras: HashMap<String, Any?> = HashMap()
                // The extras are filled from the customer's visit fields before the event is
                // built, so the event carries the tour visit parameters.
                AppEvents.putTourVisitParams(eventExtras, customer)
                // The event is posted before openMap, so the direction click is recorded first.
                appEvents.sink.post(
                    BaseEvent(
                        "on_map_direction_click",
                        eventExtras
                    )
                )
                // Open directions to the visit location
                openMap(
                    fragment.homeActivity,
                    customer.latitude,
                    customer.longitude,
                    customer.customerName
                )
            }
        }
    }
}
