/*
 * Rebuilds the tour visit list screen each time stores are loaded from the database, and ignores
 * every other verification state. One emission stores the visits on the fragment, stops both
 * shimmers, sets the map button and header click handlers, and starts tour and proof syncs plus an
 * order-status refresh. It then shows the collected total and the finished and remaining counts,
 * and installs a new adapter whose row and image taps go to StoreItemClickListener and
 * StoreItemImageClickListener. The fragment's tourVisits must be assigned first, because the
 * counts and the list are read from it.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.util.Log
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.CircularButton
import androidx.compose.animation.core.q0_2
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.login.view.ClickDispatcher
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder
import app.shipper.ui.ShipperClickHandler
import app.shipper.ui.ShipperClickListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import orderlist.adapter.TourVisitAdapter
import tour.access.StoreVerificationState
import intent.TourPaymentIntent

class TourVisitProofCollector(
    private val fragment: TourVisitListFragment
) : FlowCollector<StoreVerificationState> {

    override suspend fun emit(value: StoreVerificationState) {
        val data = value
        val state = data
        if (state !is StoreVerificationState.StoresFromDb) {
            return
        }
        val stores = state.stores
        fragment.tourVisits = stores
        fragment.binding.shimmerSecond.stopShimmer()
        fragment.binding.shimmerFirst.stopShimmer()
        val composeView = fragment.binding.composeContainer
        // The composition is disposed when the view tree's lifecycle is destroyed, and setContent
        // replaces the button on every emission.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            CircularButton(R.drawable.ic_map_nav_bar, onClick = { fragment.navController.navigateUp() })
        }
        fragment.binding.thirdText.setOnClickListener(ClickDispatcher(fragment, 3))
        fragment.binding.firstText.setOnClickListener(ShipperClickListener(fragment, 3))
        fragment.binding.callImage.setOnClickListener(ShipperClickHandler(fragment, 4))
        fragment.homeActivity.syncToursIntent()
        fragment.storeDeliveryProofViewModel.syncDeliveryProofs()
        // Order ids are flattened across all visits: for example, visits with orders [a, b] and
        // [c] refresh [a, b, c].
        fragment.tourOrderViewModel.refreshOrdersStatus(stores.flatMap { visit -> visit.tourOrders.map { it.tourOrderId } })
        // Only when this flag is on is the call image shown and a deposit request sent; the send
        // runs inside launch on the fragment scope.
        if (fragment.configViewModel.isFeatureEnabled("DEPOSIT_KONNECT")) {
            fragment.scope.launch {
                ViewUtils.showView(fragment.binding.callImage)
                fragment.tourPaymentViewModel.intents.send(TourPaymentIntent.DepositRequest)
            }
        }
        val sumByBigDecimal = fragment.tourOrderViewModel.getCompletedOrdersTotal()
        val sumByBigDecimal2 = fragment.collectionViewModel.getCompletedTotal
        // Collected and completed-order totals are added, and the string form of the sum is what
        // gets formatted into the second text.
        val total = sumByBigDecimal2 + sumByBigDecimal
        val currencyText = total.toString()
        fragment.binding.secondText.text = q0_2.J(AppApplication.appContext, currencyText)
        // Example: 5 visits with 2 finished give remainStores 3 and finishedStores 2, which are
        // compared with the activity's pending codes below.
        val finishedStores = fragment.tourVisits.count { it.isFinished() }
        val remainStores = (fragment.tourVisits.size - finishedStores)
        // Counts unchanged since last time: set them directly, otherwise update the status bar
        if (fragment.homeActivity.pendingRequestCode != remainStores || fragment.homeActivity.pendingStatusCode != finishedStores) {
            val scope = fragment.scope
            scope.launch {
                fragment.setTourStatusBar(remainStores, finishedStores)
            }
        } else {
            fragment.binding.nestedBinding.secondCountView.text = remainStores.toString()
            fragment.binding.nestedBinding.countView.text = finishedStores.toString()
        }
        fragment.checkCompleteStatus()
        val items = fragment.tourVisits.map { TourVisitHolder(it) }
        for (holder in items) {
            val storeId = holder.tourVisitEntity.tourVisitId
            val distance: Double = fragment.tourVisitViewModel.distanceTo(storeId)
            // A negative distance is clamped to 0.0 before formatting, so -1.0 is shown as 0.0.
            val distance2 = if (distance < 0.0) 0.0 else distance
            val distanceText = distance2.toString()
            holder.visitCode = q0_2.J(fragment.requireContext(), distanceText)
        }
        fragment.binding.itemList.isNestedScrollingEnabled = false
        fragment.binding.itemList.layoutManager = LinearLayoutManager(fragment.context)
        // A new adapter is built on every emission from freshly made holders, then attached to the
        // list.
        fragment.tourVisitsAdapter = TourVisitAdapter().apply {
            this.items = items
            notifyDataSetChanged()

            onItemClick = StoreItemClickListener(fragment)

            onImageClick = StoreItemImageClickListener(fragment)
        }
        fragment.binding.itemList.adapter = fragment.tourVisitsAdapter

        // Debug logging under the tag TEST of each store's name, whether it has delivery proofs,
        // and the first proof when there is one.
        fragment.tourVisits.forEach { tourVisitEntity ->
            Log.d(
                "TEST",
                "StoreName: ${tourVisitEntity.customerName}  hasStoreDeliveryProofEntity: ${!tourVisitEntity.storeDeliveryProofs.isNullOrEmpty()}"
            )
            if (!tourVisitEntity.storeDeliveryProofs.isNullOrEmpty()) {
                Log.d(
                    "TEST",
                    "storeDeliveryProofEntity: ${tourVisitEntity.storeDeliveryProofs?.firstOrNull()}"
                )
            }
        }
    }
}
