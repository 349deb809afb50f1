/*
 * Shows the store details for the ongoing tour visit and drives the start of a visit to that
 * customer. The visit entity is read from tourVisitViewModel when the view is created. It then
 * fills the detail fields, the task list and the map and call dialogs. The bottom bar's proceed
 * button runs fetchRequiredDetails, which sends a wallet or promo request until both stored flags
 * are set and only then opens the go-to-customer dialog. Confirming that dialog, with location
 * enabled and the plan tour past CREATED and ASSIGNED, marks the store's orders and collection as
 * STARTED.
 */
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
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.extention.setBackgroundTint
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitGoToViewModel
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ShimmerListBaseBinding
import io.grpc.t_2
import kotlinx.coroutines.launch

class TourVisitGoToFragment : HiltTourVisitGoToFragment() {

    private lateinit var binding: ShimmerListBaseBinding
    private lateinit var tourVisitTaskListAdapter: TourVisitTaskAdapter
    /**
     * Set in onCreateView. Every dialog and click handler reads it, so none of them may run before
     * the view is created.
     */
    lateinit var onGoingTourVisitEntity: TourVisitEntity

    val promoViewModel by viewModels<PromoViewModel>()
    val tourVisitGoToViewModel by viewModels<TourVisitGoToViewModel>()

    companion object {
        const val DEFAULT_CODE = 0

        // The wrapped methods are members of the fragment, and two of them are private. These
        // functions let code holding a fragment reference call them.
        fun showCallDialog(fragment: TourVisitGoToFragment) = fragment.showCallDialog()
        fun fetchRequiredDetails(fragment: TourVisitGoToFragment) = fragment.fetchRequiredDetails()
        fun showOpenMapDialog(fragment: TourVisitGoToFragment) = fragment.showOpenMapDialog()
    }

    private fun showOpenMapDialog() {
        // Confirming logs the address click and opens a map at the visit's latitude and longitude,
        // labelled with the customer name. Declining does nothing.
        bazaarGeneralDialogFactory.openMapDialog(
            positiveAction = {
                appEvents.logShopAddressClick(
                    onGoingTourVisitEntity,
                    javaClass.name
                )
                AppActions.openMap(
                    homeActivity,
                    onGoingTourVisitEntity.latitude,
                    onGoingTourVisitEntity.longitude,
                    onGoingTourVisitEntity.customerName
                )
            },
            negativeAction = { }
        ).show(childFragmentManager, "MapDialog")

    }

    fun showCallDialog() {
        // Confirming logs the phone number click and dials the visit's customer number. Declining
        // does nothing.
        bazaarGeneralDialogFactory.callDialog(
            positiveAction = {
                appEvents.logPhoneNumberClick(
                    onGoingTourVisitEntity,
                    javaClass.name
                )
                AppActions.dialNumber(homeActivity,onGoingTourVisitEntity.customerPhoneNumber)
            },
            negativeAction = { }
        ).show(childFragmentManager, "MapDialog")
    }

    /**
     * Advances one step per call. A missing flag reads as false, so the wallet request goes first,
     * the promo request only after the wallet flag is true, and the dialog only after both are
     * true. For example, with the wallet flag true and the promo flag false, a call sends the
     * promo request and shows no dialog.
     */
    private fun fetchRequiredDetails() {
        with(t_2.N(homeActivity.sharedHelper.context as AppApplication)) {
            if (!getBoolean("isWalletDetailFetched", false)) {
                scope.launch { sendGetWalletDetailsIntent() }
            } else if (!getBoolean("isPromoDetailFetched", false)) {
                scope.launch { sendPromoDetailsIntent() }
            } else {
                showGoToCustomerDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ShimmerListBaseBinding.inflate(inflater)
        // Captured here, before onViewCreated reads it to fill the layout.
        onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit
        return binding.root
    }

    fun showGoToCustomerDialog() {
        val context = bazaarGeneralDialogFactory.context
        val builder = BazaarGeneralDialog.Builder()
        builder.title = context.getString(R.string.go_to_customer_title)
        builder.message = context.getString(R.string.go_to_customer_message)
        builder.positiveButtonText = context.getString(R.string.haan)
        builder.negativeButtonText = context.getString(R.string.nahin)
        // The actions are assigned on BazaarGeneralDialog itself rather than on the dialog
        // instance, so they are set here before the dialog is shown. The builder travels
        // separately in the arguments bundle.
        BazaarGeneralDialog.negativeAction = { }
        // Acts only when the GPS or network provider is on and background location is available.
        // Otherwise confirming does nothing.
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
                // A plan tour that is still CREATED or ASSIGNED only gets a message. Any other
                // status starts the visit.
                when (planTourViewModel.getPlanTourStatus()) {
                    PlanTourStatus.CREATED, PlanTourStatus.ASSIGNED -> {
                        homeActivity.showMessage("Pehle map pe jakar tour start karein..")
                    }
                    else -> {
                        // Both the store orders and the collection are moved to STARTED for the
                        // same tourVisitId before the cart bar is hidden.
                        tourOrderViewModel.updateStoreOrdersStatus(
                            TourVisitStatus.STARTED,
                            onGoingTourVisitEntity.tourVisitId
                        )
                        collectionViewModel.updateStatusByStore(
                            TourVisitStatus.STARTED,
                            onGoingTourVisitEntity.tourVisitId
                        )
                        hideCartBar()
                        // Runs in the fragment's lifecycleScope, not the view's, so it keeps
                        // running if the view is destroyed while the fragment lives.
                        lifecycleScope.launch { MarkOrderStartedAction(this@TourVisitGoToFragment).run() }
                    }
                }
            }
        }
        val bundle = Bundle()
        bundle.putParcelable("arg_generic_data", builder)
        val dialog = BazaarGeneralDialog()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "GoToCustomerDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observation is cancelled when the view is destroyed
        // and restarted with each new view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveStateLauncher(this@TourVisitGoToFragment).run() }
        binding.contShopDetails.thirdText.text = onGoingTourVisitEntity.customerOwnerName
        binding.contShopDetails.fourthText.text = onGoingTourVisitEntity.customerPhoneNumber
        binding.contShopDetails.secondText.text = onGoingTourVisitEntity.address

        // The address info block is shown only when there is additional address info. An empty value
        // leaves the layout's default visibility.
        onGoingTourVisitEntity.addressAdditionalInfo.let {
            if (it.isNotEmpty()) {
                binding.contShopDetails.firstSection.showView()
                binding.contShopDetails.firstText.text = it
            }
        }

        // Tapping the address section opens the map dialog, and tapping the phone section opens
        // the call dialog.
        binding.contShopDetails.secondSection.setOnClickListener { showOpenMapDialog() }

        binding.contShopDetails.thirdSection.setOnClickListener { showCallDialog() }

        // Tasks are built from the visit entity once, when the view is created. This method does
        // not refresh the list afterwards.
        val list = onGoingTourVisitEntity.toTaskList()
        // With nested scrolling off, the list does not take part in a parent's nested scrolling.
        binding.contShopDetails.recyclerView.isNestedScrollingEnabled = false
        binding.contShopDetails.recyclerView.layoutManager = LinearLayoutManager(context)
        tourVisitTaskListAdapter = TourVisitTaskAdapter()
        // Click handlers and items are set, and the adapter notified, before the adapter is
        // attached at the end of this method.
        tourVisitTaskListAdapter.let {
            it.onItemClick = TaskItemClickHandler(this)
            it.onInfoClick = TaskItemInfoHandler(this)
            it.items = list
            it.notifyDataSetChanged()
        }
        binding.contShopDetails.recyclerView.adapter = tourVisitTaskListAdapter
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle("Store Details")
        toolbar.setBackButton {
            // Back pops the navigation back stack, leaving this screen.
            navController.popBackStack()
        }
        setupChatButton(toolbar)
    }

    override val statusBarColor: Int get() = getWhiteColor()

    /**
     * Each tap of the proceed button runs fetchRequiredDetails. While either stored flag is unset,
     * a tap sends the pending wallet or promo request instead of opening the go-to-customer
     * dialog.
     */
    override fun setupBottomBar(clBottomBar: Group, tvBtnProceed: TextView, ivBtnCancel: ImageView) {
        clBottomBar.showView()
        tvBtnProceed.setBackgroundTint(R.color.black)
        tvBtnProceed.text = getString(R.string.nikal_raha_hun)
        tvBtnProceed.setOnClickListener {
            fetchRequiredDetails()
        }
    }
}
