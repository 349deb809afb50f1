/*
 * Drives the tour reconciliation screen: a vertical list of steps (return submitted, edits locked,
 * cash submitted, tour completed) whose icons, connector bars, title colours and bottom button
 * reflect how far the tour has progressed. On start it reads the stored PlanTourStatus and sends
 * the matching PlanTourIntent to PlanTourViewModel, then renders whatever PlanTourUiState comes
 * back through a collector tied to the view lifecycle. The breakdown response is kept in
 * sharedViewModel.secondaryState so that re-entry or a later network error can redraw the
 * breakdown without a new request. The status-to-intent choice lives in fetchUpdateOnTaskStatus
 * and sendReturnStateIntent, and the retry button, the NetworkError branch and onViewCreated all
 * route through it.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bazaar.tech.bazaarchat.sdk.message.view.activity.ScreenActionClickListener
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.compose.component.CircularButton
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.model.ReportingItemDetails
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ReconciliationBinding
import intent.PlanTourIntent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import state.PlanTourUiState
import utils.DropshipUtils

class TourReconciliationFragment : BaseTourReconciliationFragment() {

    /**
     * Assigned in onCreateView, so every method here that touches a view must run after the view
     * exists, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReconciliationBinding

    /**
     * Scoped to this fragment, so its state and intents channel are dropped along with the
     * fragment.
     */
    override val planTourViewModel: PlanTourViewModel by viewModels()

    /**
     * Three looks for the edits-locked step icon, consumed only by updateEditLockIcon; the when
     * there must cover each object because it has no else branch.
     */
    sealed class EditLockState {
        object EditLockError : EditLockState()
        object EditLockInactive : EditLockState()
        object EditLockSuccess : EditLockState()
    }

    /**
     * Dims the button to half opacity and stops it taking clicks, without removing the listener
     * set earlier by enableBottomButton.
     */
    fun disableBottomButton() {
        binding.bottomButton.alpha = 0.5f
        binding.bottomButton.isClickable = false
        binding.bottomButton.isClickable = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root.
        binding = ReconciliationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Restores full opacity and attaches a fresh ScreenActionClickListener with action code 4 on
     * each call, replacing any earlier listener.
     */
    fun enableBottomButton() {
        binding.bottomButton.alpha = 1.0f
        binding.bottomButton.isClickable = true
        binding.bottomButton.setOnClickListener(ScreenActionClickListener(this, 4))
    }

    /**
     * Maps the stored tour status to the next request. For example, REACHED with a first order
     * whose delivery type is dropship stores RETURN_RECEIVED and asks for validation, while
     * REACHED with no orders asks for return validation. Statuses not listed fall to else and do
     * nothing.
     */
    fun fetchUpdateOnTaskStatus() {
        scope.launch {
            when (planTourViewModel.getPlanTourStatus()) {
                PlanTourStatus.ASSIGNED -> {
                    planTourViewModel.intents.send(PlanTourIntent.ReturnListIntent)
                }
                PlanTourStatus.REACHED -> {
                    // Only the first order's delivery type decides the dropship path, so a mixed
                    // list is treated by whatever order comes first.
                    val tourOrderList = homeActivity.tourOrderViewModel.getAllOrders()
                    if (tourOrderList.isNotEmpty()) {
                        if (DropshipUtils.isDropship(tourOrderList[0].deliveryType)) {
                            // The status is saved before the intent is sent, so a later call to
                            // this method lands in the RETURN_RECEIVED branch instead of repeating
                            // the REACHED logic.
                            planTourViewModel.putPlanTourStatus(PlanTourStatus.RETURN_RECEIVED)
                            scope.launch {
                                planTourViewModel.intents.send(PlanTourIntent.ValidationIntent)
                            }
                        } else {
                            planTourViewModel.intents.send(PlanTourIntent.ReturnListIntent)
                        }
                    } else {
                        planTourViewModel.intents.send(PlanTourIntent.ReturnValidationIntent)
                    }
                }
                PlanTourStatus.RETURN_RECEIVED -> {
                    // RETURN_RECEIVED and RETURN_VERIFIED share one route; which intent goes out
                    // depends only on the order list, not on which of the two statuses was stored.
                    sendReturnStateIntent()
                }
                PlanTourStatus.RETURN_VERIFIED -> {
                    sendReturnStateIntent()
                }
                PlanTourStatus.COMPLETED -> {
                    // A completed tour needs no request and is drawn straight away.
                    showCompletedState()
                }
                PlanTourStatus.LOCKED -> {
                    scope.launch {
                        planTourViewModel.intents.send(PlanTourIntent.CashTowerStatusIntent)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Each of these icon helpers picks one of two drawables for a single step view and changes
     * nothing else on that step.
     */
    fun updateCashValidationIcon(isActive: Boolean) {
        if (isActive) {
            binding.cashSubmitted.stepIcon.setImageResource(R.drawable.ic_cash_vaidation_active)
        } else {
            binding.cashSubmitted.stepIcon.setImageResource(R.drawable.ic_cash_vaidation_active_inactive)
        }
    }

    fun updateTourCompleteIcon(isActive: Boolean) {
        if (isActive) {
            binding.tourCompleted.stepIcon.setImageResource(R.drawable.ic_tour_complete_icon_active)
        } else {
            binding.tourCompleted.stepIcon.setImageResource(R.drawable.ic_tour_complete_icon)
        }
    }

    fun updateEditLockIcon(state: EditLockState) {
        when (state) {
            EditLockState.EditLockInactive -> {
                binding.editsLocked.stepIcon.setImageResource(R.drawable.ic_edit_lock_inactive)
            }
            EditLockState.EditLockError -> {
                binding.editsLocked.stepIcon.setImageResource(R.drawable.ic_edit_lock_error)
            }
            EditLockState.EditLockSuccess -> {
                binding.editsLocked.stepIcon.setImageResource(R.drawable.ic_edit_lock_success)
            }
        }
    }

    fun updateReturnIcon(isActive: Boolean) {
        if (isActive) {
            binding.fourthState.stepIcon.setImageResource(R.drawable.ic_return_icon_active)
        } else {
            binding.fourthState.stepIcon.setImageResource(R.drawable.ic_return_recieved)
        }
    }

    /**
     * Marks returns and edit lock as done by turning their connector bars green, highlights the
     * tour-completed title in black as the current step, and turns the bottom button into the
     * entry to cash validation. It ends with enableBottomButton, so the button is clickable even
     * if an earlier state had disabled it.
     */
    fun showReturnSubmittedState() {
        updateCashValidationIcon(true)
        binding.returnSubmittedBar.setBackgroundColor(
            ContextCompat.getColor(AppApplication.appContext, R.color.new_green)
        )
        binding.editsLockedBar.setBackgroundColor(
            ContextCompat.getColor(AppApplication.appContext, R.color.new_green)
        )
        updateTourCompleteIcon(false)
        updateReturnIcon(false)
        updateEditLockIcon(EditLockState.EditLockSuccess)
        binding.editsLocked.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.fourthState.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.cashSubmitted.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.tourCompleted.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.black
            )
        )
        binding.contBottomButton.showView()
        enableBottomButton()
        // Set after enableBottomButton so the label always matches the state just drawn.
        binding.bottomButton.setText(getString(R.string.view_cash_validation))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Draws the result of the return breakdown check. When quantities are consistent the edit lock
     * shows success and showReturnSubmittedState then overwrites the icons and titles set above
     * with the submitted look. Otherwise the edit lock shows an error and the button stays on the
     * reporting label.
     */
    fun showReturnBreakdown(response: ReturnBreakdownValidationResponse) {
        enableBottomButton()
        updateCashValidationIcon(false)
        binding.returnSubmittedBar.setBackgroundColor(
            ContextCompat.getColor(AppApplication.appContext, R.color.new_green)
        )
        binding.editsLocked.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.black
            )
        )
        binding.fourthState.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.bottomButton.setText(getString(R.string.check_reporting))
        // hasConsistentQuantities is also checked in the ReturnBreakdownLoaded branch, and both
        // places must agree for the screen and the cash request to match.
        if (response.hasConsistentQuantities()) {
            updateEditLockIcon(EditLockState.EditLockSuccess)
            binding.bottomButton.setBackgroundResource(R.drawable.black_round_corner)
            showReturnSubmittedState()
        } else {
            updateEditLockIcon(EditLockState.EditLockError)
            binding.bottomButton.setBackgroundResource(R.drawable.black_round_corner)
        }
    }

    /**
     * Final look: every step before tour completion is greyed, both connector bars are green, and
     * the bottom button container is hidden because no action is left.
     */
    fun showCompletedState() {
        updateCashValidationIcon(true)
        binding.returnSubmittedBar.setBackgroundColor(
            ContextCompat.getColor(AppApplication.appContext, R.color.new_green)
        )
        binding.editsLockedBar.setBackgroundColor(
            ContextCompat.getColor(AppApplication.appContext, R.color.new_green)
        )
        updateTourCompleteIcon(true)
        updateReturnIcon(false)
        binding.fourthState.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.cashSubmitted.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.editsLocked.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.text_gray
            )
        )
        binding.tourCompleted.stepTitle.setTextColor(
            AppApplication.appContext.resources.getColor(
                R.color.black
            )
        )
        binding.contBottomButton.hideView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels this collection when the view drops below STARTED and restarts
        // it on return. Because of this, a state the flow replays is handled again after the
        // screen comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                planTourViewModel.uiState.collect {
                    when (it) {
                        is PlanTourUiState.NetworkFailure -> {
                            // Each branch hides the loader itself, since DetailsLoading shows it
                            // and nothing else clears it.
                            homeActivity.hideLoader()
                            updateReturnIcon(true)
                            updateCashValidationIcon(false)
                            binding.fourthState.stepTitle.setTextColor(
                                AppApplication.appContext.resources.getColor(
                                    R.color.black
                                )
                            )
                            binding.cashSubmitted.stepTitle.setTextColor(
                                AppApplication.appContext.resources.getColor(
                                    R.color.text_gray
                                )
                            )
                            homeActivity.showMessage(getString(R.string.network_failure_message))
                        }
                        is PlanTourUiState.ReturnStatusUpdate -> {
                            // Only the exact status string "ENDED" counts as a finished return.
                            // Any other value keeps the return step active and shows the
                            // not-submitted message.
                            if (it.status == "ENDED") {
                                // Saving RETURN_RECEIVED first means a retry through
                                // fetchUpdateOnTaskStatus goes to sendReturnStateIntent instead of
                                // asking for the return list again.
                                planTourViewModel.putPlanTourStatus(PlanTourStatus.RETURN_RECEIVED)
                                scope.launch {
                                    planTourViewModel.intents.send(PlanTourIntent.ReturnValidationIntent)
                                }
                            } else {
                                updateReturnIcon(true)
                                updateCashValidationIcon(false)
                                homeActivity.showMessage(getString(R.string.return_not_submitted))
                            }
                            homeActivity.hideLoader()
                        }
                        is PlanTourUiState.DetailsLoading -> {
                            homeActivity.showLoader("Details load ke ja rahe hain")
                        }
                        is PlanTourUiState.ReturnBreakdownLoaded -> {
                            showReturnBreakdown(it.response)
                            // Cached for the NetworkError fallback and for the collector started
                            // at the end of onViewCreated.
                            sharedViewModel.secondaryState.value = it.response
                            homeActivity.stopLocationService()
                            // Cash status is requested only when quantities match and the
                            // adjustment check is passed. For example, with
                            // ADJUSTMENT_VERIFICATION enabled and isTourPriceDifferentialVerified
                            // false, no request goes out even with consistent quantities. With the
                            // flag disabled, consistent quantities alone are enough.
                            if (it.response.hasConsistentQuantities()
                                && (!configViewModel.isFeatureEnabled("ADJUSTMENT_VERIFICATION")
                                        || it.response.isTourPriceDifferentialVerified)
                            ) {
                                scope.launch {
                                    planTourViewModel.intents.send(PlanTourIntent.CashTowerStatusIntent)
                                }
                            }
                            homeActivity.hideLoader()
                        }
                        is PlanTourUiState.FailureMessage -> {
                            // A null message is shown as an empty string rather than skipped.
                            homeActivity.showMessage(it.message ?: "")
                            disableBottomButton()
                            updateReturnIcon(true)
                            updateCashValidationIcon(false)
                            homeActivity.hideLoader()
                        }
                        is PlanTourUiState.BreakdownDetailsLoaded -> {
                            // Already-validated details skip the consistency check and go directly
                            // to the submitted look, then cash status is requested
                            // unconditionally.
                            enableBottomButton()
                            updateCashValidationIcon(false)
                            binding.returnSubmittedBar.setBackgroundColor(
                                ContextCompat.getColor(AppApplication.appContext, R.color.new_green)
                            )
                            binding.editsLocked.stepTitle.setTextColor(
                                AppApplication.appContext.resources.getColor(
                                    R.color.black
                                )
                            )
                            binding.fourthState.stepTitle.setTextColor(
                                AppApplication.appContext.resources.getColor(
                                    R.color.text_gray
                                )
                            )
                            binding.bottomButton.setText(getString(R.string.check_reporting))
                            updateEditLockIcon(EditLockState.EditLockSuccess)
                            binding.bottomButton.setBackgroundResource(R.drawable.black_round_corner)
                            showReturnSubmittedState()
                            // The details are wrapped in the same response type as a breakdown,
                            // with empty item lists, so the cached value can be cast to
                            // ReturnBreakdownValidationResponse by both readers of secondaryState.
                            sharedViewModel.secondaryState.value = ReturnBreakdownValidationResponse(
                                it.details.tourNumber,
                                it.details.finalCashToCollect,
                                ReportingItemDetails(),
                                emptyList(),
                                emptyList(),
                                true,
                                it.details.transactions
                            )
                            homeActivity.stopLocationService()
                            scope.launch {
                                planTourViewModel.intents.send(PlanTourIntent.CashTowerStatusIntent)
                            }
                            homeActivity.hideLoader()
                        }
                        is PlanTourUiState.ServerError -> {
                            homeActivity.hideLoader()
                            homeActivity.showMessage(it.message ?: "")
                            disableBottomButton()
                            updateReturnIcon(true)
                            updateCashValidationIcon(false)
                        }
                        is PlanTourUiState.NetworkError -> {
                            homeActivity.showMessage(getString(R.string.network_failure_message))
                            disableBottomButton()
                            // After a network error the screen is rebuilt from what is known. A
                            // LOCKED tour asks for cash status again. Otherwise a cached breakdown
                            // is redrawn, or, if none exists, the status-based request is
                            // repeated.
                            scope.launch {
                                if (planTourViewModel.getPlanTourStatus() == PlanTourStatus.LOCKED) {
                                    fetchUpdateOnTaskStatus()
                                } else {
                                    sharedViewModel.secondaryState.value.let {
                                        if (it != null) {
                                            // The cast assumes secondaryState only ever holds
                                            // ReturnBreakdownValidationResponse. Any other type
                                            // stored there would throw ClassCastException.
                                            showReturnBreakdown(it as ReturnBreakdownValidationResponse)
                                        } else {
                                            fetchUpdateOnTaskStatus()
                                        }
                                    }
                                }
                            }
                            homeActivity.hideLoader()
                        }
                        is PlanTourUiState.ReceivedStatus -> {
                            homeActivity.hideLoader()
                            // Only "RECEIVED" marks the tour complete. Every other status leaves
                            // the screen at the cash validation step.
                            if (it.status == "RECEIVED") {
                                showCompletedState()
                            } else {
                                showReturnSubmittedState()
                            }
                        }
                        is PlanTourUiState.PlanTourSuccess -> {
                            homeActivity.hideLoader()
                            // A loaded plan tour restarts the status-based flow, so the next state
                            // follows from the freshly stored status.
                            fetchUpdateOnTaskStatus()
                        }
                        else -> {
                            homeActivity.hideLoader()
                        }
                    }
                }
            }
        }
        binding.storeListFab.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // button does not outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CircularButton(R.drawable.ic_store_list) {
                    // The click is logged before navigating, so the event is sent even if
                    // navigation fails.
                    appEvents.sink.post(BaseEvent("on_store_list_click", HashMap()))
                    navigateTo(R.id.storeListFragment)
                }
            }
        }
        // A missing argument or missing bundle both count as false.
        val isCoCollectionCompleted: Boolean = arguments?.getBoolean("co_collection_completed", false) ?: false
        // The co-collection layout keeps only two steps, reusing the third and fourth step views
        // with new labels and active icons, and hides the other steps, their bars and the bottom
        // button.
        if(isCoCollectionCompleted){
            binding.thirdState.stepNumber.text = getString(R.string.step_1)
            binding.thirdState.stepTitle.text = getString(R.string.co_step_1_title)
            binding.fourthState.stepNumber.text = getString(R.string.step_2)
            binding.fourthState.stepTitle.text = getString(R.string.step_5_title)
            binding.thirdState.stepIcon.setImageResource(R.drawable.ic_cash_vaidation_active)
            binding.fourthState.stepIcon.setImageResource(R.drawable.ic_tour_complete_icon_active)
            binding.tourCompleted.root.hideView()
            binding.cashSubmitted.root.hideView()
            binding.editsLocked.root.hideView()
            binding.bottomButton.hideView()
            binding.returnSubmittedBar.hideView()
            binding.editsLockedBar.hideView()
            binding.cashSubmittedBar.hideView()
        } else {
            // The normal layout labels the steps and starts with the edit lock inactive and the
            // button disabled until a state enables it.
            binding.thirdState.stepNumber.text = getString(R.string.step_1)
            binding.thirdState.stepTitle.text = getString(R.string.step_1_title)
            binding.fourthState.stepNumber.text = getString(R.string.step_2)
            binding.fourthState.stepTitle.text = getString(R.string.step_2_title)
            binding.cashSubmitted.stepNumber.text = getString(R.string.step_4)
            binding.cashSubmitted.stepTitle.text = getString(R.string.step_4_title)
            binding.tourCompleted.stepNumber.text = getString(R.string.step_5)
            binding.tourCompleted.stepTitle.text = getString(R.string.step_5_title)
            binding.editsLocked.stepNumber.text = getString(R.string.step_3)
            binding.editsLocked.stepTitle.text = getString(R.string.step_3_title)
            updateEditLockIcon(EditLockState.EditLockInactive)
            updateTourCompleteIcon(false)
            binding.bottomButton.text = getString(R.string.return_submitted)
            disableBottomButton()
        }
        // REACHED starts the request at once. Any other status goes through a coroutine so that a
        // cached breakdown can be drawn without a network call.
        if (planTourViewModel.getPlanTourStatus()==PlanTourStatus.REACHED) {
            fetchUpdateOnTaskStatus()
        } else {
            scope.launch {
                if (planTourViewModel.getPlanTourStatus() == PlanTourStatus.LOCKED) {
                    fetchUpdateOnTaskStatus()
                } else {
                    // collectLatest keeps running after the first value, so each new value put
                    // into secondaryState (including the ones set in the collector above) redraws
                    // the breakdown. A null value triggers fetchUpdateOnTaskStatus again.
                    sharedViewModel.secondaryState.collectLatest {
                        if (it != null) {
                            showReturnBreakdown(it as ReturnBreakdownValidationResponse)
                        } else {
                            fetchUpdateOnTaskStatus()
                        }
                    }
                }
            }
        }
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun setupToolbar(toolBar: BazaarToolbar) {
        toolBar.showView()
        toolBar.setTitle(getString(R.string.recon_journey_tittle))
        // With no stored plan tour the subtitle view is hidden, not left empty.
        planTourViewModel.getPlanTour()?.let {
            toolBar.setSubTitle("Apka tour " + it.tourNumber)
        } ?: kotlin.run {
            toolBar.binding.subTitle.hideView()
        }
        // Retry logs an event, then re-runs the status-based request from whatever status is
        // currently stored.
        toolBar.setReloadButton {
            appEvents.sink.post(BaseEvent("on_retry_click", HashMap()))
            fetchUpdateOnTaskStatus()
        }
    }

    override fun setupBottomBar(BottomBar: Group, bottomText: TextView, bottomImage: ImageView) {
        // Hides the host activity's shared bottom bar; this screen uses its own bottom button.
        BottomBar.hideView()
    }

    /* Dropship tours go straight to validation, others to return validation */
    suspend fun sendReturnStateIntent() {
        // An empty order list takes the return validation path, as does a list whose first order
        // is not dropship.
        val tourOrderList = homeActivity.tourOrderViewModel.getAllOrders()
        if (tourOrderList.isNotEmpty() && DropshipUtils.isDropship(tourOrderList[0].deliveryType)) {
            planTourViewModel.intents.send(PlanTourIntent.ValidationIntent)
        } else {
            planTourViewModel.intents.send(PlanTourIntent.ReturnValidationIntent)
        }
    }
}
