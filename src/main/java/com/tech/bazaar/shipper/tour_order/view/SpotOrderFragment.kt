/*
 * Lets the user pick quantities of loaded items to sell on the spot during the current tour visit,
 * then confirm them. On view creation every breakdown's spot quantity is reset to zero and
 * refilled from the visit's existing spot order, if it has one. The refresh step then splits the
 * breakdowns into selected items (spot quantity above zero) and available items (stock left after
 * the spot quantity). Each refresh rebuilds both lists, both adapters and the total price. Tapping
 * an item in either list opens a quantity sheet, and confirming that sheet logs an event and runs
 * the refresh again, so the breakdown list is the single source both lists are built from.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.compose.ui.graphics.y_2
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.setBackgroundTint
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.login.view.ClickDispatcher
import com.tech.bazaar.shipper.order_item.view.sheet.QuantityBottomSheet
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.SpotItemsBinding
import itemlist.toOrderItemModels
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import orderlist.adapter.OrderItemAdapter

class SpotOrderFragment : SpotOrderHiltBase() {

    private lateinit var binding: SpotItemsBinding
    private lateinit var spotOrderItemAdapter: OrderItemAdapter
    private lateinit var availableItemAdapter: OrderItemAdapter
    /**
     * Set in onViewCreated, so reading it earlier, directly or through currentVisit, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tourVisit: TourVisitEntity
    /**
     * The visit's first order of type SPOT_ORDER, or null when none exists yet. While it is
     * non-null the confirm button stays enabled.
     */
    var currentOrder: TourOrderEntity? = null
    /**
     * Item ids of the lines already on the existing spot order. It stays null when there is no
     * such order.
     */
    var pendingOrderIds: List<String>? = null
    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    @Inject
    lateinit var currentTimeUtil: y_2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpotItemsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Every breakdown from the repository, each holding its own spot quantity. Both lists and both
     * click handlers read from these objects.
     */
    private val breakdownEntities = ArrayList<BreakdownEntity>()
    private val availableOrderItems = ArrayList<SpotOrderItemVHModel>()
    /**
     * Breakdowns with a spot quantity above zero. The adapter receives this same list instance.
     */
    val spotItems = ArrayList<SpotOrderItemVHModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearRecyclers()
        tourVisit = tourVisitViewModel.currentTourVisit
        homeActivity.repoManger.getBreakdowns()
            .onEach { it.spotQuantity = 0 }.apply {
                breakdownEntities.clear()
                breakdownEntities.addAll(this)
            }

        currentOrder =
            currentVisit().tourOrders.firstOrNull { it.tourOrderType == TourOrderType.SPOT_ORDER }
        currentOrder?.let {
            // Quantities already placed on the spot order, keyed by item id
            val list =
                homeActivity.orderItemViewModel.getOrderItems(it.orderId)
                    .associateBy { it.itemId }
            pendingOrderIds =
                list.keys.toList()
            // Only breakdowns whose id matches an order line's item id are changed. A matching
            // line with a null quantity is set to 0.
            breakdownEntities.forEach {
                if (list.containsKey(it.breakdownId)) {
                    it.spotQuantity = list[it.breakdownId]?.quantity ?: 0
                }
            }
        }
        refreshItems()
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle("Samaan bechein")
        toolbar.setBackButton {
            navController.navigateUp()
        }
        setupChatButton(toolbar)
    }

    override fun setupBottomBar(bottomBar: Group, submitButton: TextView, chat: ImageView) {
        bottomBar.showView()
        submitButton.text = "CONFIRM KAREIN"
        submitButton.setBackgroundTint(R.color.black)
        submitButton.setOnClickListener { submitDialog(it) }
        pagerFragment.bottomBar.showView()
        pagerFragment.paymentTitle.text = "Kul keemat"
    }

    /**
     * Saves the spot sale: the spot-sale action of the click dispatcher creates or rewrites the
     * visit's spot order from spotItems, then goes back.
     */
    private fun submitDialog(view: View) {
        ClickDispatcher(this, 2).onClick(view)
    }

    override val statusBarColor: Int
        get() = getWhiteColor()


    /**
     * Turns on the shimmer placeholder for both lists. refreshItems turns it off again once the
     * adapters hold their new items.
     */
    private fun clearRecyclers() {
        binding.bottomShimmerList.showShimmer()
        binding.availableItemsRecycler.showShimmer()
    }

    override fun onResume() {
        super.onResume()
        // Image loading waits 200 ms on the fragment's scope. refreshItems schedules the same
        // load, so on first display it runs once from each place.
        scope.launch {
            delay(200)
            imageSequentialLoader.load()
        }
    }

    /**
     * Rebuilds everything from breakdownEntities. For example, a breakdown with spot quantity 2
     * and 3 units left after the spot sale appears in both lists; one with 0 and 0 appears in
     * neither.
     */
    private fun refreshItems() {
        clearRecyclers()
        spotItems.clear()
        spotItems.addAll(
            breakdownEntities.toOrderItemModels(ViewType.Type.SPOT_SELECTED_ORDER_ITEM_LIST)
                .filter {
                    it.breakdownEntity.getSpotQuantityValue() > 0
                }
        )
        availableOrderItems.clear()
        availableOrderItems.addAll(
            breakdownEntities.toOrderItemModels(ViewType.Type.SPOT_AVAILABLE_ORDER_ITEM_LIST)
                .filter {
                    it.breakdownEntity.getLoadedReturnBalanceAfterSpot() > 0
                }
        )
        if (spotItems.isEmpty()) {
            binding.contEmptySpotItems.showView()
            updateConfirmButton(false)
        } else {
            binding.contEmptySpotItems.hideView()
            updateConfirmButton(true)
        }
        if (availableOrderItems.isEmpty()) {
            // This analytics event fires on every refresh, including after each quantity change.
            // It reports whether any items are available.
            appEvents.logSpotSalesListViewable(currentVisit(), false)
            binding.contEmptyAvailableItems.showView()
        } else {
            appEvents.logSpotSalesListViewable(currentVisit(), true)
            binding.contEmptyAvailableItems.hideView()
        }
        binding.availableItemsRecycler.isNestedScrollingEnabled = false
        binding.availableItemsRecycler.layoutManager = LinearLayoutManager(context)
        // New adapters are created on each refresh, so click listeners always belong to the
        // current adapter pair.
        availableItemAdapter = OrderItemAdapter(imageSequentialLoader)
        availableItemAdapter.itemClickListener = { _, baseVhModel, _ ->
            val entity = baseVhModel as SpotOrderItemVHModel
            breakdownEntities.first { it.breakdownId == entity.breakdownEntity.breakdownId }
                .apply {
                    showQuantityBottomSheetDialog(this)
                }
        }
        binding.bottomShimmerList.isNestedScrollingEnabled = false
        binding.bottomShimmerList.layoutManager = LinearLayoutManager(context)

        spotOrderItemAdapter = OrderItemAdapter(imageSequentialLoader)

        spotOrderItemAdapter.itemClickListener = { _, baseVhModel, _ ->
            val entity = baseVhModel as SpotOrderItemVHModel
            breakdownEntities.first {
                it.breakdownId == entity.breakdownEntity.breakdownId
            }.apply {
                showQuantityBottomSheetDialog(this)
            }
        }
        binding.bottomShimmerList.adapter = spotOrderItemAdapter
        binding.availableItemsRecycler.adapter = availableItemAdapter
        spotOrderItemAdapter.items = spotItems as ArrayList<ViewType>
        availableItemAdapter.items = availableOrderItems as ArrayList<ViewType>

        spotOrderItemAdapter.notifyDataSetChanged()
        availableItemAdapter.notifyDataSetChanged()
        binding.bottomShimmerList.hideShimmer()
        binding.availableItemsRecycler.hideShimmer()

        scope.launch {
            delay(200)
            imageSequentialLoader.load()
        }

        // The total is the sum of unit price times spot quantity over the selected items. For
        // example, 50 × 3 plus 20 × 1 gives 170, passed as a string to q0_2.J.
        pagerFragment.payment.text = q0_2.J(
            requireContext(),
            spotItems.sumOf { it.breakdownEntity.getUnitPriceValue() * it.breakdownEntity.getSpotQuantityValue() }
                .toString()
        )
    }


    private fun showQuantityBottomSheetDialog(breakdownEntity: BreakdownEntity) {
        val sheet = QuantityBottomSheet().apply {
            this.breakdownEntity = breakdownEntity
            // Runs when the sheet is confirmed. It reads the breakdown's spot quantity after the
            // sheet has had it, then rebuilds the lists so the item moves between them.
            onConfirm = {
                val params = HashMap<String, Any?>()
                AppEvents.putTourVisitParams(params, currentVisit())
                params["ProductId"] = breakdownEntity.breakdownId
                params["ProductName"] = breakdownEntity.breakdownName
                params["ProductPrice"] = breakdownEntity.unitPrice ?: 0.0
                params["ProductSpotSaleQuantity"] = breakdownEntity.spotQuantity ?: 0
                appEvents.sink.post(BaseEvent("on_spot_sales_item_clicked", params))
                refreshItems()
            }
        }
        sheet.show(childFragmentManager, "ProductQuantitySheetDialogFragment")
    }

    /**
     * With an existing spot order the button is always fully opaque and enabled, even when no
     * items are selected. Without one, enable decides: false dims it to 0.4 alpha and disables it.
     */
    private fun updateConfirmButton(enable: Boolean) {
        currentOrder?.let {
            pagerFragment.submitButton.alpha = 1f
            pagerFragment.submitButton.isEnabled = true
        } ?: run {
            if (enable) {
                pagerFragment.submitButton.alpha = 1f
                pagerFragment.submitButton.isEnabled = true
            } else {
                pagerFragment.submitButton.alpha = 0.4f
                pagerFragment.submitButton.isEnabled = false
            }
        }
    }

    /**
     * Returns the tour visit stored in onViewCreated, not a fresh read from the view model.
     */
    private fun currentVisit() = tourVisit
}
