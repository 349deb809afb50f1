/*
 * Shows the drop-off screen for the ongoing tour visit. It lists the shop's contact details and
 * the visit's order items and bundles, and lets the shipper toggle, return or hand over those
 * items. When the view is created, the header is filled from the visit, the adapter gets three
 * listener objects, and a collector is started before the order-list request goes out. A success
 * state then replaces the shimmer with the rows. Each selection toggle writes the entity through a
 * repository manager and re-evaluates the pager's shared bottom button. That button sends a
 * remove-orders intent and then opens the verify screen, while the image button opens billing with
 * print data.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.billing.view.PrintOrSpotSalesHelper
import com.tech.bazaar.shipper.billing.view.PrintOrSpotSalesClickListener
import intent.DropshipPickIntent
import com.tech.bazaar.shipper.dropship.viewmodel.DropshipPickViewModel
import com.tech.bazaar.shipper.extention.hideFragmentKeyboard
import com.tech.bazaar.shipper.extention.setBackgroundTint
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderScreenDetails
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ShimmerListBaseBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.order.state.OrderItemState
import com.tech.bazaar.shipper.recyclerview.ViewType
import orderlist.adapter.OrderItemAdapter
import orders.OrderQuery
import androidx.compose.ui.graphics.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment
import com.tech.bazaar.shipper.reasons.view.build
import com.tech.bazaar.shipper.reasons.view.setConfirmAction
import com.tech.bazaar.shipper.reasons.view.setConfirmButtonText
import com.tech.bazaar.shipper.reasons.view.setDialogType
import com.tech.bazaar.shipper.reasons.view.setIsDismissable
import com.tech.bazaar.shipper.reasons.view.setQuantityLimit
import com.tech.bazaar.shipper.reasons.view.setTitle
import kotlinx.coroutines.delay
import orderhelper.checkInvoiceGeneratedOrNot
import ordertype.isSpotOrder

@AndroidEntryPoint
class OrderAndCollectionTasksDeliveryFragment : OrderAndCollectionTasksDeliveryHiltBase() {

    /**
     * Assigned in onCreateView, so touching it before that throws.
     */
    lateinit var binding: ShimmerListBaseBinding
    private lateinit var itemListingAdapter: OrderItemAdapter
    /**
     * Set to the tapped row's index just before a return-reason dialog is shown.
     */
    internal var selectedPosition: Int? = null
    lateinit var onGoingTourVisitEntity: TourVisitEntity

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader
    /**
     * Backing list for the adapter rows. Listener callbacks use their absoluteIndex to index this
     * list, so it must stay in the same order as the adapter's items.
     */
    internal val orderItems = ArrayList<OrderVHModel>()

    val dropshipPickViewModel: DropshipPickViewModel by viewModels()
    val orderItemViewModel: OrderItemViewModel by viewModels()
    internal val promoViewModel: PromoViewModel by viewModels()

    private fun buildAndShowCallDialog() {
        // The confirm callback holds this fragment, and the second callback is the no-op variant.
        val callDialog = bazaarGeneralDialogFactory.callDialog(
            CallDialogCallback(this@OrderAndCollectionTasksDeliveryFragment),
            CallDialogNoOpCallback,
        )
        callDialog.show(childFragmentManager, "CallDialog")
    }

    private fun buildAndShowMapDialog() {
        val openMapDialog = bazaarGeneralDialogFactory.openMapDialog(
            OpenMapDialogCallback(this@OrderAndCollectionTasksDeliveryFragment),
            OpenMapDialogNoOpCallback,
        )
        openMapDialog.show(childFragmentManager, "MapDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShimmerListBaseBinding.inflate(inflater)
        return binding.root
    }

    // The action button is active only when no listed order item or bundle is flagged false
    private fun updateButtonState() {
        // An empty list leaves the button disabled. A row whose flag is null counts as selected,
        // and so does a row with no bundle. For example, flags [true, null] enable the button,
        // while [true, false] disable it.
        val allSelected = orderItems.isNotEmpty() &&
            orderItems.all {
                (it.orderItem?.isItemSelected != false) &&
                    (it.bundleVHModel?.bundle?.isItemSelected != false)
            }

        pagerFragment.bottomButton.apply {
            isEnabled = allSelected
            // A disabled button is dimmed to 30% opacity instead of being hidden.
            alpha = if (allSelected) 1.0f else 0.3f
        }
    }

    /**
     * Requests view models for every order of the current visit in return mode. The results arrive
     * through the view model's order-list state, not through this call.
     */
    internal fun sendIntentForFetchingOrderDetails() {
        // The send may suspend, so it runs in a coroutine and this method returns at once.
        scope.launch {
            orderItemViewModel.intentChannel.send(
                OrderQuery.GetOrderVhModel(
                    onGoingTourVisitEntity.tourOrders.map { it.orderId },
                    OrderScreenDetails.ORDER_ITEM_RETURN,
                ),
            )
        }
    }

    private fun fetchOrderDetailsAndObserveState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only success states reach this block, and every other state is ignored here.
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
            orderItemViewModel.loginStateFlow.filterIsInstance<OrderItemState.OrderVhListSuccess>().collect { state ->
                val models = state.orderVhList
                binding.spotItemsList.hideShimmer()
                // The image load waits 200 ms (see loadImages), so the adapter update below is
                // already applied when loading begins.
                loadImages()
                orderItems.clear()
                orderItems.addAll(models)
                // The adapter gets its own copy, and each emission replaces all rows, followed by
                // a full rebind.
                itemListingAdapter.items = ArrayList<ViewType>(orderItems)
                itemListingAdapter.notifyDataSetChanged()
                updateButtonState()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideFragmentKeyboard()
        // The bottom button belongs to the pager fragment, so its enabled state is reapplied every
        // time this screen comes back.
        updateButtonState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The visit is read once here, and every later use goes through this field.
        onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit
        // Clears rows left from an earlier view so that a recreated view starts empty.
        orderItems.clear()
        binding.contShopDetails.thirdText.text = onGoingTourVisitEntity.getDisplayName()
        binding.contShopDetails.fourthText.text = onGoingTourVisitEntity.customerPhoneNumber
        binding.contShopDetails.secondText.text = onGoingTourVisitEntity.address
        val fullAddress = onGoingTourVisitEntity.addressAdditionalInfo

        // The extra address row is shown only when there is additional info. Otherwise it keeps
        // its layout default.
        if (fullAddress.isNotEmpty()) {
            binding.contShopDetails.apply {
                firstSection.showView()
                firstText.text = fullAddress
            }
        }

        binding.storeOrderDetailsGroup.showView()
        binding.contShopDetails.thirdSection.setOnClickListener { buildAndShowCallDialog() }
        binding.contShopDetails.secondSection.setOnClickListener { buildAndShowMapDialog() }
        binding.spotItemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@OrderAndCollectionTasksDeliveryFragment.context)

            itemListingAdapter = OrderItemAdapter(imageSequentialLoader).apply {
                // Rows' clicks go to the screen's listeners below; a selection change recomputes the button.
                itemClickListener = ItemClickListener()::invoke
                promoClickListener = { id, data, index -> BundleClickListener()(id, data!!, index) }
                longClickListener = ItemBindListener()::invoke
            }
            adapter = itemListingAdapter
            // The shimmer stays until the first success state hides it in the collector.
            showShimmer()
        }
        // Starts listening for the order list, then asks for it. The rows arrive only through that
        // collector.
        fetchOrderDetailsAndObserveState()
        sendIntentForFetchingOrderDetails()
    }

    override fun setupToolbar(bazaarToolbar: BazaarToolbar) {
        bazaarToolbar.apply {
            showView()
            setTitle(getString(R.string.drop_order))
            setBackButton {
                // The back arrow pops this destination off the nav stack.
                navController.navigateUp()
            }
        }
    }

    override fun setupBottomBar(
        layout: Group,
        button: TextView,
        imageButton: ImageView,
    ) {
        layout.showView()
        button.apply {
            setBackgroundTint(R.color.black)
            text = getString(R.string.smaan_utaar_dia)
            setOnClickListener {
                // After the first tap the button stays unclickable for this view. The row
                // listeners are detached so that no selection can change while the removal is in
                // flight.
                it.isClickable = false
                itemListingAdapter.itemClickListener = null
                itemListingAdapter.promoClickListener = null
                itemListingAdapter.longClickListener = null
                viewLifecycleOwner.lifecycleScope.launch {
                    // The inner launch is joined, so navigation waits until the intent has been
                    // handed to the view model's channel.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The dropped items go to the van's breakdowns (rows without an item are left out).
                        dropshipPickViewModel.intentChannel.send(
                            DropshipPickIntent.RemoveOrders(orderItems.mapNotNull { it.orderItem?.itemId })
                        )
                    }.join()
                    // This navigation runs only after the remove-orders send has completed.
                    navController.navigate(R.id.orderAndCollectionTaskVerifyFragment)
                }
            }
        }
        imageButton.apply {
            showView()
            setOnClickListener {
                // The print data is built from the visit and its tour orders, and the pager then
                // switches to billing.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    pagerFragment.navigateToBillingFragment(
                        PrintOrSpotSalesHelper.buildPrintData(
                            onGoingTourVisitEntity,
                            onGoingTourVisitEntity.tourOrders,
                        ),
                    )
                }
            }
        }
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    companion object {
        /** The address row's action, as the click dispatcher calls it. */
        fun showMapDialog(fragment: OrderAndCollectionTasksDeliveryFragment) = fragment.buildAndShowMapDialog()
    }

    inner class BundleClickListener{
        /**
         * Action id 1 toggles a bundle's selection and id 2 opens the bundle return dialog. Any
         * other id does nothing.
         */
        operator fun invoke(id: Int, data: BundleOrderSummary, absoluteIndex: Int) = when (id) {
            1 -> {
                // absoluteIndex matches orderItems because the adapter holds a copy made from this
                // list in the same order.
                val bundleItem = orderItems[absoluteIndex].bundleVHModel
                val bundle: BundleEntity = bundleItem?.bundle!!

                // Update the bundle view model state
                bundle.isItemSelected = !bundle.isItemSelected
                // The in-memory bundle is flipped first, so the rebind below reads the new state.
                // It is then stored through the promo repository manager.
                promoViewModel.repoManager.insertBundle(bundle)
                itemListingAdapter.notifyItemChanged(absoluteIndex)
                updateButtonState()
            }

            2 -> {
                // The dialog's quantity limit is the bundle summary's first-item quantity.
                val quantity = data.firstItemQuantity

                selectedPosition = absoluteIndex
                val returnReasonDialog = ReasonsDialogFragment.Builder()
                    .setTitle("Item ka return")
                    .setDialogType(DialogType.RETURN_BUNDLE)
                    .setConfirmButtonText(getString(R.string.item_returned))
                    .setConfirmAction(OnBundleReturnReasonHandler(this@OrderAndCollectionTasksDeliveryFragment))
                    .setQuantityLimit(quantity)
                    .setIsDismissable(true)
                    .build()
                returnReasonDialog.show(childFragmentManager, "Return Reason Dialog")
            }
            else -> {}
        }
    }

    /**
     * Runs in the fragment's lifecycle scope rather than the view's. It waits 200 ms so that
     * freshly bound rows exist before the loader starts.
     */
    internal fun loadImages() {
        lifecycleScope.launch {
            delay(200)
            imageSequentialLoader.load()
        }
    }

    /**
     * Wired as the adapter's long-click handler. Only order-header rows react, by copying the
     * order number and logging the copy for this visit.
     */
    inner class ItemBindListener {

        operator fun invoke(data: ViewType, absoluteIndex: Int) {
            if (data.type == ViewType.Type.ORDER_HEADER) {
                val orderData = (data as OrderVHModel).data

                AppActions.copyOrderNumber(requireContext(), orderData)
                appEvents.logOrderNumberCopy(onGoingTourVisitEntity, orderData)
            }
        }
    }

    inner class ItemClickListener {
        /**
         * Dispatches on the id of the tapped child view, and taps on other ids are ignored.
         */
        operator fun invoke(view: View, data: ViewType, absoluteIndex: Int) {
            val orderItem = data as OrderVHModel
            when (view.id) {
                R.id.selectItemClick -> {
                    // Update the order item state
                    val orderItemEntity = orderItem.orderItem
                    if (orderItemEntity != null) {
                        // A null flag is treated as selected, so the toggle goes null → false,
                        // false → true and true → false. The new value is then written through the
                        // repository manager.
                        orderItemEntity.isItemSelected = !(orderItemEntity.isItemSelected ?: true)
                        orderItemViewModel.repoManager.updateOrderItem(orderItemEntity)
                    }
                    // The row is rebound and the button re-evaluated even when the row has no
                    // order item.
                    itemListingAdapter.notifyItemChanged(absoluteIndex)
                    updateButtonState()
                }
                R.id.returnItemClick -> {
                    //check is invoice generated or not
                    if(orderItem.orderItem?.orderServiceStatus?.checkInvoiceGeneratedOrNot() == true){
                        homeActivity.showMessage("Invalid order ko bechna allow nahi hai")
                    }else if(orderItem.orderItem?.tourOrderType?.isSpotOrder() == true){
                        PrintOrSpotSalesClickListener(this@OrderAndCollectionTasksDeliveryFragment, 1).onClick(view)
                    }
                    else{
                        selectedPosition = absoluteIndex
                        // A row without an order item gives a quantity limit of 0.
                        val quantity = orderItems[absoluteIndex].orderItem?.quantity ?: 0

                        val returnReasonDialog = ReasonsDialogFragment.Builder()
                            .setTitle("Samaan ka return")
                            .setDialogType(DialogType.RETURN_ITEM)
                            .setConfirmButtonText(getString(R.string.item_returned))
                            .setConfirmAction(OnReturnOrderItemReasonHandler(this@OrderAndCollectionTasksDeliveryFragment))
                            .setQuantityLimit(quantity)
                            .setIsDismissable(true)
                            .build()
                        returnReasonDialog.show(childFragmentManager, "Return Reason Dialog")
                    }

                }
                R.id.channelDetailLayout ->{
                    // A row with no tour order entity ends the whole click handling.
                    val item = orderItem.tourOrderEntity ?:return
                    if (orderItem.type == ViewType.Type.ORDER_HEADER) {
                        // The agent call dialog is shown only for header rows, using the order's
                        // tour entity.
                        val agentCallDialog = bazaarGeneralDialogFactory.agentCallDialog(
                            CallAgentDialogCallback(this@OrderAndCollectionTasksDeliveryFragment, item),
                            CallDialogNoOpCallback,
                        )
                        agentCallDialog.show(childFragmentManager, "callDialog")
                        // The event is logged with an empty string when the agent number is
                        // missing.
                        appEvents.logAgentNumberClicked(item.agentNumber.orEmpty())
                    }
                }
                else -> {}
            }
        }
    }
}
