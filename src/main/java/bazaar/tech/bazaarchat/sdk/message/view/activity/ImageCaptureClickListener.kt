/*
 * Takes a photo with CameraX on each click. It names a JPEG in the app cache directory with a
 * timestamp down to the millisecond and asks ImageCapture to write the photo there, with results
 * delivered on the main thread. ImageSaveCallback then passes the saved file's Uri to
 * CameraFragmentOnSaved, which holds the same Ref.ObjectRef file holder as the fragment, and sends
 * failures to CameraFragmentOnError.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

class ImageCaptureClickListener(
    private val fragment: CameraFragment,
    private val imageCapture: ImageCapture,
    private val file: Ref.ObjectRef<File?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val outputDirectory = fragment.requireContext().cacheDir

        // Set up image capture listener, which is triggered after photo has been taken
        val executor = ContextCompat.getMainExecutor(fragment.requireActivity())
        // The callbacks are made fresh on each click. The main executor runs them on the UI
        // thread, so they can touch views.
        val callback = CameraFragmentOnSaved(file, fragment)
        val onError = CameraFragmentOnError(fragment)
        // Create timestamped output file to hold the image
        val photoFile = File(outputDirectory, "IMG_" +
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
                + ".jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(outputOptions, executor,
            ImageSaveCallback(onError, photoFile, callback)
        )
    }
}
