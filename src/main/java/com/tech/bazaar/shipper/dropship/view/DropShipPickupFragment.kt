/*
 * Shows the drop-ship pickup tasks of a purchase order, lets the shipper set each task's picked
 * quantity in a bottom sheet, and enables the submit control once every stored task has one. On
 * view creation it sends a LoadPickupTasks intent to the view model and collects its state flow,
 * showing shimmer while loading and binding task holders once loaded. Confirming a quantity saves
 * the task, converts the picked amount into the matching order item's sales unit, and updates that
 * item's quantity and price. It then rebinds the list, reloads images and re-checks the submit
 * button.
 */
package com.tech.bazaar.shipper.dropship.view

import ui.dropship.picked.PickedItemAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.material.z_2
import bazaar.tech.bazaarchat.sdk.message.view.activity.ViewActionClickListener
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dropship.enums.UOMType
import com.tech.bazaar.shipper.dropship.model.DropshipPickupHolder
import com.tech.bazaar.shipper.dropship.viewmodel.DropshipPickViewModel
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.orZero
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity.Companion.copyWith
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ShimmerRecyclerBinding
import intent.StoreIntent
import intent.DropshipPickIntent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.DropshipPickState

class DropShipPickupFragment : DropShipPickupFragmentBase() {

    /**
     * Assigned in onCreateView; being lateinit, any earlier access throws.
     */
    lateinit var binding: ShimmerRecyclerBinding
    private val viewModel: DropshipPickViewModel by viewModels()
    /**
     * Gives outside code the same fragment-scoped instance that the viewModels() delegate creates.
     */
    val dropshipPickViewModel get() = viewModel

    lateinit var pickupTaskListAdapter: PickedItemAdapter
    /**
     * Stays null until the first Loaded state, and each later Loaded state replaces it whole.
     */
    private var pickupTasks: List<DropshipPickupHolder>? = null

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShimmerRecyclerBinding.inflate(inflater)
        // trySend does not suspend; if the channel cannot take the intent right now, it returns a
        // failed result instead of waiting.
        tourVisitViewModel.intentChannel.trySend(StoreIntent.GetAllStoresIntent)
        return binding.root
    }

    @SuppressLint("DefaultLocale", "NotifyDataSetChanged")
    private fun bindPickupList() {
        // The PO number is taken from the first task, so an empty list binds nothing.
        if (!pickupTasks.isNullOrEmpty()) {
            // Index DEFAULT_POSITION (0) selects the first task, whose poNumber fills the
            // po_number string in the footer.
            binding.footerText.text = resources.getString(R.string.po_number, pickupTasks!![DEFAULT_POSITION].dropshipPickup.poNumber)
            pickupTaskListAdapter.setItems(pickupTasks!!)
            // Redraws every row after the items are replaced.
            pickupTaskListAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit starts disabled and dimmed, and updateSubmitButton later sets it with the same
        // 0.3 alpha rule. It locks the picked tasks (the drop-ship packing screen it then opened
        // is not in the sources).
        binding.headerText.isEnabled = false
        binding.headerText.alpha = 0.3f
        binding.headerText.setOnClickListener(ViewActionClickListener(this, 6))

        binding.shimmerList.isNestedScrollingEnabled = false
        binding.shimmerList.layoutManager = LinearLayoutManager(context)

        pickupTaskListAdapter = PickedItemAdapter(imageSequentialLoader).apply {
            // A row tap opens a quantity sheet for that row's task; the second lambda argument is
            // ignored.
            onItemClick = { item, _ ->
                DropshipPickupQuantitySheetDialogFragment().apply {
                    dropshipPickupTaskEntity = item.dropshipPickup
                    onConfirm = { beenUpdated ->
                        viewModel.repoManager.saveDropshipPickupTask(beenUpdated)

                        val orderItemViewModel: OrderItemViewModel = homeActivity.orderItemViewModel
                        val orderItemEntity = orderItemViewModel.repoManager.findOrderItem(beenUpdated.productId)
                        if (orderItemEntity != null) {
                            // A missing sales UOM id becomes 0 through orZero before the lookup.
                            val newUom = orderItemViewModel.repoManager.findUomDetails(beenUpdated.uomId.toInt().orZero())
                            val salesUom = orderItemViewModel.repoManager.findUomDetails(orderItemEntity.salesUom?.toInt().orZero())

                            // A UOM that is not found gives a base-unit quantity of 0 and an empty
                            // type code.
                            val newUomQuantity = newUom?.quantityBaseUnit.orZero()
                            val salesUomQuantity = salesUom?.quantityBaseUnit.orZero()
                            val salesUomCode = salesUom?.uomType?.type.orEmpty()
                            // Picked quantity in base units, converted to the sales unit of measure
                            val quantity = beenUpdated.quantityPicked.orZero().toLong().times(newUomQuantity)
                            // Example: 3 picked in a unit worth 12 base units gives quantity 36.
                            // If the sales unit is BIGGER or REFERENCE with 12 base units, the
                            // branch yields 36 / 12 = 3; any other type multiplies instead.
                            val convertedQuantity = z_2.q(
                                if (salesUomCode == UOMType.BIGGER.type || salesUomCode == UOMType.REFERENCE.type) {
                                    quantity / salesUomQuantity
                                } else {
                                    quantity.times(salesUomQuantity)
                                },
                                z_2.r(1 / salesUomQuantity)
                            ).toLong()

                            // The new total price is unitPrice times the converted quantity, so a
                            // unit price of 50 with quantity 3 gives 150.
                            orderItemViewModel.repoManager.updateOrderItem(
                                orderItemEntity.copyWith(convertedQuantity.toInt(), orderItemEntity.unitPrice * convertedQuantity)
                            )
                        }
                        bindPickupList()
                        this@DropShipPickupFragment.binding.shimmerList.hideShimmer()
                        scope.launch {
                            // Images load only after a 200 ms pause that follows the rebind.
                            delay(200)
                            imageSequentialLoader.load()
                        }
                        updateSubmitButton()

                    }
                }.show(childFragmentManager, "ProductQuantitySheetDialogFragment")
                updateSubmitButton()
            }
        }

        binding.shimmerList.setAdapter(pickupTaskListAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state: DropshipPickState ->
                   when (state) {
                       // Idle leaves the list unchanged.
                       DropshipPickState.Idle -> {}
                       DropshipPickState.Loading -> {
                           binding.shimmerList.showShimmer()
                       }
                       is DropshipPickState.Loaded -> {
                           // Shimmer is hidden and the list bound only after a 100 ms delay.
                           scope.launch {
                               delay(100)
                               binding.shimmerList.hideShimmer()
                               // Each loaded item is wrapped in a DropshipPickupHolder for the
                               // adapter.
                               pickupTasks = state.items.map { DropshipPickupHolder(it) }
                               bindPickupList()
                               scope.launch {
                                   delay(200)
                                   imageSequentialLoader.load()
                               }
                           }
                       }
                   }

                }
            }
        }
        // Uses the suspending send, so the load request waits if the channel cannot take it yet.
        scope.launch { viewModel.intentChannel.send(DropshipPickIntent.LoadPickupTasks) }
    }

    override fun setupToolbar(toolbar: BazaarToolbar) = with(toolbar) {
        showView()
        setTitle(getString(R.string.verify_quantity))
        // Back navigates up one destination in the nav graph.
        setBackButton { navController.navigateUp() }
        setupChatButton(toolbar)
    }

    override val statusBarColor: Int get() = getWhiteColor()

    /**
     * Hides the shared bottom group; this screen's submit control is binding.headerText instead.
     */
    override fun setupBottomBar(bottomGroup: Group, headerText: TextView, btnImage: ImageView) = bottomGroup.hideView()

    private fun updateSubmitButton() {
        // Completion means no stored task lacks a picked quantity, so an empty task list also
        // enables submit. Example: three tasks with one unpicked give a count of 1, so submit
        // stays disabled at alpha 0.3.
        val isPickupCompleted = viewModel.repoManager.getDropshipPickupTasks().count { !it.getHasQuantityPicked() } <= 0
        binding.headerText.isEnabled = isPickupCompleted
        binding.headerText.alpha = if (isPickupCompleted) 1f else 0.3f
    }

    companion object {

        /**
         * Index of the task whose PO number labels the footer.
         */
        private const val DEFAULT_POSITION = 0
    }
}
