/*
 * Receives the Uri of a freshly captured photo, logs a captured event and hides the camera. It
 * writes a JPEG-compressed copy into a new temp file, then shows that copy by updating
 * latestPhotoUri and setting shouldShowPhoto.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import analytics.AnalyticsEvent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.tech.bazaar.signup.verification.VerificationActions
import imaging.compressImage
import imaging.createTempImageFile
import java.io.File

internal class OnImageCaptured(
    private val logEvent: (AnalyticsEvent) -> Unit,
    private val dependencies: VerificationActions,
    private val shouldShowCamera: MutableState<Boolean>,
    private val context: Context,
    private val latestPhotoUri: MutableState<Uri>,
    private val shouldShowPhoto: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        logEvent(
            AnalyticsEvent(
                "verification_shop_image_captured",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId,
                )
            )
        )
        shouldShowCamera.value = false
        // A Uri without a path makes this throw a NullPointerException after the camera has
        // already been hidden.
        val path = it.path!!
        val file = File(path)
        val savedUri = Uri.fromFile(compressImage(file, Bitmap.CompressFormat.JPEG, context.createTempImageFile().path))

        // The stored Uri refers to the compressed temp file rather than the original capture.
        latestPhotoUri.value = savedUri
        shouldShowPhoto.value = true
    }
}
