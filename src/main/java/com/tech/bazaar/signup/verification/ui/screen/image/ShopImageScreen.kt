package com.tech.bazaar.signup.verification.ui.screen.image

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupResult
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import com.tech.bazaar.signup.verification.ui.screen.dialogs.VerificationConfirmedDialog
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

@Composable
fun ShopImageScreen(
    dependencies: VerificationActions,
    navController: NavController,
    viewModel: SignupVerificationViewModel) {

    val context = LocalContext.current
    val analyticsEvents = dependencies.onVerified
    val showCamera = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    val showImagePreview = remember { mutableStateOf(false) }
    val showConfirmed = remember { mutableStateOf(false) }
    // Stays Uri.EMPTY until a capture writes it. MutableState is passed so the capture handler can
    // update it and the preview reads the new value.
    val latestPhotoUri: MutableState<Uri> = remember { mutableStateOf(Uri.EMPTY) }
    // The states themselves are passed, so the handlers can set them.
    val handleImageCapture = OnImageCaptured(analyticsEvents, dependencies, showCamera, context, latestPhotoUri, showImagePreview)
    val getOutputDirectory = OutputDirectory(dependencies)

    val onRetryCaptureImage = RetryCaptureImage(analyticsEvents, dependencies, showImagePreview, showConfirmed, showCamera)
    // Held in a reference rather than a val so the dialog branch below can reassign it.
    val onImageUploadSuccess = Ref.ObjectRef<(String) -> Unit>()
    onImageUploadSuccess.element = ImageUploadSuccess(
        isLoading,
        analyticsEvents,
        dependencies,
        viewModel
    )
    val onSignupSuccess: () -> Unit =
        SignupSuccess(
            isLoading,
            analyticsEvents,
            dependencies,
            viewModel,
            showConfirmed
        )
    val onSignupFailure =
        SignupFailure(isLoading, analyticsEvents, dependencies, context)

    val onImageUploadFailure = Ref.ObjectRef<(String) -> Unit>()
    onImageUploadFailure.element =
        ImageUploadFailure(isLoading, analyticsEvents, dependencies, context)

    // The upload callbacks are read when invoked, so later reassignments take effect.
    val onConfirmedImageCapture =
        ConfirmImageCapture(
            analyticsEvents,
            dependencies,
            viewModel, latestPhotoUri, onImageUploadSuccess, onImageUploadFailure, isLoading)

    val onImageCaptureError = ImageCaptureErrorLogger(analyticsEvents, dependencies)
    // getOutputDirectory is a function, which is called here.
    val outputDirectory = getOutputDirectory()
    val cameraExecutor = Executors.newSingleThreadExecutor()
    val uploadPhotoState: SignupResult? by viewModel.status.collectAsState(initial = null)
    // This runs in an effect keyed on the status, so the matching handler runs once per change.
    LaunchedEffect(uploadPhotoState) {
        when (uploadPhotoState) {
            is SignupResult.Failure -> onSignupFailure((uploadPhotoState as SignupResult.Failure).message)
            // Loading only turns the flag on. It goes off only through the states given to the
            // handlers.
            SignupResult.Loading -> isLoading.value = true
            is SignupResult.Success -> onSignupSuccess()
            null -> {}
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {

        if (showCamera.value) {
            CameraView(
                "Dukaan ke tasveer",
                outputDirectory,
                cameraExecutor,
                onImageCapture = handleImageCapture,
                onError = onImageCaptureError,
                onBack = NavigateBack(navController)
            )
        }

        if (showImagePreview.value) {
            ImagePreview("Dukaan ke tasveer",
                latestPhotoUri.value,
                isLoading.value,
                false,
                onConfirmedImageCapture,
                onRetryCaptureImage, NavigateBackAgain(navController),
            )
        }

        // The three flags are independent, so more than one section can render at once.
        if (showConfirmed.value) {
            // Only compositions with the dialog showing swap in the no-op upload handlers. The
            // capture handler reads whichever handler is held when it is called.
            onImageUploadFailure.element = IgnoreString
            onImageUploadSuccess.element = IgnoreStringAgain

            VerificationConfirmedDialog(InvokeVerifiedCallbacks(dependencies, viewModel))
        }
    }

    dependencies.hideLoading()
}
