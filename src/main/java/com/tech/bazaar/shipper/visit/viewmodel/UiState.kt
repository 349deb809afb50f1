/*
 * Closed set of screen states: four stateless cases plus a failure that carries its message.
 */
package com.tech.bazaar.shipper.visit.viewmodel

sealed class UiState {
    object Loading: UiState()
    object Success: UiState()
    object Empty: UiState()
    object Idle: UiState()
    data class Failure(val message: String): UiState()
}
