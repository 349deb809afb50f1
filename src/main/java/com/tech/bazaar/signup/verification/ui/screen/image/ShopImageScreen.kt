package com.tech.bazaar.signup.verification.ui.screen.image

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupResult
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import com.tech.bazaar.signup.verification.ui.screen.dialogs.showVerificationConfirmedDialog
import java.util.concurrent.Executors

@Composable
fun ShopImageScreen(
    dependencies: VerificationActions,
    navController: NavController,
    viewModel: SignupVerificationViewModel) {

    val context = LocalContext.current
    val analyticsEvents = dependencies.onVerified
    var showCamera by remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }
    var showImagePreview by remember { mutableStateOf(false) }
    var showConfirmed by remember { mutableStateOf(false) }
    // Stays Uri.EMPTY until a capture writes it. MutableState is passed so the capture handler can
    // update it and the preview reads the new value.
    val latestPhotoUri: MutableState<Uri> = remember { mutableStateOf(Uri.EMPTY) }
    // Setter lambdas are passed because delegated state vars can't be passed by reference.
    val handleImageCapture = handleImageCapture(analyticsEvents, dependencies, { showCamera = it }, context, latestPhotoUri, {showImagePreview = it})
    val getOutputDirectory = getOutputDirectory(dependencies)

    val onRetryCaptureImage = onRetryCaptureImage(analyticsEvents, dependencies, { showImagePreview = it }, {showConfirmed = it}, {showCamera = it})
    // lateinit var rather than val so the dialog branch below can reassign it.
    lateinit var onImageUploadSuccess: () -> Unit
    onImageUploadSuccess = imageUploadSuccess(
        { isLoading = it },
        analyticsEvents,
        dependencies,
        viewModel
    )
    val onSignupSuccess: () -> Unit =
        signupSuccess(
            { isLoading = it },
            analyticsEvents,
            dependencies,
            viewModel,
            {showConfirmed = it}
        )
    val onSignupFailure =
        signupFailure({ isLoading = it }, analyticsEvents, dependencies, context)

    lateinit var onImageUploadFailure: (String) -> Unit
    onImageUploadFailure =
        imageUploadFailure({ isLoading = it }, analyticsEvents, dependencies, context)

    // The upload callbacks are read when invoked, so later reassignments take effect.
    val onConfirmedImageCapture =
        onConfirmedImageCapture(
            analyticsEvents,
            dependencies,
            viewModel, latestPhotoUri, { onImageUploadSuccess() }, { onImageUploadFailure(it) }, { isLoading = it })

    val onImageCaptureError = onImageCaptureError(analyticsEvents, dependencies)
    // getOutputDirectory returns a function, which is called here.
    val outputDirectory = getOutputDirectory()
    val cameraExecutor = Executors.newSingleThreadExecutor()
    val uploadPhotoState: SignupResult by viewModel.status.collectAsState()
    // This runs in the composable body, so each recomposition repeats the matching handler while
    // the status stays the same, not just once per change.
    when (uploadPhotoState) {
        is SignupResult.Failure -> onSignupFailure((uploadPhotoState as SignupResult.Failure).message)
        // Loading only turns the flag on. It goes off only through the setters given to the
        // handlers.
        SignupResult.Loading -> isLoading = true
        is SignupResult.Success -> onSignupSuccess()
    }

    Column(modifier = Modifier.fillMaxSize()) {

        if (showCamera) {
            CameraView(
                "Dukaan ke tasveer",
                outputDirectory,
                cameraExecutor,
                onImageCapture = handleImageCapture,
                onError = onImageCaptureError,
                onBack = cameraBack(navController)
            )
        }

        if (showImagePreview) {
            ImagePreview("Dukaan ke tasveer",
                latestPhotoUri.value,
                isLoading,
                false,
                onConfirmedImageCapture,
                onRetryCaptureImage, previewBack(navController),
            )
        }

        // The three flags are independent, so more than one section can render at once.
        if (showConfirmed) {
            val onPreviewDismiss = previewDismiss()
            val onPreviewCancel = previewCancel()
            val onPreviewConfirm = previewConfirm()
            // Only compositions with the dialog showing swap in the retry handlers. The wrapper
            // lambdas above pick up whichever handler is assigned when they are called.
            onImageUploadFailure = retryUploadFailure()
            onImageUploadSuccess = retryUploadSuccess()
            val onConfirmDismiss = confirmDismiss()

            showVerificationConfirmedDialog(confirmedDialog(dependencies, viewModel))
        }
    }

    dependencies.onScreenShown.invoke()
}
