/*
 * Sends GetWalletDetails to paymentViewModel's intent channel, suspending while the channel's send
 * waits.
 */
package com.tech.bazaar.shipper.tour_order.view

import intent.PaymentIntent

suspend fun TourVisitGoToFragment.sendGetWalletDetailsIntent() {
    paymentViewModel.intentChannel.send(PaymentIntent.GetWalletDetails)
}
