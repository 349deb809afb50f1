/*
 * Shows a tour's inventory as a Compose list of meter items built from the breakdowns held by the
 * view model's repository, with a toolbar filter sheet that narrows what is shown. Once the view
 * is created, the fragment collects the view model's UI state while started and asks for
 * breakdowns. A BreakdownNeeded state rebuilds the list. When the user is logged in, the request
 * goes through the view model's intent channel; otherwise the list is built at once from the
 * repository. The event bus is registered in onStart and unregistered in onDestroyView, and a
 * "refresh_home_pager" event asks for breakdowns again.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.EmptyListBinding
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.compose.component.InventoryItemDetailModel
import com.tech.bazaar.shipper.compose.component.InventoryMeterModel
import com.tech.bazaar.shipper.compose.component.ItemObject
import com.tech.bazaar.shipper.compose.component.InventoryMeterList
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import intent.PlanTourIntent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.PlanTourUiState

class TourInventoryFragment : BaseTourInventoryFragment() {

    private lateinit var binding: EmptyListBinding

    /**
     * Holds the full, sorted list from the last populateList. Every filter picks from it, so
     * filters show nothing until a list has been built.
     */
    private val breakdownItems = ArrayList<InventoryMeterModel>()

    @Inject
    lateinit var eventBus: org.greenrobot.eventbus.EventBus

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    private val viewModel: PlanTourViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyListBinding.inflate(inflater)
        return binding.root
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {

        val filters = listOf(
            ItemObject("All"),
            ItemObject("Fully Loaded"),
            ItemObject("Partially Loaded"),
            ItemObject("Out of stock"),
        )
        ViewUtils.showView(toolbar)
        toolbar.setTitle("Samaan ki list")
        // The sheet passes the chosen label, or null, which is ignored. Labels must match the when
        // branches exactly; any other string changes nothing.
        toolbar.setFilterButton { view ->
            ListItemBottomSheet(filters) {
                it?.let { selectedFilter ->

                    when (selectedFilter) {
                        "Partially Loaded" -> {
                            toolbar.setFilterButtonActive(true)
                            val partiallyLoaded = breakdownItems.filter {
                                it.inventoryItemDetailModel.outOfStockQuantity > 0
                            }
                            // filter returns a List, so the result is wrapped in a new ArrayList
                            // to fit submitListToComposeList.
                            submitListToComposeList(ArrayList(partiallyLoaded))
                        }

                        "All" -> {
                            toolbar.setFilterButtonActive(false)
                            // Unlike the other filters and populateList, this branch hands over
                            // breakdownItems itself rather than a copy.
                            submitListToComposeList(breakdownItems)
                        }

                        "Fully Loaded" -> {
                            toolbar.setFilterButtonActive(true)
                            val fullyLoaded = breakdownItems.filter {
                                // This test is the complement of Partially Loaded, so for
                                // non-negative values each item falls in exactly one of the two.
                                it.inventoryItemDetailModel.outOfStockQuantity == 0

                            }
                            submitListToComposeList(ArrayList(fullyLoaded))
                        }

                        "Out of stock" -> {
                            toolbar.setFilterButtonActive(true)
                            val outOfStock = breakdownItems.filter {
                                // Keeps items where nothing was loaded.
                                it.inventoryItemDetailModel.loadedQuantity == 0
                            }
                            submitListToComposeList(ArrayList(outOfStock))
                        }

                    }
                }


            }.show(childFragmentManager, "Cancel Reason Dialog")
        }


    }

    override fun setupBottomBar(
        bottomBarLayout: Group,
        buttonText: TextView,
        buttonImage: ImageView
    ) {

        // Hides the bottom bar, so this screen offers no bottom action.
        ViewUtils.hideView(bottomBarLayout)


    }

    private fun populateList() {
        // The empty view is hidden first, so a list that was empty before and is now filled does
        // not keep showing the message.
        ViewUtils.hideView(binding.rootEmptyList)

        val breakdowns = viewModel.repoManager.getBreakdowns()

        if (breakdowns.isEmpty()) {
            ViewUtils.showView(binding.rootEmptyList)
            binding.emptyListCard.messageText.text = "Tour is pending, baraaye meherbani intezaar farmaen"
            ViewUtils.hideView(binding.confirmDropRoot)
        }
        else {
            ViewUtils.showView(binding.confirmDropRoot)
            ViewUtils.hideView(binding.rootEmptyList)
        }

        // Example: ordered 10, loaded 7, delivered 4 gives remaining 3 (also shown as
        // quantity "3") and outOfStockQuantity 3.
        val inventoryMeterItems = breakdowns.map {
            // A null spotQuantity becomes 0, so every detail field is a plain Int.
            InventoryMeterModel(
                imageUrl = it.imageUrl,
                itemName = it.breakdownName,
                quantity = (it.quantityLoaded - it.quantityDelivered).toString(),
                inventoryItemDetailModel = InventoryItemDetailModel(
                    it.quantityLoaded,
                    (it.quantityLoaded - it.quantityDelivered),
                    it.quantityDelivered,
                    it.quantityReturned,
                    it.spotQuantity ?: 0,
                    it.quantityOrdered - it.quantityLoaded
                )
            )
        }

        // Posted on every rebuild, including an empty one where ListSize is 0.
        val events = appEvents
        val params = HashMap<String, Any?>()
        params["ListSize"] = inventoryMeterItems.size
        events.sink.post(BaseEvent("on_tour_inventory_meter_screen", params))

        breakdownItems.clear()
        breakdownItems.addAll(inventoryMeterItems)

        // Sorting is skipped when there are zero or one items, since there is nothing to order.
        if (breakdownItems.size > 1) {
            breakdownItems.sortWith(ItemStatusComparator<InventoryMeterModel>())
        }

        // Compose keeps the list it is given: a copy, as breakdownItems is cleared and refilled at the next fetch.
        submitListToComposeList(ArrayList(breakdownItems))
    }

    private fun requestBreakdowns() {
        // The send can suspend, so it runs in a coroutine. The list is rebuilt only when uiState
        // later emits BreakdownNeeded. When not logged in, populateList runs at once on the
        // current thread.
        if (homeActivity.loginViewModel.repository.isLoggedIn()) {
            scope.launch {
                viewModel.intents.send(PlanTourIntent.FetchTourBreakdowns)
            }
        } else
            populateList()
    }

    private fun submitListToComposeList(list: ArrayList<InventoryMeterModel>) {
        // Each call replaces the whole composition, so the last list submitted is what stays on
        // screen.
        binding.composeView.setContent {
            InventoryMeterList(
                inventoryMeterModelList = list
            )
        }
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun onDestroyView() {
        // Unregistering here pairs with the register in onStart, so this fragment gets no bus
        // events while it has no view.
        eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        scope.launch {
            // Image loading starts 200 ms after each onStart, in the same scope used for intents.
            delay(200)
            imageSequentialLoader.load()
        }

        // register with the event bus only once
        val isRegistered = synchronized(eventBus) {
            eventBus.isRegistered(this)
        }
        if (!isRegistered)
            eventBus.register(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each STARTED and is cancelled on stop, so states are handled
            // only while the view is visible. BreakdownNotNeeded only shows the empty view and
            // leaves its message unchanged, while DetailsLoading and all other states do nothing.
            repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                viewModel.uiState.collect {
                    when (it) {
                        PlanTourUiState.BreakdownNotNeeded -> {
                            ViewUtils.showView(binding.rootEmptyList)
                        }

                        PlanTourUiState.BreakdownNeeded -> {
                            populateList()
                        }

                        PlanTourUiState.DetailsLoading -> {
                        }

                        else -> {
                        }
                    }
                }
            }

        }
        // Called after the collector is launched, so the state that follows this request reaches
        // it.
        requestBreakdowns()
    }

    @org.greenrobot.eventbus.Subscribe
    fun trackUIEvents(event: UIEvent) {

        // Only "refresh_home_pager" is handled; every other event name is ignored.
        when (event.eventName) {

            "refresh_home_pager" -> {
                requestBreakdowns()
            }
        }

    }
}
