/*
 * Reports a failed camera capture as the analytics event customer_signup_image_capture_failure,
 * with the exception's imageCaptureError code sent as a string under error_code.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import analytics.AnalyticsEvent
import androidx.camera.core.ImageCaptureException

internal class ImageCaptureErrorLogger(
    private val logEvent: (AnalyticsEvent) -> Unit
) : (ImageCaptureException) -> Unit {
    override fun invoke(it: ImageCaptureException) {
        logEvent(
            AnalyticsEvent(
                "customer_signup_image_capture_failure",
                hashMapOf(
                    "error_code" to it.imageCaptureError.toString()
                )
            )
        )
    }
}
