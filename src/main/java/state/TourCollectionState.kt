package state

import summary.CollectionSummary

/**
 * TourPaymentViewModel's state: the breakdown (Data or Empty), then the top-up's result.
 */
sealed class TourCollectionState {
    object Loading : TourCollectionState()
    object Empty : TourCollectionState()
    data class Data(val summary: CollectionSummary) : TourCollectionState()
    object Success : TourCollectionState()
    object Failure : TourCollectionState()
}
