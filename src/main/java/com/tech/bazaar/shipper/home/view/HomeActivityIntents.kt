/*
 * Extension functions on HomeActivity that each send one fixed, argument-free intent or query to a
 * view model's channel, asking for product images, the tour plan, bundles, promo details,
 * fulfilment data or wallet details. All are suspend, so callers must run them inside a coroutine.
 */
package com.tech.bazaar.shipper.home.view

import intent.FulfilmentIntent
import intent.PaymentIntent
import intent.PlanTourIntent
import orders.OrderQuery
import intent.PromoIntent

internal suspend fun HomeActivity.sendFetchProductImagesIntent() {
    orderItemViewModel.intentChannel.send(OrderQuery.GetProductImages)
}

internal suspend fun HomeActivity.sendPlanTourIntent() {
     planTourViewModel.intents.send(PlanTourIntent.FetchPlanTour)
}

internal suspend fun HomeActivity.sendFetchBundlesIntent() {
    promoViewModel.intentChannel.send(PromoIntent.GetBundles)
}


internal suspend fun HomeActivity.sendPromoFetchIntent(){
    promoViewModel.intentChannel.send(PromoIntent.GetPromoDetails)
}

internal suspend fun HomeActivity.sendFetchFulfilmentIntent() {
    fulfilmentViewModel.intents.send(FulfilmentIntent.Fetch)
}


internal suspend fun HomeActivity.sendGetWalletDetailsIntent() {
    paymentViewModel.intentChannel.send(PaymentIntent.GetWalletDetails)
}
