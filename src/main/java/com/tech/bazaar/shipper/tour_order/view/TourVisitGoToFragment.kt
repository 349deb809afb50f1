package com.tech.bazaar.shipper.tour_order.view

import orderlist.adapter.TourVisitTaskAdapter
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.toTaskList
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.dialNumber
import com.tech.bazaar.shipper.extention.openMap
import com.tech.bazaar.shipper.extention.setBackgroundTint
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitGoToViewModel
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar
import databinding.FragmentStoreDetailsBinding
import io.grpc.t_2
import kotlinx.coroutines.launch

class TourVisitGoToFragment : HiltTourVisitGoToFragment() {

    private lateinit var binding: FragmentStoreDetailsBinding
    private lateinit var tourVisitTaskListAdapter: TourVisitTaskAdapter
    private lateinit var onGoingTourVisitEntity: TourVisitEntity

    private val planTourViewModel by viewModels<PlanTourViewModel>()
    private val collectionViewModel by viewModels<CollectionViewModel>()
    private val paymentViewModel by viewModels<PaymentViewModel>()
    private val promoViewModel by viewModels<PromoViewModel>()
    private val tourVisitGoToViewModel by viewModels<TourVisitGoToViewModel>()

    companion object {
        const val DEFAULT_CODE = 0
    }

    private fun showOpenMapDialog() {
        bazaarGeneralDialogFactory.openMapDialog(
            positiveAction = {
                appEvents.logShopAddressClick(
                    onGoingTourVisitEntity,
                    javaClass.name
                )
                openMap(
                    homeActivity,
                    onGoingTourVisitEntity.latitude,
                    onGoingTourVisitEntity.longitude,
                    onGoingTourVisitEntity.storeName
                )
            },
            negativeAction = { }
        ).show(childFragmentManager, "MapDialog")

    }

    fun showCallDialog() {
        bazaarGeneralDialogFactory.callDialog(
            positiveAction = {
                appEvents.logPhoneNumberClick(
                    onGoingTourVisitEntity,
                    javaClass.name
                )
                dialNumber(homeActivity,onGoingTourVisitEntity.mobileNumber)
            },
            negativeAction = { }
        ).show(childFragmentManager, "MapDialog")
    }

    /**
     * Each tap does only one thing: fetch wallet details, otherwise fetch promo details, otherwise
     * show the confirm dialog. The dialog appears only once both flags are true, and a missing
     * flag counts as false.
     */
    private fun fetchRequiredDetails() {
        // The cast throws if the holder's context is not the AppApplication instance.
        with(t_2.N(homeActivity.contextHolder.context as AppApplication)) {
            if (!getBoolean("isWalletDetailFetched", false)) {
                scope.launch { sendGetWalletDetailsIntent(this@TourVisitGoToFragment) }
            } else if (!getBoolean("isPromoDetailFetched", false)) {
                scope.launch { sendPromoDetailsIntent(this@TourVisitGoToFragment) }
            } else {
                showGoToCustomerDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreDetailsBinding.inflate(inflater)
        // This is read once per view creation and must happen before onViewCreated and the dialog
        // actions use the lateinit field.
        onGoingTourVisitEntity = tourVisitViewModel.getOnGoingTourVisitEntity()
        return binding.root
    }

    private fun showGoToCustomerDialog() {
        val context = bazaarGeneralDialogFactory.context
        val builder = BazaarGeneralDialog.Builder()
        builder.title = context.getString(R.string.go_to_customer_title)
        builder.message = context.getString(R.string.go_to_customer_message)
        builder.positiveButtonText = context.getString(R.string.haan)
        builder.negativeButtonText = context.getString(R.string.nahin)
        builder.showNegativeButton = true
        BazaarGeneralDialog.negativeAction = { }
        // The actions are set on BazaarGeneralDialog itself rather than on this dialog instance,
        // so they must be set before show.
        BazaarGeneralDialog.positiveAction = {
            val locationManager =
                AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Background location is only a separate permission from Android 11 on
            val hasBackgroundLocation = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                AppApplication.appContext.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            if ((isGpsEnabled || isNetworkEnabled) && hasBackgroundLocation) {
                // A tour that is only CREATED or ASSIGNED has not been started on the map, so the
                // visit must not start yet.
                when (planTourViewModel.getPlanTourStatus()) {
                    PlanTourStatus.CREATED, PlanTourStatus.ASSIGNED -> {
                        homeActivity.showMessage("Pehle map pe jakar tour start karein..")
                    }
                    else -> {
                        // The order status and the collection status for this store are both set
                        // to STARTED before the visit is marked started.
                        tourOrderViewModel.updateStoreOrdersStatus(
                            TourVisitStatus.STARTED,
                            onGoingTourVisitEntity.storeId
                        )
                        collectionViewModel.updateStatusByStore(
                            TourVisitStatus.STARTED,
                            onGoingTourVisitEntity.storeId
                        )
                        hideCartBar()
                        // This uses the fragment's lifecycleScope rather than the view's, so it
                        // keeps running until the fragment itself is destroyed.
                        lifecycleScope.launch { markOrderStarted(this@TourVisitGoToFragment) }
                    }
                }
            }
        }
        val bundle = Bundle()
        // The builder travels as a Parcelable under this key, which is how the dialog gets its
        // title, message and button texts.
        bundle.putParcelable("arg_generic_data", builder)
        val dialog = BazaarGeneralDialog()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "GoToCustomerDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeState(this@TourVisitGoToFragment) }
        binding.contShopDetails.tvStoreOwnerName.text = onGoingTourVisitEntity.ownerName
        binding.contShopDetails.tvMobile.text = onGoingTourVisitEntity.mobileNumber
        binding.contShopDetails.tvAddress.text = onGoingTourVisitEntity.address

        // The address info block is shown only when there is an expected earning. An empty value
        // leaves the layout's default visibility.
        onGoingTourVisitEntity.expectedEarning.let {
            if (it.isNotEmpty()) {
                binding.contShopDetails.contAddressInfo.showView()
                binding.contShopDetails.tvExpectedEarning.text = it
            }
        }

        binding.contShopDetails.clLocation.setOnClickListener { showOpenMapDialog() }

        binding.contShopDetails.clTapMobileNumber.setOnClickListener { showCallDialog() }

        val list = onGoingTourVisitEntity.toTaskList()
        // This turns off the list's own nested scrolling so it scrolls together with the enclosing
        // details view.
        binding.contShopDetails.rvTasks.isNestedScrollingEnabled = false
        binding.contShopDetails.rvTasks.layoutManager = LinearLayoutManager(context)
        tourVisitTaskListAdapter = TourVisitTaskAdapter()
        // The listeners and the list are set before the adapter is attached, so the first layout
        // already has the data.
        tourVisitTaskListAdapter.let {
            it.tasksActionListener = initTasksActionListener(this)
            it.tasksUiAdapter = initTasksUiListener(this)
            it.taskList = list
            it.notifyDataSetChanged()
        }
        binding.contShopDetails.rvTasks.adapter = tourVisitTaskListAdapter
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle("Store Details")
        toolbar.setBackButton {
            navController.popBackStack()
        }
        setupChatButton(toolbar)
    }

    override fun getStatusBarColor() = whiteColor

    override fun setupBottomBar(clBottomBar: Group, tvBtnProceed: TextView, ivBtnCancel: ImageView) {
        clBottomBar.showView()
        tvBtnProceed.setBackgroundTint(R.color.black)
        tvBtnProceed.text = getString(R.string.nikal_raha_hun)
        // Every tap starts the check sequence again.
        tvBtnProceed.setOnClickListener {
            fetchRequiredDetails()
        }
    }
}
