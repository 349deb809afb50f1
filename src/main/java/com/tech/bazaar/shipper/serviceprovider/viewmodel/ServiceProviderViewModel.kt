/*
 * Turns location intents posted to the intents channel into nearby-provider lookups for the
 * KONNECT provider type. A single coroutine started in init reads the channel for the view model's
 * lifetime and starts one lookup coroutine per intent. Only a LocationRequested lookup replaces
 * state with Loaded; state starts as Loading.
 */
package com.tech.bazaar.shipper.serviceprovider.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import intent.ServiceProviderIntent
import app.facade.RepoManager
import state.ServiceProviderState
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ServiceProviderViewModel(
    application: Application,
    private val repoManager: RepoManager,
    events: AppEvents
) : AndroidViewModel(application) {

    /**
     * Stays Loading until the first LocationRequested lookup returns, since LocationUpdated never
     * writes it.
     */
    val state = MutableStateFlow<ServiceProviderState>(ServiceProviderState.Loading)

    /**
     * Unlimited capacity means sending never suspends, so intents queue at any rate until the
     * collector reads them.
     */
    val intents = Channel<ServiceProviderIntent>(
        capacity = Channel.UNLIMITED
    )


    init {
        // Intent handler
        viewModelScope.launch {
            intents.receiveAsFlow().collect { intent ->
                when (intent) {
                    is ServiceProviderIntent.LocationRequested -> {
                        // Each lookup runs in its own coroutine, so the collector goes back to the
                        // channel at once instead of waiting for findNearby.
                        viewModelScope.launch {
                            state.value = ServiceProviderState.Loaded(repoManager.findNearby(
                                ServiceProvider.KONNECT,
                                intent.latitude,
                                intent.longitude))
                        }
                    }

                    is ServiceProviderIntent.LocationUpdated -> {
                        // Fetches and stores the nearby providers; only the map toggle's request
                        // shows them (the store markers stay until then).
                        viewModelScope.launch {
                            // The returned value is discarded here, so state keeps whatever it
                            // already held.
                            repoManager.findNearby(
                                ServiceProvider.KONNECT,
                                intent.latitude,
                                intent.longitude)
                        }
                    }

                }
            }
        }
    }



}
