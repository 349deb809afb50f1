package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.setFragmentResult
import coil.load
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * A photo was saved: it becomes the shared file and is shown in place of the viewfinder, with OK
 * and Cancel.
 */
internal class CameraFragmentOnSaved(
    private val file: Ref.ObjectRef<File?>,
    private val fragment: CameraFragment
) : (Uri) -> Unit {
    override fun invoke(savedUri: Uri) {
        file.element = savedUri.path?.let { File(it) }
        val binding = fragment.binding
        binding.viewFinder.visibility = View.GONE
        binding.captureButton.visibility = View.GONE
        binding.cancelText.visibility = View.VISIBLE
        binding.okText.visibility = View.VISIBLE
        binding.imagePreview.visibility = View.VISIBLE
        binding.imagePreview.load(savedUri)
    }
}

/**
 * Taking the photo failed: the chat gets the error under "image_capture" (it logs it and sends
 * nothing) and the camera closes.
 */
internal class CameraFragmentOnError(private val fragment: CameraFragment) : (ImageCaptureException) -> Unit {
    override fun invoke(exception: ImageCaptureException) {
        fragment.setFragmentResult("image_capture", Bundle().apply { putSerializable("error", exception) })
        fragment.navController.navigateUp()
    }
}
