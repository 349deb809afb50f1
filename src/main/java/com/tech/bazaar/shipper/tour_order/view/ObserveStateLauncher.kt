package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class ObserveStateLauncher(
    private val fragment: TourVisitGoToFragment,
) {
    suspend fun run() {
        // Both flows are collected only while the fragment is at least STARTED. They are cancelled
        // on stop and restarted on start. The wallet's state at the start is the activity's fetch, already
        // handled there: only a fetch this screen's tap asks for opens the dialog.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                fragment.paymentViewModel.paymentStateFlow.drop(1).collect(PaymentStateCollector(fragment))
            }
            launch {
                fragment.promoViewModel.state.collect(PromoStateCollector(fragment))
            }
        }
    }
}
