/*
 * Shows a live back-camera preview and saves a photo to a new timestamped file when the button is
 * tapped. The preview view and the capture use case are remembered across recompositions. A
 * DisposableEffect keyed on the lifecycle owner binds both to CameraX's process-wide provider. The
 * button hands that same ImageCapture a file and the caller's executor, and ImageSaveCallback
 * passes the result on to onImageCapture or onError.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.signup.verification.ui.screen.home.SignupVerificationTopBar
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The back camera's preview under a title bar with a back arrow, and a button that takes a photo
 * into [outputDirectory]. A saved photo's uri goes to [onImageCapture], a failed capture to
 * [onError].
 */
@Composable
fun CameraView(
    title: String,
    outputDirectory: File,
    executor: Executor,
    onImageCapture: (Uri) -> Unit,
    onError: (ImageCaptureException) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered, so recomposition reuses the same view and use case that the effect bound; a
    // fresh instance would not be bound to the camera.
    val previewView = remember { PreviewView(context) }
    val imageCapture = remember { ImageCapture.Builder().build() }

    // The camera is bound to the screen's lifecycle while this view is shown, and let go after.
    DisposableEffect(lifecycleOwner) {
        // getInstance returns a future; the listener reads it on the main executor once the
        // provider is ready.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            // Clears earlier bindings first, so a rebind after the lifecycle owner changes starts
            // from no bound use cases.
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(context))
        onDispose {
            // Reads the future only when it is done, so disposal never blocks waiting for the
            // provider.
            if (providerFuture.isDone) providerFuture.get().unbindAll()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        SignupVerificationTopBar(title = title, isBackEnabled = true, onBackPressed = onBack)
        // weight(1f) gives the preview all the height left under the top bar, and the button is
        // laid over it at the bottom centre.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
            // Each tap names its file by the tap time to the millisecond, with the
            // yyyy-MM-dd-HH-mm-ss-SSS pattern formatted in Locale.US. Taps in different
            // milliseconds therefore write different files, and the save runs on the caller's
            // executor.
            Button(
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
                modifier = Modifier.align(Alignment.BottomCenter).padding(AppTheme.space),
                onClick = {
                    val photoFile = File(
                        outputDirectory,
                        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(System.currentTimeMillis()) + ".jpg"
                    )
                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                    imageCapture.takePicture(
                        outputOptions,
                        executor,
                        ImageSaveCallback(onError, photoFile, onImageCapture)
                    )
                }
            ) {
                Text(text = "Tasveer lein", color = Color.White)
            }
        }
    }
}
