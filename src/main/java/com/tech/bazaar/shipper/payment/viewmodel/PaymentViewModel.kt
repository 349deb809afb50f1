/*
 * Turns wallet requests into screen state. Intents go into an unbounded channel, and one collector
 * started in init reads them in order. Each GetWalletDetails sets Loading, reads the order numbers
 * and then fetches the wallets in a separate coroutine. That coroutine saves the wallets with the
 * tour orders and ends in Loaded or Error. Because the fetch runs in its own coroutine, the
 * collector can take the next intent right away.
 */
package com.tech.bazaar.shipper.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.facade.RepoManager
import intent.PaymentIntent
import state.WalletState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PaymentViewModel(
    application: Application, val repoManager: RepoManager
) : AndroidViewModel(application) {

    /** ***************************** Payment states ********************************/
    val intentChannel = Channel<PaymentIntent>(Channel.UNLIMITED)
    /**
     * Starts at Idle. As a StateFlow it holds only the latest value, so a new observer gets the
     * current state at once, and setting the same state twice in a row sends no second update.
     */
    val paymentStateFlow = MutableStateFlow<WalletState>(WalletState.Idle)

    init {
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect { intent ->
                when (intent) {
                    is PaymentIntent.GetWalletDetails -> {
                        // Drops a request while a fetch is in flight instead of queuing it. A new
                        // fetch can start only after the state has left Loading, through Loaded or
                        // Error.
                        if (paymentStateFlow.value != WalletState.Loading) {
                            updatePaymentState(WalletState.Loading)

                            // Runs on the collecting coroutine before the fetch is launched,
                            // outside the try below.
                            val orderNumberList = repoManager.getOrderNumbers()

                            // Launch a coroutine to fetch data asynchronously
                            viewModelScope.launch {
                                // An exception from the fetch or from either save is turned into
                                // Error here, so the state does not stay at Loading.
                                try {
                                    // Fetch wallet details for the order numbers
                                    val response = repoManager.fetchWallets(orderNumberList)

                                    // A response that is not successful goes straight to Error,
                                    // and nothing is saved.
                                    if (response.isSuccessful) {
                                        // A successful response with a null body counts as an
                                        // empty wallet list. The saves still run and the state
                                        // becomes Loaded.
                                        val walletList = response.body() ?: listOf()
                                        val tourOrders = repoManager.getAllTourOrders()

                                        // Save wallets together with the tour orders
                                        repoManager.saveWalletsAndOrders(
                                            walletList,
                                            tourOrders
                                        )

                                        // Now save tour orders
                                        repoManager.saveOrders(tourOrders)
                                        // Loaded only once both saves are done; a failed save ends
                                        // in Error from the catch below.
                                        updatePaymentState(WalletState.Loaded)
                                    } else {
                                        updatePaymentState(WalletState.Error)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    updatePaymentState(WalletState.Error)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the StateFlow value directly. Collectors of paymentStateFlow receive each distinct new
     * value.
     */
    fun updatePaymentState(paymentState: WalletState) {
        paymentStateFlow.value = paymentState
    }
}
