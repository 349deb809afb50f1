/*
 * Routes a view click to one of several screen-specific handlers, chosen by an integer type code,
 * and casts the untyped target to the class that code expects. Billing and reasons clicks post an
 * analytics event before acting on the fragment, and counter clicks step a value within its
 * bounds. Any other code treats the target as a plain click callback. A target whose class does
 * not match its code fails the cast with a ClassCastException.
 */
package com.tech.bazaar.shipper.billing.view

import android.view.View
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.helper.ContinuousCounter
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTasksDeliveryFragment

class FragmentClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            ORDER_AND_COLLECTION_TASK_BILLING_FRAGMENT -> {
                // Logs the handshake state and then opens the PIN verification sheet, which must
                // already exist because it is force-unwrapped.
                val fragment = target as OrderAndCollectionTaskBillingFragment
                fragment.apply {

                    appEvents.apply {
                        val map = HashMap<String, Any?>()
                        map["HandShakeState"] = binding.handshakeView.currentState
                        sink.post(BaseEvent("on_handshake_state_tapped", map))
                    }

                    pinCodeVerificationBottomSheet!!.show(
                        childFragmentManager,
                        "PinCodeValidationDialog"
                    )
                }
            }

            REASONS_DIALOG_FRAGMENT -> {
                val fragment = target as ReasonsDialogFragment
                fragment.apply {

                    appEvents.apply {
                        val dialogType = builder.dialogType.name
                        val maxQuantity = builder.maxQuantityLimit.toString()
                        val map = HashMap<String, Any?>()
                        map["DialogType"] = dialogType
                        map["DialogMaxLength"] = maxQuantity
                        sink.post(BaseEvent("on_show_more_clicked", map))
                    }

                    // Hides the show-more button and reloads the adapter with the full reasons
                    // list, redrawing every row.
                    binding.showMoreReasons.hideView()
                    reasonListAdapter.setItems(reasons)
                    reasonListAdapter.notifyDataSetChanged()
                }
            }

            TOUR_ORDER_DELIVERY_FRAGMENT -> OrderAndCollectionTasksDeliveryFragment.showMapDialog(
                target as OrderAndCollectionTasksDeliveryFragment
            )

            CONTINUOUS_COUNTER -> {
                val fragment = target as ContinuousCounter
                fragment.apply {
                    var newValue = currentValue + counterStep
                    // A maxRange of -1 means there is no upper bound, so the sum is kept as it is.
                    if (maxRange != -1L && newValue > maxRange) {
                        // when cycling, wrap around to the lower bound (0 if unset)
                        newValue = if (isCycle) {
                            if (minRange == -1L) 0L else minRange
                        } else currentValue
                    }
                    // For example, current 9, step 2 and max 10 give 11. With isCycle and no min
                    // it becomes 0; without isCycle it stays 9, so nothing is reported. The value
                    // is stored only when a listener is set, and the vibration runs on every
                    // click, including unchanged ones.
                    if (newValue != currentValue) {
                        listener?.let {
                            currentValue = newValue
                            it.onIncrement(newValue)
                        }
                    }
                    vibrate()
                }
            }

            else -> (target as (clicked: View) -> Unit).invoke(view)
        }
    }

    /**
     * These type codes are private, so callers pass the matching raw integers to the constructor.
     */
    companion object {
        private const val ORDER_AND_COLLECTION_TASK_BILLING_FRAGMENT = 0
        private const val CONTINUOUS_COUNTER = 1
        private const val REASONS_DIALOG_FRAGMENT = 2
        private const val TOUR_ORDER_DELIVERY_FRAGMENT = 3
    }
}
