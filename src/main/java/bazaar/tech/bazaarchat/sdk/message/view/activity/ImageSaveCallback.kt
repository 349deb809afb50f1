/*
 * Adapts CameraX's save callback to two Kotlin functions. On success it builds a file Uri from the
 * photoFile it was given up front and passes it to onSaved; on failure it forwards the exception
 * to onError.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class ImageSaveCallback(
    val onError: (ImageCaptureException) -> Unit,
            private val
    photoFile: File, private val
    onSaved: (Uri) -> Unit
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // outputFileResults is not read. The Uri comes from photoFile, which must be the same file
        // given in the output options.
        val savedUri = Uri.fromFile(photoFile)
        onSaved(savedUri)
    }

    override fun onError(exception: ImageCaptureException) {
        onError.invoke(exception)
    }
}
