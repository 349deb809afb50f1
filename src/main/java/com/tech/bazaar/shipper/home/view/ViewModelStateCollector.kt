package com.tech.bazaar.shipper.home.view

import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.visit.viewmodel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelStateCollector(private val activity: HomeActivity) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            UiState.Loading -> {
                // The spinner appears on Loading only when a navigation is pending. Success and
                // Failure always hide it.
                if (activity.pendingNavigation) {
                    ViewUtils.showView(activity.progressBar)
                }
            }
            UiState.Success -> ViewUtils.hideView(activity.progressBar)
            is UiState.Failure -> ViewUtils.hideView(activity.progressBar)
            // Idle leaves the progress bar as it is.
            UiState.Idle -> {}
            else -> {}
        }
    }
}
