/*
 * Shows the item list of one tour order, with the order number, channel and, for agent orders, a
 * tappable agent contact row at the top. It reads the order id and number from the arguments,
 * finds the tour order stored locally by its number, fills the header, then sets up a shimmering
 * recycler view. While the view is at least STARTED it collects OrderItemViewModel's state flow,
 * and it sends one query for the order's view-holder models. A success state fills the adapter and
 * the footer, then starts sequential image loading. The toolbar is shown with back and chat, and
 * the bottom bar is hidden.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import com.google.android.gms.internal.measurement.z0_2
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.extention.dialNumber
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderScreenDetails
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.widget.BazaarToolbar
import common.toOrderKey
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DropOrderBinding2
import orderlist.adapter.OrderItemAdapter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import orders.OrderQuery
import app.order.state.OrderItemState

@AndroidEntryPoint
class StoreItemListFragment : HiltStoreItemListFragment() {

    /**
     * Its state flow feeds the list, and its intent channel receives the query sent at the end of
     * onViewCreated.
     */
    private val orderItemViewModel by viewModels<OrderItemViewModel>()

    private lateinit var binding: DropOrderBinding2
    private lateinit var itemListingAdapter: OrderItemAdapter

    /**
     * Holds the list from the latest success state; each success replaces it.
     */
    private var items: List<OrderVHModel>? = null

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    /**
     * Both stay empty when there are no arguments or a key is missing; orderNumber drives the
     * local lookup, and orderId drives the query and the footer sum.
     */
    private var orderId: String = ""
    private var orderNumber: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DropOrderBinding2.inflate(inflater)

        arguments?.let {
            orderId = it.getString("orderId", "")
            orderNumber = it.getString("orderNumber", "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no local tour order matches the number, the whole block is skipped: no header,
        // adapter, collection or query.
        val locallyFoundTourOrder =
            tourOrderViewModel.repoManager.getTourOrderByOrderNumber(orderNumber)
        locallyFoundTourOrder?.let {
            binding.labelText.text = it.orderNumber

            // Underscores become spaces, so "AGENT_APP" shows as "AGENT APP"; a null channel shows
            // an empty label.
            binding.amountText.text = it.orderChannel?.replace("_", " ") ?: ""

            // The agent row is made visible only for this channel; for other channels it keeps its
            // layout visibility.
            if (it.orderChannel == "AGENT_APP") {
                ViewUtils.showView(binding.rootLayout)
                binding.headingText.text = it.agentName
                binding.subheadingText.text = it.agentNumber

                // The positive action both dials and logs the agent number, passing an empty
                // string when it is null.
                binding.rootLayout.setOnClickListener { _ ->
                    bazaarGeneralDialogFactory.agentCallDialog(
                        positiveAction = {
                            homeActivity.dialNumber(it.agentNumber ?: "")
                            appEvents.logAgentNumberCalled(it.agentNumber ?: "")
                        },
                        negativeAction = {}
                    ).show(parentFragmentManager, null)
                }
            }
            binding.listRecyclerView.isNestedScrollingEnabled = false

            binding.listRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            itemListingAdapter = OrderItemAdapter(imageSequentialLoader)
            binding.listRecyclerView.adapter = itemListingAdapter
            // The shimmer stays until a success or cancelled state hides it.
            binding.listRecyclerView.showShimmer()

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and starts again on return,
                // so the flow is collected afresh on each start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    orderItemViewModel.loginStateFlow.collect { orderState ->
                        when (orderState) {
                            OrderItemState.ErrorState -> {
                            }

                            is OrderItemState.OrderVhListSuccess -> {
                                // The update runs in scope after a 100 ms delay, not directly in
                                // the collector.
                                scope.launch {
                                    delay(100)

                                    binding.listRecyclerView.hideShimmer()
                                    items = orderState.orderVhList
                                    // The footer is the result of q0_2.J for the context and the
                                    // string form of the sum of z0_2::u over
                                    // getOrderItems(orderId).
                                    binding.footerText.text = q0_2.J(requireContext(), orderItemViewModel.getOrderItems(orderId).sumOf(z0_2::u).toString())
                                    // notifyDataSetChanged rebinds every row with the new list.
                                    itemListingAdapter.items = items as ArrayList<ViewType>
                                    itemListingAdapter.notifyDataSetChanged()

                                    scope.launch {
                                        // Image loading waits a further 200 ms, after the rows
                                        // have been bound.
                                        delay(200)
                                        imageSequentialLoader.load()
                                    }
                                }
                            }

                            OrderItemState.CancelledState -> {
                                binding.listRecyclerView.hideShimmer()
                                homeActivity.showMessage("Please check your internet and try again")
                            }

                            // A retry brings the shimmer back while the next result is awaited.
                            OrderItemState.RetryState2 -> {
                                binding.listRecyclerView.showShimmer()
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            // The request asks for ORDER_ITEM_LIST models keyed by orderId.toOrderKey(); its
            // result arrives through the flow collected above.
            scope.launch {
                orderItemViewModel.intentChannel.send(
                    OrderQuery.GetOrderVhModel(
                        orderId.toOrderKey(),
                        OrderScreenDetails.ORDER_ITEM_LIST
                    )
                )
            }

        }
    }

    override fun setupBottomBar(
        bottomBar: Group,
        logisticType: TextView,
        totalAmount: ImageView
    ) {
        // Only the group is hidden; the other two views are not touched.
        ViewUtils.hideView(bottomBar)
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setTitle(getString(R.string.item_details))
        // Back pops the navigation stack, and the toolbar menu is hidden before the chat button is
        // set up.
        toolbar.setBackButton { navController.navigateUp() }
        ViewUtils.hideView(toolbar.binding.toolbarMenu)
        setupChatButton(toolbar)
    }

    override val statusBarColor: Int
        get() = getWhiteColor()
}
