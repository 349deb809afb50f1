/*
 * Completes a successful verification. It clears the local loading flag, logs a success event and
 * hides the host's loading indicator, then passes the view model's signupData to onDocumentPicked
 * and finally calls onCancel.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel

internal class SignupSuccess(
    private val isLoading: MutableState<Boolean>,
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val viewModel: SignupVerificationViewModel,
    private val shouldShowDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = false
        logEvent(
            AnalyticsEvent(
                "verification_shop_success",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                )
            )
        )
        dependencies.hideLoading()
        // onDocumentPicked runs before onCancel, the same order InvokeVerifiedCallbacks uses, so
        // the data is handed over before the cancel callback fires.
        dependencies.onDocumentPicked.invoke(viewModel.signupData)
        dependencies.onCancel.invoke()
    }
}
