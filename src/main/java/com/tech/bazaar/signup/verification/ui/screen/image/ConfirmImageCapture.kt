/*
 * Handles the confirm action on a captured shop photo: it logs a confirmation event tagged with
 * the shop id. It then asks the view model to upload the photo found at latestPhotoUri, passing
 * success and failure callbacks and a loading callback that sets isLoading to true.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import kotlin.jvm.internal.Ref

internal class ConfirmImageCapture(
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val viewModel: SignupVerificationViewModel,
    private val latestPhotoUri: MutableState<Uri>,
    private val onImageUploadSuccess: Ref.ObjectRef<(String) -> Unit>,
    private val onImageUploadFailure: Ref.ObjectRef<(String) -> Unit>,
    private val isLoading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        logEvent(
            AnalyticsEvent(
                "verification_shop_image_confirmed_clicked",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                )
            )
        )
        // The success and failure callbacks are read from their Ref holders at click time, not at
        // construction. Whatever was last stored in element is what uploadImage receives.
        viewModel.uploadImage(
            path = latestPhotoUri.value.path ?: "",
            onSuccess = onImageUploadSuccess.element,
            onFailure = onImageUploadFailure.element,
            onLoading = SetLoadingTrue(
                isLoading = isLoading
            ),
        )
    }
}
