/*
 * Screen for the tour's visit list that also decides what happens when the user tries to finish
 * the tour. Stores are requested on every resume, tour visit state is observed per view, and
 * tourVisits holds the list that the finish and completion checks read. The finish path first
 * requires a delivery-proof sync. After that it sends the reached intent, opens reconciliation or
 * asks for the remaining orders to be reported.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import orderlist.adapter.TourVisitAdapter
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.store.viewmodel.StoreDeliveryProofViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DropOrderLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tour.access.StoreVerificationState

/**
 * Hilt injects appEvent. The delivery-proof view model comes from activityViewModels, so fragments
 * of one activity share its instance.
 */
@AndroidEntryPoint
class TourVisitListFragment : HiltTourVisitListFragment() {
    val storeDeliveryProofViewModel: StoreDeliveryProofViewModel by activityViewModels()

    lateinit var binding: DropOrderLayoutBinding
    lateinit var tourVisitsAdapter: TourVisitAdapter
    /**
     * While empty, all { isFinished() } is true and any { isFinished() } is false, so the finish
     * path treats the tour as done and the completion views stay hidden.
     */
    var tourVisits: List<TourVisitEntity> = emptyList()
    @Inject
    lateinit var appEvent: AppEvents

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before this line throws.
        binding = DropOrderLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the verification state to Idle so a new view does not start from the old state.
        tourVisitViewModel.setState(StoreVerificationState.Idle)
        super.onDestroyView()
    }

    private var pendingFlag: Boolean = false

    var isExpanded: Boolean = false


    fun checkNavigationToConnectivity() {
        // Delivery proof images that are not yet uploaded have to be synced before the tour can go on
        if (configViewModel.isFeatureEnabled("DELIVERY_PROOF") &&
            tourVisitViewModel.repoManager.hasUnsyncedVisits()
        ) {
            val dialogFactory = bazaarGeneralDialogFactory
            val uploadImagesAction: () -> Unit = { storeDeliveryProofViewModel.syncDeliveryProofs() }
            val builder = BazaarGeneralDialog.Builder()
            val context = dialogFactory.context
            builder.title = context.getString(R.string.sync_images_dialog_title)
            builder.message = context.getString(R.string.sync_images_dialog_message)
            builder.positiveButtonText = context.getString(R.string.upload_karein)
            builder.isCancelable = true
            builder.imageSrc = R.drawable.shop_image_placeholder
            builder.buttonTextColorNegative = ContextCompat.getColor(context, R.color.white)
            // These actions live on the dialog class, not the instance, so they are set just
            // before show. Setting negativeAction to null stops one left by an earlier dialog from
            // firing.
            BazaarGeneralDialog.negativeAction = null
            BazaarGeneralDialog.positiveAction = uploadImagesAction
            val bundle = Bundle()
            bundle.putParcelable("arg_generic_data", builder)
            val dialog = BazaarGeneralDialog()
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "SyncAllImagesDialog")
            // Nothing below runs until this method is called again, so no navigation happens while
            // proofs are unsynced.
            return
        }
        scope.launch {
            // With three visits of which two are finished, all() is false and the report dialog
            // appears.
            if (tourVisits.all { it.isFinished() }) {
                val planTourStatus = planTourViewModel.getPlanTourStatus()
                // Only these three statuses send the reached intent. Any other status, for example
                // REACHED, goes to reconciliation with the flag false.
                if (planTourStatus == PlanTourStatus.ATTEMPTED || planTourStatus == PlanTourStatus.ASSIGNED || planTourStatus == PlanTourStatus.CREATED) {
                    scope.launch {
                        sendReachedIntent()
                    }
                } else {
                    navigateToReconciliation(false)
                }
            } else {
                val dialogFactory = bazaarGeneralDialogFactory
                val builder = BazaarGeneralDialog.Builder()
                val context = dialogFactory.context
                builder.title = context.getString(R.string.orders_report_karein)
                builder.message = context.getString(R.string.baraye_karam_tamam_orders_report_karein)
                builder.positiveButtonText = context.getString(R.string.store_list_dekhein)
                builder.buttonDrawablePositive = R.drawable.black_stroke_round_corner
                builder.isCancelable = true
                builder.imageSrc = R.drawable.ic_complete_tour_icon
                builder.buttonTextColorNegative = ContextCompat.getColor(context, R.color.black)
                // The empty lambda gives the positive button no extra action here.
                val completeTourDialog = BazaarGeneralDialog.newInstance(builder, {})
                completeTourDialog.show(childFragmentManager, "Reached-Warehouse")
            }
        }
    }

    fun navigateToReconciliation(coReportAvailable: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("co_collection_completed", coReportAvailable)
        }
        // Exceptions from navigate are printed and swallowed, so on failure the user stays on this
        // screen.
        try {
            navController.navigate(
                R.id.tourReconciliationFragment, bundle, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning here requests all stores again.
        scope.launch {
            sendGetAllStoresIntent(this@TourVisitListFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle scope cancels this observation when the view is destroyed, and each
        // new view starts it again.
        viewLifecycleOwner.lifecycleScope.launch {
            observeTourVisitState(this@TourVisitListFragment)
        }
    }

    /**
     * Checks run in priority order: CO_COMPLETED hides testLayout, REACHED or COMPLETED shows
     * thirdText, and any other status defers to the warehouse flow.
     */
    fun checkCompleteStatus() {
        if (planTourViewModel.getPlanTourStatus() == PlanTourStatus.CO_COMPLETED) {
            binding.testLayout.hideView()
        } else if (planTourViewModel.getPlanTourStatus() == PlanTourStatus.REACHED || planTourViewModel.getPlanTourStatus() == PlanTourStatus.COMPLETED) {
            binding.thirdText.showView()
        } else {
            // Computed once, so later changes to tourVisits are not seen by this collector.
            val anyVisitFulfilled = tourVisits.any { it.isFinished() }
            scope.launch {
                // The buttons are shown once a visit is fulfilled and the warehouse state allows it
                homeActivity.warehouseFlow.collectLatest {
                    if (anyVisitFulfilled && it) {
                        binding.testLayout.showView()
                        binding.thirdText.showView()
                    }
                }
            }
        }
    }

    override fun setupToolbar(bazaarToolbar: BazaarToolbar) {
        with(bazaarToolbar) {
            showView()
            setTitle("Aaj ke visits")
            setBackButton { navController.popBackStack() }
            setupChatButton(this)
        }
    }

    override fun setupBottomBar(
        bottomNavLayout: Group,
        bottomBarText: TextView,
        bottomBarArrow: ImageView
    ) {
        bottomNavLayout.hideView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

}
