/*
 * Screen state for performing a visit: Loading until the built UI model arrives.
 */
package com.tech.bazaar.shipper.visit.viewmodel

import uimodel.TourVisitUIModel

sealed class PerformVisitUiState {
    object Loading : PerformVisitUiState()
    data class Success(val tourVisitUIModel: TourVisitUIModel) : PerformVisitUiState()
}
