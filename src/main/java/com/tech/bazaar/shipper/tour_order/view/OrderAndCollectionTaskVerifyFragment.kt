/*
 * Lists the order items of the current tour visit and lets the user record a price differential on
 * an item. onViewCreated takes the current visit from tourVisitViewModel, wires the adapter's
 * click handlers and calls fetchOrderDetailsAndObserveState. That method collects OrderItemState
 * from OrderItemViewModel and sends it a GetOrderVhModel query for the visit's order IDs. Each
 * success state refills orderModels, which the adapter displays, and starts sequential image
 * loading. Saving a price differential writes the item through the view model's repoManager and
 * runs the fetch again so the list is rebuilt.
 */
package com.tech.bazaar.shipper.tour_order.view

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
import app.order.state.OrderItemState
import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderScreenDetails
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DropOrderBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ordertype.isSpotOrder
import orderlist.adapter.OrderItemAdapter
import orders.OrderQuery

@AndroidEntryPoint
class OrderAndCollectionTaskVerifyFragment : OrderAndCollectionTaskVerifyHiltBase() {

    private lateinit var binding: DropOrderBinding

    private val orderItemViewModel: OrderItemViewModel by viewModels()

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    /**
     * Assigned in onViewCreated and read by the click handlers, copyOrderNumber and the fetch.
     * Reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onGoingTourVisitEntity: TourVisitEntity

    private lateinit var itemListingAdapter: OrderItemAdapter

    /**
     * Shown by the adapter and refilled in place on every success state. The price dialog's
     * onClick also indexes it by the clicked row's position.
     */
    private val orderModels = arrayListOf<OrderVHModel>()

    /**
     * Holds the current collector so that a repeated fetch can cancel it and never leaves two
     * collectors running.
     */
    private var stateCollectorJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DropOrderBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before buildOrderSummaries and the fetch below, because both read this
        // property.
        onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit
        binding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        itemListingAdapter = OrderItemAdapter(imageSequentialLoader)
        // Dispatches on the id of the tapped child view. The channel detail layout opens the agent
        // call dialog for header rows. Any other view goes to the price differential flow.
        itemListingAdapter.itemClickListener = { view, data, position ->
            val orderVHModel = data as OrderVHModel
            when (view.id) {
                R.id.channelDetailLayout -> {
                    if (data.type == ViewType.Type.ORDER_HEADER) {
                        orderVHModel.tourOrderEntity?.let {
                            val dialog = bazaarGeneralDialogFactory.agentCallDialog(
                                positiveAction = {
                                    AppActions.dialNumber(
                                        homeActivity,
                                        it.agentNumber ?: ""
                                    )
                                    appEvents.logAgentNumberCalled(it.agentNumber ?: "")
                                },
                                negativeAction = {
                                }
                            )
                            dialog.show(childFragmentManager, "callDialog")
                            // Runs as the dialog is shown, whatever the user then picks. The call
                            // itself is logged separately in positiveAction. A null agentNumber is
                            // passed as an empty string in both places.
                            appEvents.logAgentNumberClicked(it.agentNumber ?: "")
                        }
                    }
                }

                else -> {
                    // While this toggle is on, adjustments cannot be marked
                    val isAdjustmentAllowed =
                        configViewModel.isFeatureEnabled("ADJUSTMENT_TOGGLE")

                    // Going by the code, the price dialog opens only when ADJUSTMENT_TOGGLE is
                    // reported as disabled. When it is enabled, the message in the else branch is
                    // shown instead.
                    if (!isAdjustmentAllowed) {
                        val orderItem = orderVHModel.orderItem
                        if (orderItem != null) {
                            val tourOrderType = orderItem.tourOrderType
                            // Spot orders never reach the dialog and only get a message. An item
                            // with a null tourOrderType is treated as not spot.
                            if (tourOrderType != null && tourOrderType.isSpotOrder()) {
                                homeActivity.showMessage("Spot order pe differential mark karna allow nahi hai")
                            } else {
                                val differentialUnits = z0_2.P(orderItem)
                                // A zero result skips the dialog and shows the message in the else
                                // branch. Negative values still open it.
                                if (differentialUnits != 0) {
                                    // The limit is the product of the two z0_2 results, converted
                                    // with toInt(). For example, 12.5 × 3 = 37.5 becomes 37,
                                    // because a fractional product is truncated toward zero.
                                    val maxPriceLimit = (z0_2.w(orderItem) * differentialUnits).toInt()
                                    val reasonsDialog = ReasonsDialogFragment(
                                        ReasonsDialogFragment.Builder().apply {
                                            title = "Item ki price change"
                                            dialogType = DialogType.RETURN_PRICE
                                            buttonText = "PRICE CONFIRM KAREIN"
                                            this.maxPriceLimit = maxPriceLimit
                                            // Mutates the captured orderItem in place before
                                            // saving it. A null dialog result stores a null reason
                                            // and a differential of 0.
                                            onClick = {
                                                val data = orderModels[position] as OrderVHModel
                                                orderItem.priceDifferentialReason = it?.reason
                                                orderItem.priceDifferential = it?.priceDifferential ?: 0
                                                orderItemViewModel.repoManager.updateOrderItem(orderItem)
                                                fetchOrderDetailsAndObserveState()
                                                itemListingAdapter.notifyDataSetChanged()
                                            }
                                            showPriceInput = true
                                        }
                                    )
                                    reasonsDialog.show(
                                        childFragmentManager,
                                        "PriceDifferentialReasonDialog"
                                    )
                                } else {
                                    homeActivity.showMessage("Is item ki miqdaar 0 hai")
                                }
                            }
                        }
                    } else{
                        homeActivity.showMessage("Adjustment mark karna bandd hai")
                    }
                }
            }
        }
        // Only header rows react to a long press. On every other row it does nothing.
        itemListingAdapter.longClickListener = { data, i ->
            if (data.type == ViewType.Type.ORDER_HEADER) {
                copyOrderNumber(data as OrderVHModel)
            }
        }
        // Runs once per view creation, before the adapter is attached and before the first query
        // is sent.
        orderItemViewModel.buildOrderSummaries(onGoingTourVisitEntity)
        binding.recyclerView.adapter = itemListingAdapter
        fetchOrderDetailsAndObserveState()
    }

    private fun copyOrderNumber(orderVHModel: OrderVHModel) {
        val orderId = orderVHModel.data
        AppActions.copyOrderNumber(requireContext(), orderId)
        appEvents.logOrderNumberCopy(onGoingTourVisitEntity, orderId)
    }

    private fun fetchOrderDetailsAndObserveState() {
        // A new collector is started on every call, including the one from the price dialog, so
        // the old collector is cancelled first.
        stateCollectorJob?.cancel()
        stateCollectorJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a fresh collect
            // each time it is started again. The coroutine ends with the view lifecycle.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderItemViewModel.loginStateFlow.collect {
                    when (it) {
                        OrderItemState.IdleState -> {
                        }
                        OrderItemState.RetryState2 -> {
                            binding.recyclerView.showShimmer()

                        }
                        is OrderItemState.OrderVhListSuccess -> {
                            binding.recyclerView.hideShimmer()
                            orderModels.clear()
                            orderModels.addAll(it.orderVhList)
                            // The cast hands the adapter the orderModels object itself rather than
                            // a copy.
                            itemListingAdapter.items = orderModels as ArrayList<ViewType>
                            itemListingAdapter.notifyDataSetChanged()
                            // Launched on scope, so the 500 ms delay does not hold up the
                            // collector while it handles later states.
                            scope.launch {
                                delay(500)
                                imageSequentialLoader.load()
                            }
                            // Rows without an orderItem are skipped.
                            orderModels.forEach { orderVH ->
                                orderVH.orderItem?.let { orderItem ->
                                    q0_2.a0(z0_2.u(orderItem).toString())
                                }
                            }

                        }
                        is OrderItemState.ErrorState -> {

                        }
                        // Hides the shimmer, because the loading started in RetryState2 ended
                        // without a list.
                        OrderItemState.CancelledState -> {
                            binding.recyclerView.hideShimmer()
                            homeActivity.showMessage("Please check your internet and try again")
                        }
                        else -> {}
                    }
                }
            }
        }

        // Sends the query after the collector is launched. Every tour order's orderId is mapped in
        // list order and tagged with ORDER_ITEM_VERIFY.
        scope.launch {
            orderItemViewModel.intentChannel.send(
                OrderQuery.GetOrderVhModel(
                    onGoingTourVisitEntity.tourOrders.map {
                        it.orderId
                    },
                    OrderScreenDetails.ORDER_ITEM_VERIFY
                )
            )
        }
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setTitle(getString(R.string.order_verify_title))
        // Going back goes one step up the navigation graph rather than finishing the activity.
        toolbar.setBackButton {
            navController.navigateUp()
        }
        setupChatButton(toolbar)
    }

    override fun setupBottomBar(group: Group, textView: TextView, imageView: ImageView) {
        ViewUtils.showView(group)
        textView.text = getString(R.string.check_billing_details_title)
        // Only the text view gets a click listener. The lambda is wrapped into a
        // View.OnClickListener by SAM conversion, and each tap navigates to the billing screen.
        val navigateToBilling = { _: View ->
            navController.navigate(R.id.action_orderAndCollectionTaskVerifyFragment_to_billingFragment)
        }
        textView.setOnClickListener(
            View.OnClickListener(navigateToBilling)
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
