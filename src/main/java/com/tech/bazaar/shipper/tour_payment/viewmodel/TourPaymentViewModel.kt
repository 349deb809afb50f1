/*
 * Drives the tour payment screen. Intents are read once in init, and a DepositRequest loads
 * breakdowns into state as Data, or Empty when none come back. Completing a collection posts an
 * analytics event, submits a top-up built from the planned tour, and sets Success or Failure from
 * the result. State stays Loading until one of these coroutines calls setState.
 */
package com.tech.bazaar.shipper.tour_payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.facade.RepoManager
import state.TourCollectionState
import intent.TourPaymentIntent
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class TourPaymentViewModel(
	application: Application,
	private val repoManager: RepoManager,
	private val appEvents: AppEvents
) : AndroidViewModel(application) {

	/**
	 * Unlimited capacity means sends never suspend, and consumeAsFlow allows only the collector
	 * started in init to read the channel.
	 */
	val intents = Channel<TourPaymentIntent>(Channel.UNLIMITED)
	val state: MutableStateFlow<TourCollectionState> = MutableStateFlow(TourCollectionState.Loading)

	init {
		viewModelScope.launch {
			intents
				.consumeAsFlow()
				.collect { intent ->
					when (intent) {
						is TourPaymentIntent.DepositRequest -> fetchTourPaymentBreakdowns()
					}
				}
		}
	}

	fun completeCollectionOfficerTour(amountToCollect: Double) {
		appEvents
			.sink
			.post(BaseEvent("is_co_button_clicked", null))
		viewModelScope.launch {
			val tour = repoManager.getPlanTour()
			val params = TourTopUpCollection(
				sourceId = tour?.tourNumber ?: "",
				type = "TOUR",
				purpose = "INFLOW",
				amountToCollect = amountToCollect,
				amountCollected = amountToCollect,
				accountId = tour?.warehouseId ?: "",
				reason = ""
			)
			val success = repoManager.submitTopUp(params)
			setState(if (success) TourCollectionState.Success else TourCollectionState.Failure)
		}
	}

	fun setState(state: TourCollectionState) {
		this.state.value = state
	}

	private fun fetchTourPaymentBreakdowns() {
		viewModelScope.launch {
			val summary = repoManager.fetchBreakdowns()
			val currentState = if (summary == null) {
				TourCollectionState.Empty
			} else {
				TourCollectionState.Data(summary)
			}
			setState(currentState)
		}
	}
}
