/*
 * Maps wallet fetch states onto this screen. The cart bar hides while loading and comes back on
 * either outcome; an error shows a message, and a successful load records the fetch and opens the
 * go-to-customer dialog.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R
import kotlinx.coroutines.flow.FlowCollector
import state.WalletState

class PaymentStateCollector(
    private val fragment: TourVisitGoToFragment,
) : FlowCollector<WalletState> {
    override suspend fun emit(value: WalletState) {
        // Idle and any other state fall to the empty else branch and change nothing.
        when (value) {
            WalletState.Loading -> {
                fragment.hideCartBar()
            }

            WalletState.Error -> {
                fragment.showCartBar()
                // Handled once: the screen's next start does not show it again.
                fragment.paymentViewModel.updatePaymentState(WalletState.Idle)

                fragment.homeActivity.showMessage(
                    fragment.getString(R.string.wallet_ki_details_nahi_mil_saki)
                )
            }

            WalletState.Loaded -> {
                fragment.showCartBar()

                fragment.homeActivity.sharedHelper.setWalletDetailFetched(true)
                // The state is reset before the dialog opens, as for Error, so one Loaded value
                // opens the dialog only once.
                fragment.paymentViewModel.updatePaymentState(WalletState.Idle)

                fragment.showGoToCustomerDialog()
            }

            else -> {}
        }
    }
}
