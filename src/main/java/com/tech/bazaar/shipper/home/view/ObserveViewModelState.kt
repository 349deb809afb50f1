/*
 * Drives the home screen's progress bar, plan-tour callback and navigation from four view-model
 * state streams, each collected in its own child coroutine only while the activity is at least
 * STARTED. Stopping the activity cancels the collectors and starting it relaunches them, which is
 * why one-shot states are reset to Idle once handled. A loaded plan tour starts the fulfilment
 * fetch, and a successful fetch then requests wallet, promo, product image and bundle data. Wallet
 * and promo outcomes are recorded as flags in sharedHelper.
 */
package com.tech.bazaar.shipper.home.view

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.store.viewmodel.FulfilmentViewModel
import state.FulfilmentState
import state.WalletState
import kotlinx.coroutines.launch
import state.PlanTourUiState
import state.PromoState

/**
 * repeatOnLifecycle suspends until the lifecycle is destroyed, so a caller must launch this in the
 * activity's scope rather than wait for it to return.
 */
suspend fun HomeActivity.observeViewModelStates() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each launch is a sibling child, so a collector that never completes does not hold back
        // the others.
        launch { observeInitialState() }
        launch { planTourViewModel.uiState.collect {
            when (it) {
                is PlanTourUiState.PlanTourIdle-> {
                    ViewUtils.hideView(progressBar)
                }
                is PlanTourUiState.DetailsLoading -> {
                    // The spinner is shown only when a navigation is pending, so background loads
                    // run without visible progress.
                    if (pendingNavigation) {
                        ViewUtils.showView(progressBar)
                    }
                }
                is PlanTourUiState.PlanTourLoaded -> {
                    // This state hands plan-tour progress over to the fulfilment fetch, whose
                    // Success or Failure finishes the flow below. Handled once: a restart does not fetch again.
                    planTourViewModel.setUiState(PlanTourUiState.PlanTourIdle)
                    sendFetchFulfilmentIntent()
                }
                is PlanTourUiState.PlanTourSuccess -> {
                    ViewUtils.hideView(progressBar)
                }
                is PlanTourUiState.LocationCheck -> {
                    val context: Application = AppApplication.appContext

                    val locationManager = AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
                        AppApplication.appContext.checkSelfPermission(
                            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    }
                }
                is PlanTourUiState.PlanTourFailure -> {
                    // Handled once: a restart does not navigate again.
                    planTourViewModel.setUiState(PlanTourUiState.PlanTourIdle)
                    // This failure path matches the fulfilment FetchFailed branch: hide the
                    // spinner, report false to the callback and still open the map.
                    ViewUtils.hideView(progressBar)
                    planTourCallback?.invoke(false)
                    navigateToMapScreen()
                }
                else -> {}
            }
        }}


        launch {
          paymentViewModel.paymentStateFlow.collect {
              when (it) {
                  is WalletState.Idle -> {}
                  WalletState.Loading -> {
                      // This follows the same pending-navigation rule for the spinner as the
                      // plan-tour and fulfilment loading states.
                      if (pendingNavigation) {
                          ViewUtils.showView(progressBar)
                      }
                  }
                  WalletState.Loaded -> {
                      // Loaded sets the wallet flag and Error clears it, so the stored flag
                      // reflects the latest completed wallet request.
                      sharedHelper.setWalletDetailFetched(true)
                  }
                  WalletState.Error -> {
                      sharedHelper.setWalletDetailFetched(false)
                  }
              }
          }
        }

        launch {
          fulfilmentViewModel.state.collect {
              when (it) {
                  is FulfilmentState.FetchFailed -> {
                      // The state is reset first so that a relaunched collector sees Idle instead
                      // of handling the failure a second time.
                      fulfilmentViewModel.setState(FulfilmentState.Idle)
                      ViewUtils.hideView(progressBar)
                      planTourCallback?.invoke(false)
                      navigateToMapScreen()
                  }
                  is FulfilmentState.FetchSucceeded -> {
                      // Handled once: a restart (after the camera, the dialer) does not navigate again.
                      fulfilmentViewModel.setState(FulfilmentState.Idle)
                      // A successful fetch fans out the wallet and promo requests before the
                      // callback reports true and the service starts. Product images and bundles
                      // are requested after the map navigation.
                      sendGetWalletDetailsIntent()
                      sendPromoFetchIntent()
                      ViewUtils.hideView(progressBar)
                      planTourCallback?.invoke(true)
                      startService()
                      navigateToMapScreen()
                      sendFetchProductImagesIntent()
                      sendFetchBundlesIntent()
                  }
                  is FulfilmentState.Idle -> {}
                  is FulfilmentState.Loading -> {
                      if (pendingNavigation) {
                          ViewUtils.showView(progressBar)
                      }
                  }
                  is FulfilmentState.SyncSucceeded -> {
                      // Sync results only hide the spinner and report to the callback. Unlike
                      // fetch results, they neither navigate nor reset the state.
                      ViewUtils.hideView(progressBar)
                      planTourCallback?.invoke(true)
                  }
                  is FulfilmentState.SyncFailed -> {
                      ViewUtils.hideView(progressBar)
                      planTourCallback?.invoke(false)
                  }
              }
          }
        }

        launch {
          promoViewModel.state.collect {
              when (it) {
                  PromoState.Idle -> {}
                  PromoState.Loading -> {
                      if (pendingNavigation) {
                          ViewUtils.showView(progressBar)
                      }
                  }
                  PromoState.NoDetails -> {
                      // NoDetails and DetailsReady both request bundles and hide the spinner; they
                      // differ only in the promo flag stored in sharedHelper.
                      sendFetchBundlesIntent()
                      sharedHelper.setPromoDetailFetched(false)
                      ViewUtils.hideView(progressBar)
                  }
                  PromoState.DetailsReady -> {
                      sendFetchBundlesIntent()
                      sharedHelper.setPromoDetailFetched(true)
                      ViewUtils.hideView(progressBar)
                  }
                  else -> {}
              }
          }
        }

    }
}
