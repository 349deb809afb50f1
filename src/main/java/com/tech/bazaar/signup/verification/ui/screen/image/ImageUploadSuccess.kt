/*
 * Handles a successful image upload. It clears the loading flag, logs the returned image id,
 * records an approved visit for the shop in the view model's signup data and then submits that
 * data.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import com.tech.bazaar.signup.verification.domain.StoreVerificationVisitStatus

internal class ImageUploadSuccess(
    private val isLoading: MutableState<Boolean>,
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val viewModel: SignupVerificationViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        isLoading.value = false
        logEvent(
            AnalyticsEvent(
                "verification_shop_image_upload_success",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                    "image_id" to it
                )
            )
        )
        // The copy keeps the other signupData fields, sets status APPROVED with the new image id
        // and the current shop id, and clears any earlier rejectReason. It is assigned before
        // sendVerificationData runs, so that call starts with the updated data.
        viewModel.signupData = viewModel.signupData.copy(
            status = StoreVerificationVisitStatus.APPROVED,
            shopId = dependencies.locationTracker.shopId,
            imageId = it,
            rejectReason = null,
        )
        viewModel.sendVerificationData()
    }
}
