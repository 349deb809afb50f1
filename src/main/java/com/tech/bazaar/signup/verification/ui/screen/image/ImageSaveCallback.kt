/*
 * Adapts CameraX's image-saved callback to two lambdas. On success it reports the file it was
 * given as a Uri, and it forwards errors unchanged.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class ImageSaveCallback(
    private val onError: (ex: ImageCaptureException) -> Unit,
    private val file: File,
    private val onSuccess: (Uri) -> Unit
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Builds the Uri from the constructor's file and ignores the output results.
        val savedUri = Uri.fromFile(file)
        onSuccess(savedUri)
    }

    override fun onError(exception: ImageCaptureException) {
        onError.invoke(exception)
    }
}
