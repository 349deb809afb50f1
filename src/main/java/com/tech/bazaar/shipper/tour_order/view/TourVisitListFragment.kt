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
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.store.viewmodel.StoreDeliveryProofViewModel
import com.tech.bazaar.shipper.store.viewmodel.TourVisitViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DropOrderLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tour.access.StoreVerificationState

@AndroidEntryPoint
class TourVisitListFragment : HiltTourVisitListFragment() {
    private val planTourViewModel: PlanTourViewModel by viewModels()
    /**
     * Activity-scoped, so its state outlives this fragment's view and is shared with other screens
     * of the same activity.
     */
    private val tourVisitViewModel: TourVisitViewModel by activityViewModels()
    private val storeDeliveryProofViewModel: StoreDeliveryProofViewModel by activityViewModels()

    lateinit var binding: DropOrderLayoutBinding
    lateinit var navigationHelper: TourVisitAdapter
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
        binding = DropOrderLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The shared state is reset to Idle so the next observer of this activity-scoped model
        // does not pick up a state left from this screen.
        tourVisitViewModel.setState(StoreVerificationState.Idle)
        super.onDestroyView()
    }

    private var pendingFlag: Boolean = false


    fun checkNavigationToConnectivity() {
        // Delivery proof images that are not yet uploaded have to be synced before the tour can go on
        if (tourVisitViewModel.featureRepository.isFeatureEnabled("DELIVERY_PROOF") &&
            !storeDeliveryProofViewModel.repository.areAllImagesSynced()
        ) {
            val dialogFactory = bazaarGeneralDialogFactory
            val uploadImagesAction: () -> Unit = { storeDeliveryProofViewModel.syncAllImages() }
            val builder = BazaarGeneralDialog.Builder(0)
            val context = dialogFactory.context
            builder.title = context.getString(R.string.sync_images_dialog_title)
            builder.message = context.getString(R.string.sync_images_dialog_message)
            builder.positiveBtnText = context.getString(R.string.upload_karein)
            builder.isBlocking = false
            builder.imageRes = R.drawable.shop_image_placeholder
            builder.btnTxtColorNegative = ContextCompat.getColor(context, R.color.white)
            // These actions are static slots shared by every BazaarGeneralDialog, so both are set
            // right before showing, and the negative one is cleared so an earlier dialog's
            // callback cannot fire here.
            BazaarGeneralDialog.negativeAction = null
            BazaarGeneralDialog.positiveAction = uploadImagesAction
            val bundle = Bundle()
            bundle.putParcelable("arg_generic_data", builder)
            val dialog = BazaarGeneralDialog()
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "SyncAllImagesDialog")
            // While images are unsynced, the order report check below never runs.
            return
        }
        scope.launch {
            if (planTourViewModel.repository.localDataSource.areAllOrdersReported()) {
                val planTourStatus = planTourViewModel.planTourStatus
                // Only these three statuses send the reached intent; every other status goes
                // straight to reconciliation.
                if (planTourStatus == PlanTourStatus.ATTEMPTED || planTourStatus == PlanTourStatus.ASSIGNED || planTourStatus == PlanTourStatus.CREATED) {
                    scope.launch {
                        sendReachedIntent()
                    }
                } else {
                    navigateToReconciliation(false)
                }
            } else {
                val dialogFactory = bazaarGeneralDialogFactory
                val builder = BazaarGeneralDialog.Builder(0)
                val context = dialogFactory.context
                builder.title = context.getString(R.string.orders_report_karein)
                builder.message = context.getString(R.string.baraye_karam_tamam_orders_report_karein)
                builder.positiveBtnText = context.getString(R.string.store_list_dekhein)
                builder.positiveBtnBgRes = R.drawable.black_stroke_round_corner
                builder.isBlocking = false
                builder.imageRes = R.drawable.ic_complete_tour_icon
                builder.btnTxtColorNegative = ContextCompat.getColor(context, R.color.black)
                // The positive action is empty, so this dialog only asks the user to report the
                // remaining orders.
                val completeTourDialog = BazaarGeneralDialog.newInstance(builder, {})
                completeTourDialog.show(childFragmentManager, "Reached-Warehouse")
            }
        }
    }

    fun navigateToReconciliation(coReportAvailable: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("co_collection_completed", coReportAvailable)
        }
        // NavController.navigate throws when the destination is not reachable from the current
        // one; the error is printed and the user stays on this screen.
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
        // Stores are reloaded on every resume so visit changes made on other screens show up here.
        scope.launch {
            sendGetAllStoresIntent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops at onDestroyView before the binding goes
        // stale.
        viewLifecycleOwner.lifecycleScope.launch {
            observeState()
        }
    }

    fun checkCompleteStatus() {
        if (planTourViewModel.planTourStatus == PlanTourStatus.CO_COMPLETED) {
            binding.buttonLayout.hideView()
        } else if (planTourViewModel.planTourStatus == PlanTourStatus.REACHED || planTourViewModel.planTourStatus == PlanTourStatus.COMPLETED) {
            binding.reachedWarehouse.showView()
        } else {
            // Read once here, so later changes to tourVisits do not reach the collector below.
            val anyVisitFulfilled = tourVisits.any { it.isFinished }
            scope.launch {
                // The buttons are shown once a visit is fulfilled and the warehouse state allows it
                homeActivity.warehouseStateFlow.collectLatest {
                    // This only shows the buttons; a later false value does not hide them again.
                    if (anyVisitFulfilled && it) {
                        binding.buttonLayout.showView()
                        binding.reachedWarehouse.showView()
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

    override fun getStatusBarColor(): Int {
        return whiteColor
    }

}
