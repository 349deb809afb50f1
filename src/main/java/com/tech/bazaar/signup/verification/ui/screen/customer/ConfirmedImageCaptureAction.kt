/*
 * Commits the photo the user confirmed into the customer signup form, then leaves the capture
 * screen. The capture type decides which form field receives the path of latestPhotoUri, which
 * HandleImageCaptureAction points at the compressed file.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.ImageCaptureType

internal class ConfirmedImageCaptureAction(
    private val imageCaptureType: ImageCaptureType,
    private val viewModel: CustomerSignupViewModel,
    private val latestPhotoUri: MutableState<Uri>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Any other capture type leaves the form untouched but still navigates up. Each branch
        // replaces formState with a copy, so observers see a new value.
        when (imageCaptureType) {
            ImageCaptureType.SHOP -> viewModel.formState = viewModel.formState.copy(
                imageId = latestPhotoUri.value.path
            )

            ImageCaptureType.CNIC_FRONT -> viewModel.formState = viewModel.formState.copy(
                nicFront = latestPhotoUri.value.path
            )

            ImageCaptureType.CNIC_BACK -> viewModel.formState = viewModel.formState.copy(
                nicBack = latestPhotoUri.value.path
            )
            else -> {}
        }
        navController.navigateUp()
    }
}
