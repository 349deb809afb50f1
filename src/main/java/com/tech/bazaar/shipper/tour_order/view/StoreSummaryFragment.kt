/*
 * Shows the summary of one store visit: the payment breakdown for a completed visit or a reason
 * panel for a cancelled or not-attempted one, then the visit's order items and collections in two
 * lists. onViewCreated reads the current visit into onGoingTourVisitEntity, fills the status panel
 * from repository amounts and sets up both adapters. The collections list is filled at once; the
 * order list waits for OrderItemState values from orderItemViewModel after a GetOrderVhModel
 * request is sent through its intent channel. onResume separately starts imageSequentialLoader,
 * which both adapters share.
 */
package com.tech.bazaar.shipper.tour_order.view

import orderlist.adapter.OrderItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import bazaar.tech.bazaarchat.sdk.message.view.activity.ViewActionClickListener
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.dialNumber
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderScreenDetails
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_collection.model.CollectionVHModel
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.StoreOrderDetailsBindingBase
import orders.OrderQuery
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.order.state.OrderItemState

/**
 *  In this Screen
 *  Toolbar
 *  Bottom Bar
 *  RecyclerView
 * */

@AndroidEntryPoint
class StoreSummaryFragment : HiltStoreSummaryFragment() {

    /**
     * Set in onCreateView and used for every view access in this fragment.
     */
    lateinit var binding: StoreOrderDetailsBindingBase

    private lateinit var storeSummaryAdapter: OrderItemAdapter
    private lateinit var collectionAdapter: OrderItemAdapter
    /**
     * Assigned in onViewCreated from tourVisitViewModel.currentTourVisit; setupToolbar reads it
     * too.
     */
    lateinit var onGoingTourVisitEntity: TourVisitEntity

    /**
     * The same instance is given to both adapters, and onResume calls load on it.
     */
    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    // Fragment View::
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoreOrderDetailsBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, waiting 200 ms after onResume returns before calling load.
        scope.launch {
            delay(200L)
            imageSequentialLoader.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupToolbar reads this lateinit property, so it throws if it runs before this
        // assignment.
        onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit
        // Only COMPLETED fills the payment panel; NOT_ATTEMPTED and CANCELLED show the cancel
        // container, and any other status leaves both containers untouched.
        when (onGoingTourVisitEntity.tourVisitStatus) {
            TourVisitStatus.COMPLETED -> {
                binding.contStatusCompleted.showView()

                // Negative repository amounts are clamped, so -50.0 is shown as 0.0.
                var receivedCashAmount = paymentViewModel.repoManager.getCoinAmount(onGoingTourVisitEntity.tourVisitId)
                if (receivedCashAmount < 0.0) {
                    receivedCashAmount = 0.0
                }

                var storeBalanceAmount = paymentViewModel.repoManager.getPartiallyPaidAmount(onGoingTourVisitEntity.tourVisitId)
                if (storeBalanceAmount < 0.0) {
                    storeBalanceAmount = 0.0
                }

                // A positive amount shows the wallet heading and divider; zero hides the coin row
                // instead, though the text is still set on the hidden view.
                val receivedCash = if (receivedCashAmount > 0.0) {
                    binding.tvWalletHeading.showView()
                    binding.view1.showView()
                    q0_2.J(AppApplication.appContext, receivedCashAmount.toString())
                } else {
                    binding.coinHeading.hideView()
                    binding.tvCoin.hideView()
                    q0_2.J(AppApplication.appContext, receivedCashAmount.toString())
                }
                binding.tvCoin.text = receivedCash

                val storeBalance = if (storeBalanceAmount > 0.0) {
                    binding.tvWalletHeading.showView()
                    binding.view1.showView()
                    q0_2.J(AppApplication.appContext, storeBalanceAmount.toString())
                } else {
                    binding.creditHeading.hideView()
                    binding.tvCreditAmount.hideView()
                    q0_2.J(AppApplication.appContext, storeBalanceAmount.toString())
                }
                binding.tvCreditAmount.text = storeBalance

                // The same store balance is read again below as totalOrderAmount.
                binding.orderStatus.text =
                    q0_2.J(
                        requireContext(),
                        tourOrderViewModel.getStoreBalance(onGoingTourVisitEntity.tourVisitId)
                            .toString()
                    )

                // Tax Or platform Fee
                val tax = onGoingTourVisitEntity.tourOrders.sumOf { it.platformFee }
                // Platform fees summed over all orders; a zero or negative sum hides both the
                // heading and the amount.
                if (tax > 0) {
                    binding.tvServiceFeeAmount.text = q0_2.J(requireContext(), tax.toString())
                } else {
                    binding.tvServiceFeeAmount.hideView()
                    binding.tvServiceFeeHeading.hideView()
                }

                // Delivery Fee
                val deliveryFee =
                    onGoingTourVisitEntity.tourOrders.sumOf { it.deliveryFee }
                if (deliveryFee > 0) {
                    binding.tvDeliveryFeeAmount.text = q0_2.J(requireContext(), deliveryFee.toString())
                } else {
                    binding.tvDeliveryFeeAmount.hideView()
                    binding.tvDeliveryFeeHeading.hideView()
                }

                // Total Amount
                val totalOrderAmount = tourOrderViewModel
                    .getStoreBalance(onGoingTourVisitEntity.tourVisitId)
                // Read through tourOrderViewModel's repoManager and, unlike storeBalanceAmount
                // above, not clamped to zero.
                val paidPartially: Double =
                    tourOrderViewModel.repoManager.getPartiallyPaidAmount(onGoingTourVisitEntity.tourVisitId)
                // Total payment is the store balance minus the part paid in advance, plus the
                // service and delivery fees, both rounded up. For example, 1000 - 200 +
                // ceil(299.4) + ceil(150.2) = 800 + 300 + 151 = 1251.
                val storeBalanceRMV =
                    totalOrderAmount - paidPartially
                // The store credit amount is rounded up before being added, so 49.1 counts as 50.
                val receivedMoneyAmt: Double =
                    ceil(tourOrderViewModel.repoManager.getStoreCreditAmount(onGoingTourVisitEntity.tourVisitId))
                val netPayment = storeBalanceRMV + receivedMoneyAmt
                // Only the delivery fee is added here, rounded up; a summed fee of 0.0 adds
                // nothing.
                val cashToCollect: Double =
                    ceil(deliveryFee)
                val totalPayment = netPayment + cashToCollect
                binding.paymentText.text = q0_2.J(requireContext(), totalPayment.toString())

                // Paid Partially
                binding.discountText.text =
                    q0_2.J(
                        requireContext(),
                        tourOrderViewModel.repoManager.getPartiallyPaidAmount(
                            onGoingTourVisitEntity.tourVisitId
                        ).toString()
                    )

                // Cash to Collect
                val storeCost = tourOrderViewModel.repoManager.getCashToCollect(
                    onGoingTourVisitEntity.tourVisitId
                )
                // A negative cash-to-collect value, such as -20.0, is displayed as 0.0.
                val cost = if (storeCost < 0) 0.0 else storeCost
                binding.orderTotal.text = q0_2.J(requireContext(), cost.toString())

                // The footer click listener is attached only for completed visits.
                val onClick = ViewActionClickListener(this, 7)
                binding.footerContainer.setOnClickListener(onClick)
            }
            TourVisitStatus.NOT_ATTEMPTED -> {
                binding.contStatusCanceled.showView()
                // NOT_ATTEMPTED shows a fixed message and hides the reason, while CANCELLED shows
                // primaryIdentifier as the reason.
                binding.addressText.text = getString(R.string.not_attempted_message)
                binding.cancelReason.hideView()
            }
            TourVisitStatus.CANCELLED -> {
                binding.contStatusCanceled.showView()
                binding.cancelReason.text = onGoingTourVisitEntity.primaryIdentifier
            }
            else -> {}
        }

        // With no orders the title is hidden, and the state collector below also returns early, so
        // the list stays empty.
        if (onGoingTourVisitEntity.tourOrders.isEmpty()) binding.orderItemTitle.hideView()

        // OrderCollection RecyclerView:
        binding.itemRecyclerView.isNestedScrollingEnabled = false
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(context)
        storeSummaryAdapter = OrderItemAdapter(imageSequentialLoader)
        // Only clicks on channelDetailLayout inside ORDER_HEADER rows react; the cast assumes
        // those rows are OrderVHModel instances.
        storeSummaryAdapter.itemClickListener = { clicked, viewType, _ ->
            if (clicked.id == R.id.channelDetailLayout) {
                if (viewType.type == ViewType.Type.ORDER_HEADER) {
                    val orderVHModel = viewType as OrderVHModel
                    val tourOrderEntity = orderVHModel.tourOrderEntity
                    if (tourOrderEntity != null) {
                        // The first lambda runs on confirm and dials the agent, with a null number
                        // becoming an empty string; the second does nothing.
                        val dialog = bazaarGeneralDialogFactory.agentCallDialog(
                            {
                                homeActivity.dialNumber(tourOrderEntity.agentNumber ?: "")
                                appEvents.logAgentNumberCalled(tourOrderEntity.agentNumber ?: "")
                            },
                            {}
                        )
                        dialog.show(childFragmentManager, "callDialog")
                        // The click is logged when the dialog opens, separately from the call
                        // logged on confirm.
                        appEvents.logAgentNumberClicked(tourOrderEntity.agentNumber ?: "")
                    }
                }
            }
        }
        binding.itemRecyclerView.adapter = storeSummaryAdapter

        // Collection RecyclerView:
        collectionAdapter = OrderItemAdapter(imageSequentialLoader)
        // Collections need no request: each tourCollection entry becomes a COLLECTION_SUMMARY row
        // now, and the click and long-click listeners are no-ops.
        binding.orderRecyclerView.apply {
            isNestedScrollingEnabled = false
            collectionAdapter.itemClickListener = { _, _, _ -> }
            collectionAdapter.longClickListener = { _, _ -> }
            adapter = collectionAdapter
            collectionAdapter.items = ArrayList(onGoingTourVisitEntity.tourCollection.toList()
                .map { CollectionVHModel(it, ViewType.Type.COLLECTION_SUMMARY) })
            collectionAdapter.notifyDataSetChanged()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so states
            // are handled only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (onGoingTourVisitEntity.tourOrders.isEmpty()) return@repeatOnLifecycle
                orderItemViewModel.loginStateFlow.collect { state ->
                    when (state) {
                        is OrderItemState.OrderVhListSuccess -> {
                            val orderVhList = state.orderVhList
                            binding.itemRecyclerView.hideShimmer()
                            // Clearing before adding makes each success replace the list rather
                            // than append to it.
                            orders.clear()
                            orders.addAll(orderVhList)
                            // The adapter receives the same list object as orders, so the next
                            // clear and addAll change its contents too.
                            storeSummaryAdapter.items = orders as ArrayList<ViewType>
                            storeSummaryAdapter.notifyDataSetChanged()
                        }
                        OrderItemState.CancelledState -> {
                            binding.itemRecyclerView.hideShimmer()
                            homeActivity.showMessage("Please check your internet and try again")
                        }
                        // RetryState2 shows the shimmer, which the success and cancelled states
                        // hide.
                        OrderItemState.RetryState2 -> binding.itemRecyclerView.showShimmer()
                        else -> {}
                    }
                }
            }
        }
        // Sent on scope, not the view lifecycle scope; the result comes back as states on
        // loginStateFlow, collected above. It is sent even when there are no orders.
        scope.launch {
            orderItemViewModel.intentChannel.send(
                OrderQuery.GetOrderVhModel(
                    onGoingTourVisitEntity.tourOrders.map { it.orderId },
                    OrderScreenDetails.ORDER_SUMMARY
                )
            )
        }
    }

    /**
     * Initialised at construction, so it exists before onViewCreated uses it even though it is
     * declared later.
     */
    private val orders: ArrayList<OrderVHModel> = arrayListOf()
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment instance.
     */
    private val orderItemViewModel: OrderItemViewModel by viewModels()

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle(getString(R.string.order_summary))
        toolbar.setBackButton { navController.navigateUp() }

        // Cancelled and not-attempted visits get no print button; every other status can open
        // printPreviewFragment.
        when (onGoingTourVisitEntity.tourVisitStatus) {
            TourVisitStatus.CANCELLED, TourVisitStatus.NOT_ATTEMPTED,
            -> {
            } else -> {
                toolbar.setPrintButton {
                    navigateTo(R.id.printPreviewFragment)
                }
            }
        }
        setupChatButton(toolbar)
    }

    /**
     * The bottom bar group is always hidden; the text and image views are not touched.
     */
    override fun setupBottomBar(group: Group, view: TextView, view1: ImageView) =
        group.hideView()

    /**
     * The status bar colour comes from getWhiteColor each time it is read.
     */
    override val statusBarColor: Int
        get() = getWhiteColor()

    companion object {
        // JvmField exposes debugFlag to Java callers as a plain mutable static field.
        @JvmField
        var debugFlag = true
    }
}
