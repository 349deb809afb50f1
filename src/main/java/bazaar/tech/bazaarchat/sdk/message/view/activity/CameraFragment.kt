package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.CameraCaptureBindingBase
import bazaar.tech.bazaarchat.sdk.base.fragment.BaseFragment
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The chat's camera: the back camera's viewfinder and a capture button. A taken photo is shown
 * with OK (hands it to the chat under "image_capture") and Cancel (deletes it for another shot).
 */
class CameraFragment : BaseFragment() {

    lateinit var binding: CameraCaptureBindingBase

    /** The last photo taken, shared with the capture, OK and Cancel listeners. */
    private val photoFile = Ref.ObjectRef<File?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraCaptureBindingBase.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageCapture = ImageCapture.Builder().build()
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            val provider = providerFuture.get()
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(requireContext()))

        binding.captureButton.setOnClickListener(ImageCaptureClickListener(this, imageCapture, photoFile))
        binding.cancelText.setOnClickListener(CameraResetClickListener(this, photoFile, 0))
        binding.okText.setOnClickListener(FragmentActionClickListener(this, photoFile, 0))
    }
}
