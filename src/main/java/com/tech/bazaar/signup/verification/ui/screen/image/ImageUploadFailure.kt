/*
 * Handles a failed image upload by clearing the loading flag and logging a failure event with the
 * shop id and the error message. It then shows that same message to the user as a long toast.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions

internal class ImageUploadFailure(
    private val isLoading: MutableState<Boolean>,
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The loading flag is cleared first, so the busy state ends even if logging or the toast
        // throws afterwards.
        isLoading.value = false
        logEvent(
            AnalyticsEvent(
                "verification_shop_image_upload_failure",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                    "message" to it
                )
            )
        )
        Toast.makeText(
            context,
            it,
            Toast.LENGTH_LONG
        ).show()
    }
}
