package com.tech.bazaar.signup.verification.ui.screen.customer

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.ImageCaptureType
import com.tech.bazaar.signup.verification.ui.screen.image.CameraView
import com.tech.bazaar.signup.verification.ui.screen.image.ImagePreview
import java.util.concurrent.Executors

/**
 * The customer signup's photo of the view model's capture type (the shop, or a side of the CNIC):
 * the camera, then the photo's preview. OK keeps the photo's path in that field of the form and
 * goes back to the step; Retry opens the camera again.
 */
@Composable
fun CaptureImageScreen(
    viewModel: CustomerSignupViewModel,
    dependencies: VerificationScreenCallbacks,
    navController: NavController,
) {
    val context = LocalContext.current
    val shouldShowCamera = remember { mutableStateOf(true) }
    val shouldShowPhoto = remember { mutableStateOf(false) }
    val shouldShowDialog = remember { mutableStateOf(false) }
    val latestPhotoUri: MutableState<Uri> = remember { mutableStateOf(Uri.EMPTY) }
    val outputDirectory = remember { PhotoOutputDirectory(dependencies)() }
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    val imageCaptureType = viewModel.captureType
    val title = if (imageCaptureType == ImageCaptureType.SHOP) "Dukaan ke tasveer" else "CNIC ke tasveer"

    // The camera needs the permission: the host asks for it (onResend) when the screen opens.
    LaunchedEffect(Unit) { dependencies.onResend() }

    Column(modifier = Modifier.fillMaxSize()) {
        if (shouldShowCamera.value) {
            CameraView(
                title,
                outputDirectory,
                cameraExecutor,
                onImageCapture = HandleImageCaptureAction(shouldShowCamera, context, latestPhotoUri, shouldShowPhoto),
                onError = ImageCaptureErrorLogger(dependencies.onVerified),
                onBack = PopBackStackOnBack(navController)
            )
        }

        // A CNIC's photo is cropped to the card's band before it is kept.
        if (shouldShowPhoto.value) {
            ImagePreview(
                title,
                latestPhotoUri.value,
                false,
                imageCaptureType != ImageCaptureType.SHOP,
                ConfirmedImageCaptureAction(imageCaptureType, viewModel, latestPhotoUri, navController),
                RetryCaptureImageAction(shouldShowPhoto, shouldShowDialog, shouldShowCamera),
                PopBackStackOnCancel(navController)
            )
        }
    }
}
