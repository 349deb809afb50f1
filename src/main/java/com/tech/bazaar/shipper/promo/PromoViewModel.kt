/*
 * Turns promo requests, sent as intents into an unbounded channel, into one observable state. A
 * single collector started at construction reads intents in order; each request sets Loading, then
 * a child coroutine asks the repository and sets a ready or empty result. Requests arriving while
 * Loading are ignored.
 */
package com.tech.bazaar.shipper.promo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.promo.repo.PromoSlabRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import intent.PromoIntent
import state.PromoState

class PromoViewModel(
    application: Application,
    val repoManager: PromoSlabRepository
) : AndroidViewModel(application) {

    /**
     * Unlimited capacity means sending never suspends; intents wait in order until the collector
     * reads them.
     */
    val intentChannel = Channel<PromoIntent>(Channel.UNLIMITED)
    val state = MutableStateFlow<PromoState>(PromoState.Idle)

    init {
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect { intent ->
                when (intent) {
                    is PromoIntent.GetBundles -> {
                        if (state.value != PromoState.Loading) {
                            setState(PromoState.Loading)
                            // Launched separately so the collector keeps reading; Loading is
                            // already set, so any intent arriving meanwhile is skipped.
                            viewModelScope.launch {
                                if (repoManager.clearSlabs()) setState(PromoState.BundlesReady)
                                else setState(PromoState.NoBundles)
                            }
                        }
                    }
                    is PromoIntent.GetPromoDetails -> {
                        if (state.value != PromoState.Loading) {
                            setState(PromoState.Loading)
                            viewModelScope.launch {
                                if (repoManager.isSlabSynced()) setState(PromoState.DetailsReady)
                                else setState(PromoState.NoDetails)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting a value equal to the current one emits nothing to collectors.
     */
    fun setState(state: PromoState) {
        this.state.value = state
    }

}
