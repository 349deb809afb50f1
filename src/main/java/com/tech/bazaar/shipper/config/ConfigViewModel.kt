/*
 * Turns ConfigIntent messages sent into intentChannel into updates on configState and answers on
 * forceUpdate. A single coroutine in viewModelScope reads the channel in order. For each intent it
 * launches a child coroutine that calls RepoManager, so a slow call never holds up reading the
 * next intent, and results may arrive out of order. Both state-changing intents set Loading before
 * their repository call and then a final state, so observers always see Loading first.
 */
package com.tech.bazaar.shipper.config

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import intent.ConfigIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import app.facade.RepoManager
import com.tech.bazaar.shipper.login.model.ForceUpdateResponse
import state.ConfigState

class ConfigViewModel(
    application: Application,
    private val repoManager: RepoManager
) : AndroidViewModel(application) {

    /**
     * UNLIMITED capacity means send never suspends, and intents sent before collection starts are
     * buffered and handled in arrival order.
     */
    val intentChannel = Channel<ConfigIntent>(Channel.UNLIMITED)
    /**
     * Starts at Idle; because it is a StateFlow, setting a value equal to the current one does not
     * notify collectors again.
     */
    val configState = MutableStateFlow<ConfigState>(ConfigState.Idle)
    /** The force-update check's answers (FetchForceUpdate), which HomeActivity shows. */
    val forceUpdate = MutableSharedFlow<ForceUpdateResponse?>()

    init {
        // forceUpdate has no replay, so an answer emitted while HomeActivity is not collecting is
        // lost rather than kept for later.
        viewModelScope.launch {
            // consumeAsFlow may be collected only once, and the collector runs until
            // viewModelScope is cancelled.
            intentChannel.consumeAsFlow().collect {
                when (it) {
                    is ConfigIntent.FetchAllConfigs -> viewModelScope.launch {
                        updateConfigState(ConfigState.Loading)
                        val configFound = repoManager.hasCachedConfig()
                        updateConfigState(
                            if (configFound) ConfigState.ConfigsPresent
                            else ConfigState.ConfigsAbsent
                        )
                    }

                    is ConfigIntent.FetchFeatureTagging -> viewModelScope.launch {
                        updateConfigState(ConfigState.Loading)
                        // The result maps directly: a true from clearCache gives
                        // FeatureTaggingEnabled, and a false gives FeatureTaggingDisabled.
                        val isDataRemoved = repoManager.clearCache()
                        updateConfigState(
                            if (isDataRemoved) ConfigState.FeatureTaggingEnabled
                            else ConfigState.FeatureTaggingDisabled
                        )
                    }

                    is ConfigIntent.FetchForceUpdate -> viewModelScope.launch { forceUpdate.emit(repoManager.checkForceUpdate()) }
                }
            }
        }
    }

    fun isFeatureEnabled(featureName: String?): Boolean {
        return repoManager.isFeatureEnabled(featureName)
    }

    fun updateConfigState(configState: ConfigState) {
        this.configState.value = configState
    }
}
