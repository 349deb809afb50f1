/*
 * Reports a failed image capture to analytics. Each invocation logs one failure event carrying the
 * shop id from the location tracker and the capture error code.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import androidx.camera.core.ImageCaptureException
import com.tech.bazaar.signup.verification.VerificationActions

internal class ImageCaptureErrorLogger(
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions
) : (ImageCaptureException) -> Unit {
    override fun invoke(it: ImageCaptureException) {
        // Only the error code is recorded; the exception message and its cause are not logged.
        logEvent(
            AnalyticsEvent(
                "verification_shop_image_capture_failure",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                    "error_code" to it.imageCaptureError.toString()
                )
            )
        )
    }
}
