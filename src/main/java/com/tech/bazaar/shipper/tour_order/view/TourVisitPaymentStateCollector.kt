/*
 * Reacts to each collection-payment state by updating the list fragment's bindings, showing
 * messages, posting analytics events and navigating. For Data it works out cash in hand as two
 * view-model totals minus the summary's KONNECT amount. For a collection officer it then decides
 * whether to show the completion prompt. Empty, Success, Failure and Data each finish by setting
 * the payment view model back to Loading, a state this collector leaves alone.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.view.View
import androidx.compose.animation.core.q0_2
import state.TourCollectionState
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import kotlinx.coroutines.flow.FlowCollector

internal class TourVisitPaymentStateCollector(
    private val fragment: TourVisitListFragment,
) : FlowCollector<TourCollectionState> {
    override suspend fun emit(value: TourCollectionState) {
        when (value) {
            is TourCollectionState.Loading -> {
            }

            is TourCollectionState.Empty -> {
                // Empty updates no views and only moves the state to Loading.
                fragment.tourPaymentViewModel.setState(TourCollectionState.Loading)
            }

            is TourCollectionState.Success -> {
                // Setting CO_COMPLETED before navigating makes the status check in the completion
                // condition false for any later Data state.
                fragment.planTourViewModel.putPlanTourStatus(PlanTourStatus.CO_COMPLETED)
                fragment.binding.dividerView.hideView()
                fragment.tourPaymentViewModel.setState(TourCollectionState.Loading)
                fragment.navigateToReconciliation(true)
            }

            is TourCollectionState.Failure -> {
                fragment.homeActivity.showMessage(
                    message = fragment.getString(R.string.co_collection_api_failure)
                )
                fragment.binding.dividerView.hideView()
                fragment.tourPaymentViewModel.setState(TourCollectionState.Loading)
            }

            is TourCollectionState.Data -> {
                val summary = value.summary
                fragment.binding.shimmerFirst.visibility = View.INVISIBLE
                fragment.binding.shimmerSecond.visibility = View.INVISIBLE
                // A null amounts map or a missing KONNECT key counts as 0.0 and hides the price
                // views, and that amount is later reported as depositedAmount.
                val konnectAmount = summary.amounts?.get("KONNECT")
                val totalOrderCollectedByStore = if (konnectAmount != null) {
                    fragment.binding.priceText.text = q0_2.J(fragment.requireContext(), "$konnectAmount")
                    fragment.binding.priceText.showView()
                    fragment.binding.countText.showView()
                    konnectAmount
                } else {
                    // Any exception thrown while hiding these views is swallowed, and 0.0 is still
                    // returned.
                    kotlin.runCatching {
                        fragment.binding.countText.hideView()
                        fragment.binding.priceText.hideView()
                        fragment.binding.shimmerSecond.hideView()
                    }
                    0.0
                }

                val totalCashCollected = fragment.collectionViewModel.getCompletedTotal
                val totalOrderCollected =
                    fragment.tourOrderViewModel.getCompletedOrdersTotal()
                // Example: completed orders 500.0 plus completed collections 300.0 minus KONNECT
                // 800.0 gives 0.0, while with no KONNECT key the same inputs give 800.0.
                val cashInHand = totalOrderCollected + totalCashCollected - totalOrderCollectedByStore
                fragment.binding.titleText.text = q0_2.J(fragment.requireContext(), "$cashInHand")
                fragment.binding.titleText.showView()

                // True only when at least one collection task exists and there are no orders, so
                // the all() check below never runs on an empty task list.
                val isCO=fragment.collectionViewModel.repoManager.findAll().isNotEmpty() && fragment.tourOrderViewModel.getAllOrders().isEmpty()
                fragment.appEvents.sink.post(BaseEvent("is_collection_officer", hashMapOf<String, Any?>("isCollectionOfficer" to isCO)))

                if (isCO){
                    // Sums amountToBeCollected over every collection task, and this is the total
                    // the KONNECT amount must match.
                    val totalCashToBeCollected = fragment.collectionViewModel.repoManager.findAll().sumOf { it.amountToBeCollected }
                    val totalOrderCollectedByStore2 = summary.amounts?.get("KONNECT")
                    // This branch reads KONNECT directly instead of using the 0.0 fallback, so
                    // without that key no officer details event is posted and the prompt views
                    // stay as they are.
                    if (totalOrderCollectedByStore2 != null) {
                        val totalCashCollected = fragment.collectionViewModel.getCompletedTotal
                        val totalOrderCollected =
                            fragment.tourOrderViewModel.getCompletedOrdersTotal()
                        val cashInHand = totalOrderCollected + totalCashCollected - totalOrderCollectedByStore2

                        fragment.appEvents.sink.post(BaseEvent("co_cash_collection_details", hashMapOf<String, Any?>("cashInHand" to cashInHand, "depositedAmount" to totalOrderCollectedByStore2, "AmountToBeCollected" to  totalCashToBeCollected,"TourStatus" to fragment.planTourViewModel.getPlanTourStatus().name)))

                        // Each collection task must be either COMPLETED or CANCELLED, and a single
                        // PENDING-like status blocks the prompt.
                        val isEachItemCompleted=fragment.collectionViewModel.repoManager.findAll().all{it.taskStatus==   TourVisitStatus.COMPLETED || it.taskStatus ==TourVisitStatus.CANCELLED}
                        // Offer completing the tour once every visit is closed and all collected cash has been deposited.
                        // Amounts are compared in whole paisa, so sums that differ only by floating-point noise match.
                        val paisa = { amount: Double -> Math.round(amount * 100) }
                        // Example: 0.1 + 0.2 is 0.30000000000000004, which rounds to 30 paisa just
                        // like 0.3, and a cash-in-hand residue of 1e-12 rounds to 0. The
                        // CO_COMPLETED check keeps the prompt from coming back after Success has
                        // set that status.
                        if (isEachItemCompleted && paisa(cashInHand) == 0L && paisa(totalOrderCollectedByStore2) == paisa(totalCashToBeCollected) && fragment.planTourViewModel.getPlanTourStatus()!= PlanTourStatus.CO_COMPLETED)
                        {
                            fragment.appEvents.sink.post(BaseEvent("is_co_button_visible", null))
                            fragment.binding.thirdText.hideView()
                            fragment.binding.firstText.showView()
                        }
                    }
                }
                fragment.tourPaymentViewModel.setState(TourCollectionState.Loading)
            }
        }
    }


}
