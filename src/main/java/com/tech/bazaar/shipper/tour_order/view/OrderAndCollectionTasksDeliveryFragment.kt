package com.tech.bazaar.shipper.tour_order.view

import android.view.View
import androidx.compose.ui.graphics.y_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment
import com.tech.bazaar.shipper.recyclerview.ViewType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import orderhelper.checkInvoiceGeneratedOrNot
import orderhelper.isSpotOrder
import app.order.state.OrderItemState

class OrderAndCollectionTasksDeliveryFragment : Fragment() {
    private var selectedPosition : Int = 0
    private val orderItems = ArrayList<OrderVHModel>()
    private lateinit var itemListingAdapter: RecyclerView.Adapter<*>
    private lateinit var imageSequentialLoader: ImageSequentialLoader
    private val promoViewModel: PromoViewModel by viewModels()

    private fun fetchOrderDetailsAndObserveState() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on return, so
            // the latest state is handled again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderItemViewModel.loginStateFlow.collect { action ->
                    when (action) {
                        is OrderItemState.IdleState -> {
                            homeActivity.hideLoader()
                        }

                        is OrderItemState.OrderVhListSuccess -> {
                            homeActivity.hideLoader()
                            uiScope.launch {
                                render(action)
                            }
                        }

                        // Leaves both loaders as they are.
                        OrderItemState.RetryState2 -> {
                        }

                        OrderItemState.RetryState2 -> {
                            binding.loadingView.startLoading()
                        }
                        // Clears both the activity loader and the inline loading view before
                        // showing the message.
                        OrderItemState.CancelledState -> {
                            homeActivity.hideLoader()
                            binding.loadingView.stopLoading()
                            homeActivity.showMessage("Please check your internet and try again")
                        }
                    }
                }
            }
        }
    }

    inner class BundleClickListener{
        /**
         * id 1 toggles the bundle's selection, id 2 opens the return dialog; other ids do nothing.
         */
        operator fun invoke(id: Int, data: BundleOrderSummary, absoluteIndex: Int) = when (id) {
            1 -> {
                val bundleItem = orderItems[absoluteIndex].bundleVHModel
                // Throws if the row at absoluteIndex has no bundle; id 1 must only come from
                // bundle rows.
                val bundle: BundleEntity = bundleItem?.bundle!!

                // Update the bundle view model state
                bundle.isItemSelected = !bundle.isItemSelected
                promoViewModel.repoManager.insertBundle(bundle)
                itemListingAdapter.notifyItemChanged(absoluteIndex)
                updateButtonState()
            }

            2 -> {
                val quantity = data.firstItemQuantity

                // Stored in a field so the row index is still known after the dialog is confirmed.
                selectedPosition = absoluteIndex
                val returnReasonDialog = ReasonsDialogFragment.Builder()
                    .setTitle("Item ka return")
                    .setDialogType(DialogType.RETURN_BUNDLE)
                    .setConfirmButtonText(getString(R.string.item_returned))
                    .setConfirmAction(bundleReturnReasonAction(this@OrderAndCollectionTasksDeliveryFragment))
                    .setQuantityLimit(quantity)
                    .setIsDismissable(true)
                    .build()
                y_2.E(returnReasonDialog, childFragmentManager, "Return Reason Dialog")
            }
            else -> {}
        }
    }

    private fun loadImages() {
        lifecycleScope.launch {
            // Waits 200 ms first; the wait and the load are cancelled if the fragment is
            // destroyed.
            delay(200)
            imageSequentialLoader.load()
        }
    }

    inner class ItemBindListener {

        operator fun invoke(data: ViewType, absoluteIndex: Int) {
            // Only order header rows trigger the copy and its event.
            if (data.type == ViewType.Type.ORDER_HEADER) {
                val orderData = (data as OrderVHModel).data

                AppActions.copyOrderNumber(requireContext(), orderData)
                appEvents.logOrderNumberCopy(onGoingTourVisitEntity, orderData)
            }
        }
    }

    inner class ItemClickListener {
        operator fun invoke(view: View, data: ViewType, absoluteIndex: Int) {
            // Every clicked row must be an OrderVHModel; any other ViewType throws
            // ClassCastException here.
            val orderItem = data as OrderVHModel
            when (view.id) {
                R.id.selectItemClick -> {
                    // Update the order item state
                    val orderItemEntity = orderItem.orderItem
                    if (orderItemEntity != null) {
                        // A null selection counts as selected, so the first tap on such an item
                        // clears it (!(null ?: true) is false).
                        orderItemEntity.isItemSelected = !(orderItemEntity.isItemSelected ?: true)
                        orderItemViewModel.repoManager.updateOrderItem(orderItemEntity)
                    }
                    // Only this row is redrawn, then the button state is recomputed from the new
                    // selection.
                    itemListingAdapter.notifyItemChanged(absoluteIndex)
                    updateButtonState()
                }
                R.id.returnItemClick -> {
                    //check is invoice generated or not
                    if(orderItem.orderItem?.orderServiceStatus?.checkInvoiceGeneratedOrNot() == true){
                        homeActivity.showMessage("Invalid order ko bechna allow nahi hai")
                    }else if(orderItem.orderItem?.tourOrderType?.isSpotOrder() == true){
                        navigateTo(R.id.spotOrderFragment)
                    }
                    else{
                        // Stored in a field so the row index is still known after this call
                        // returns and the dialog is confirmed.
                        selectedPosition = absoluteIndex
                        // A missing quantity caps the dialog at 0.
                        val quantity = orderItems[absoluteIndex].orderItem?.quantity ?: 0

                        val returnReasonDialog = ReasonsDialogFragment.Builder()
                            .setTitle("Samaan ka return")
                            .setDialogType(DialogType.RETURN_ITEM)
                            .setConfirmButtonText(getString(R.string.item_returned))
                            .setConfirmAction(returnItemReasonAction(this@OrderAndCollectionTasksDeliveryFragment))
                            .setQuantityLimit(quantity)
                            .setIsDismissable(true)
                            .build()
                        y_2.E(returnReasonDialog, childFragmentManager, "Return Reason Dialog")
                    }

                }
                R.id.channelDetailLayout ->{
                    // Rows without a tour order are ignored, and only header rows open the call
                    // dialog.
                    val item = orderItem.tourOrderEntity ?:return
                    if (orderItem.type == ViewType.Type.ORDER_HEADER) {
                        val agentCallDialog = bazaarGeneralDialogFactory.create(
                            agentCallDialogAction(item),
                            agentCallDialogCancelAction(),
                        )
                        y_2.E(agentCallDialog, childFragmentManager, "callDialog")
                        appEvents.logAgentNumberClicked(item.agentNumber.orEmpty())
                    }
                }
                else -> {}
            }
        }
    }
}
