/*
 * Turns Fetch and Sync intents from an unbounded channel into FulfilmentState updates that the UI
 * observes through state. One coroutine reads intents in order, sets Loading, and starts each
 * fetch or sync in its own coroutine so the reader can keep draining the channel. Loading
 * therefore acts as a guard that lets one request run at a time. Either outcome, including a
 * thrown exception, ends in a matching succeeded or failed state.
 */
package com.tech.bazaar.shipper.store.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.visit.usecase.FetchFulfilmentRepositoryV3
import com.tech.bazaar.shipper.visit.usecase.SyncFulfilmentUseCase
import intent.FulfilmentIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import state.FulfilmentState

class FulfilmentViewModel(
    application: Application,
    private val useCase: SyncFulfilmentUseCase,
    private val appEvents: AppEvents,
    private val fetchFulfilmentRepository: FetchFulfilmentRepositoryV3,
) : AndroidViewModel(application) {

    /**
     * With UNLIMITED capacity, send never suspends, so callers can post intents without waiting.
     */
    val intents = Channel<FulfilmentIntent>(Channel.Factory.UNLIMITED)
    val state = MutableStateFlow<FulfilmentState>(FulfilmentState.Idle)

    init {
        viewModelScope.launch {
            intents.consumeAsFlow().collect { intent ->
                if (intent is FulfilmentIntent.Fetch) {

                    // A Fetch sent while any request is loading is dropped silently.
                    if (state.value == FulfilmentState.Loading)
                        return@collect

                    // Loading is set before the launch, so the next intent read from the channel
                    // already sees it.
                    setState(FulfilmentState.Loading)

                    viewModelScope.launch {
                        try {
                            val result = fetchFulfilmentRepository.fetchFulfilment()
                            if (result) {
                                setState(FulfilmentState.FetchSucceeded)
                            } else {
                                setState(FulfilmentState.FetchFailed)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            setState(FulfilmentState.FetchFailed)
                        }
                    }
                } else if (intent is FulfilmentIntent.Sync) {
                    if (state.value == FulfilmentState.Loading) {
                        // Unlike Fetch, a Sync that arrives while loading is reported to analytics
                        // before it is dropped.
                        appEvents.sink.post(BaseEvent("on_synced_already_in_progress", HashMap<String, Any?>()))
                        return@collect
                    }

                    setState(FulfilmentState.Loading)

                    viewModelScope.launch {
                        try {
                            Log.d("syncFulfilment", "triggered")
                            // A false result and a thrown exception both end in SyncFailed.
                            val isSynced = useCase.invoke(Unit)
                            if (isSynced
                            ) {
                                setState(FulfilmentState.SyncSucceeded)
                            } else {
                                setState(FulfilmentState.SyncFailed)
                            }
                        } catch (e: Exception) {
                            setState(FulfilmentState.SyncFailed)
                        }
                    }
                }
            }
        }
    }

    /**
     * This is public, so outside callers can also overwrite the state, including clearing Loading
     * while a request still runs.
     */
    fun setState(state: FulfilmentState) {
        this.state.value = state
    }
}
