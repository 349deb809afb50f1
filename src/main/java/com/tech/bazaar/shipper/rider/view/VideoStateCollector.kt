/*
 * Turns each RiderState from the view model into UI changes on RiderVideoWalkthroughFragment,
 * driving the activity loader, the coming-soon placeholder and a Compose video list. It relies on
 * the fragment having inflated its binding, because the branches touch fragment views,
 * homeActivity or navController.
 */
package com.tech.bazaar.shipper.rider.view

import android.os.Bundle
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.VideoList
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import kotlinx.coroutines.flow.FlowCollector
import rider.state.RiderState

class VideoStateCollector(private val fragment: RiderVideoWalkthroughFragment) : FlowCollector<RiderState> {
    override suspend fun emit(value: RiderState) {
        // States other than the three below are ignored, leaving the screen as it was.
        when (value) {
            is RiderState.LiveRiderMetricsFailure -> {
                fragment.apply {
                    // On this failure state the loader is shown, not hidden, with a fetching
                    // message.
                    homeActivity.showLoader("Fetching Videos")
                }
            }
            is RiderState.FetchVideoWalkthroughSuccess -> {
                fragment.apply {
                    homeActivity.hideLoader()
                    binding.profileAction.showView()
                    binding.bottomPanel.showView()
                    binding.emptyList.root.hideView()
                    binding.profileAction.setContent {
                        // Tapping an item navigates to videoDialog with the tapped value stored as
                        // a Serializable under the key video_id.
                        VideoList(value.videoWalkthroughList) {
                            navController.navigate(
                                R.id.videoDialog,
                                Bundle().apply { putSerializable("video_id", it) },
                                null
                            )

                        }
                    }
                }

            }
            is RiderState.Idle -> {
                fragment.apply {

                    // Idle clears any loader and falls back to the coming-soon placeholder.
                    homeActivity.hideLoader()
                    showComingSoon()
                }
            }
            else -> Unit
        }
    }


}
