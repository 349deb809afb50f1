/*
 * A capture-error callback that discards the exception and does nothing.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.camera.core.ImageCaptureException

internal object IgnoreCaptureException : (ImageCaptureException) -> Unit {
    override fun invoke(it: ImageCaptureException) {
    }
}
