/*
 * Resets the screen for another capture attempt. After logging a retry event with the shop id, it
 * hides the photo preview and the dialog and shows the camera again.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions

internal class RetryCaptureImage(
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val shouldShowPhoto: MutableState<Boolean>,
    private val shouldShowDialog: MutableState<Boolean>,
    private val shouldShowCamera: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        logEvent(
            AnalyticsEvent(
                "verification_shop_image_retry",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                )
            )
        )
        // These three flags reverse what OnImageCaptured sets, which turns the camera off and the
        // photo on.
        shouldShowPhoto.value = false
        shouldShowDialog.value = false
        shouldShowCamera.value = true
    }
}
