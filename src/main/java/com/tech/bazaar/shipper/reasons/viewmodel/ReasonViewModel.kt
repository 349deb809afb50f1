/*
 * Turns reason intents sent on an unbounded channel into VerificationResult values held in a
 * StateFlow. The init block collects the channel for the ViewModel's lifetime. Each fetch intent
 * sets Pending, then launches its own coroutine that stores Success with the repository result, or
 * Failure. Because fetches run apart from the collector, several can overlap, and whichever
 * finishes last sets the state.
 */
package com.tech.bazaar.shipper.reasons.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.facade.RepoManager

import intent.ReasonIntent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import result.VerificationResult

class ReasonViewModel(
    application: Application,
    val repoManager: RepoManager
) : AndroidViewModel(application) {

    /**
     * UNLIMITED capacity means sends never suspend; intents queue until the collector in init
     * takes them.
     */
    val intents = Channel<ReasonIntent>(Channel.UNLIMITED)

    /**
     * Starts as Cancelled before any intent has been handled.
     */
    val state = MutableStateFlow<VerificationResult>(VerificationResult.Cancelled)

    fun setState(result: VerificationResult) {
        state.value = result
    }

    init {
        viewModelScope.launch {
            intents.receiveAsFlow().collect { intent ->
                when (intent) {
                    is ReasonIntent.FetchReasons -> {
                        // Clears reasons in a separate coroutine and leaves the state unchanged.
                        viewModelScope.launch { repoManager.clearReasons() }
                    }
                    is ReasonIntent.ReturnPrice -> {
                        // Pending is set at once, before the fetch is launched.
                        setState(VerificationResult.Pending)
                        viewModelScope.launch {
                            try {
                                setState(VerificationResult.Success(repoManager.getReasonTypes()))
                            } catch (e: Exception) {
                                // Any failure maps to Failure; the error itself is dropped.
                                setState(VerificationResult.Failure)
                            }
                        }
                    }
                    is ReasonIntent.ReturnItem -> {
                        setState(VerificationResult.Pending)
                        viewModelScope.launch {
                            try {
                                // Same Pending-then-result flow as ReturnPrice, with priority
                                // reasons as the payload.
                                setState(VerificationResult.Success(repoManager.getPriorityReasons()))
                            } catch (e: Exception) {
                                setState(VerificationResult.Failure)
                            }
                        }
                    }
                    is ReasonIntent.CancelOrder -> {
                        setState(VerificationResult.Pending)
                        viewModelScope.launch {
                            try {
                                // Cancel orders load reason texts; a failure here also maps to
                                // Failure.
                                setState(VerificationResult.Success(repoManager.getReasonTexts()))
                            } catch (e: Exception) {
                                setState(VerificationResult.Failure)
                            }
                        }
                    }
                }
            }
        }
    }
}
