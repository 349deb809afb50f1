/*
 * Handles a freshly captured photo. It closes the camera and compresses the shot as JPEG into a
 * new file from createImageFile. It then points latestPhotoUri at the result before turning on the
 * photo preview, so the preview never reads the previous Uri.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import imaging.compressImage
import imaging.createImageFile
import java.io.File

internal class HandleImageCaptureAction(
    private val shouldShowCamera: MutableState<Boolean>,
    private val context: Context,
    private val latestPhotoUri: MutableState<Uri>,
    private val shouldShowPhoto: MutableState<Boolean>
) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        shouldShowCamera.value = false

        // The incoming Uri must have a path, or this line throws before any Uri or preview state
        // is set.
        val file = File(it.path!!)
        val outputFile = context.createImageFile().path
        val compressedFile = compressImage(
            imageFile = file,
            compressFormat = Bitmap.CompressFormat.JPEG,
            reqPath = outputFile,
        )
        latestPhotoUri.value = Uri.fromFile(compressedFile)

        shouldShowPhoto.value = true
    }
}
