/*
 * Handles a failure of the final verification call. It clears the loading flag, logs a final API
 * failure event with the shop id and the error message, and shows that message in a long toast.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions

internal class SignupFailure(
    private val isLoading: MutableState<Boolean>,
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) {
        isLoading.value = false
        logEvent(
            AnalyticsEvent(
                "verification_shop_final_api_failure",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                    "message" to it
                )
            )
        )
        // The raw failure string is shown to the user unchanged.
        Toast.makeText(
            context,
            it,
            Toast.LENGTH_LONG
        ).show()
    }
}
