/*
 * Starts another capture attempt by hiding the photo preview and the dialog and showing the camera
 * again. This reverses the flags HandleImageCaptureAction sets after a shot.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.runtime.MutableState

internal class RetryCaptureImageAction(
    private val shouldShowPhoto: MutableState<Boolean>,
    private val shouldShowDialog: MutableState<Boolean>,
    private val shouldShowCamera: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        shouldShowPhoto.value = false
        shouldShowDialog.value = false
        shouldShowCamera.value = true
    }
}
