/*
 * Camera work runs as a chain of suspensions. The viewfinder's surface callback leads to
 * startCamera, which waits for openCamera and createCaptureSession on cameraThread and then starts
 * a repeating preview. A tap on the capture button goes through the companion's handler: takePhoto
 * waits for one still capture, saveResult writes the file on the IO dispatcher, and showPhoto runs
 * back on Main. camera, session and imageReader are filled by startCamera and read by takePhoto,
 * so a capture must wait until startCamera has enabled the button again. onStop closes the device,
 * and onDestroy ends both handler threads.
 */
package com.tech.bazaar.shipper.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding2.CameraCaptureBinding
import com.tech.bazaar.shipper.camera.common.CombinedCaptureResult
import com.tech.bazaar.shipper.camera.common.OrientationLiveData
import com.tech.bazaar.shipper.camera.common.SimpleImageViewer
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Takes one photo with the back camera (Camera2) and saves it as a JPEG named by the "file_name"
 * argument under the "file_sub_directory" argument in the app's files. Save hands the file's
 * absolute path back as the fragment result "image_absolute_path_request_key" ("image_file_path")
 * and returns to the caller; Cancel deletes the photo and shows the viewfinder again.
 */
class ImageCaptureFragment : Fragment() {

    /**
     * Set in onCreateView; every view access below goes through it, so nothing may touch it before
     * that call.
     */
    lateinit var binding: CameraCaptureBinding

    /**
     * Lazy because requireContext() throws until the fragment is attached; the first use comes in
     * onViewCreated.
     */
    private val cameraManager: CameraManager by lazy {
        requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Uses the first back-facing lens; with none it falls back to the first listed camera, and on
     * a device with no camera at all first() throws NoSuchElementException.
     */
    private val cameraId: String by lazy {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: cameraManager.cameraIdList.first()
    }

    /**
     * Each thread is started at construction so its handler can be built on its looper at once.
     * Camera callbacks and capture requests run on cameraThread, image-available callbacks on
     * imageReaderThread.
     */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }
    private val cameraHandler = Handler(cameraThread.looper)
    private val imageReaderThread = HandlerThread("ImageReaderThread").apply { start() }
    private val imageReaderHandler = Handler(imageReaderThread.looper)

    /**
     * Nullable so onStop can close it and drop the reference; startCamera assigns a new device
     * each time it runs.
     */
    private var camera: CameraDevice? = null
    /**
     * session and imageReader are assigned only inside startCamera's coroutine. takePhoto reads
     * both, which is why the capture button stays disabled until they exist.
     */
    private lateinit var session: CameraCaptureSession
    private lateinit var imageReader: ImageReader
    /**
     * Assigned in onViewCreated; takePhoto reads its current value as the photo's rotation in
     * degrees.
     */
    private lateinit var relativeOrientation: OrientationLiveData

    /**
     * Registered as a field because the Activity Result API needs it before the fragment is
     * created. A denial does nothing, so the permission button stays visible.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera()
        }

    /**
     * Queries the CameraManager again on every call; nothing is cached.
     */
    fun cameraCharacteristics(): CameraCharacteristics =
        cameraManager.getCameraCharacteristics(cameraId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraCaptureBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentCamera2ImageCaptureButton.setOnApplyWindowInsetsListener(WindowInsetsListener())
        binding.fragmentCamera2ImageCaptureButton.setOnClickListener { onImageCaptureButtonClicked(this, it) }
        binding.fragmentCamera2ImageCapturePermissionButton.setOnClickListener {
            permissionRequest.launch(Manifest.permission.CAMERA)
        }
        // The empty observer gives the LiveData an active observer for the view's lifetime.
        // takePhoto never observes it and only reads its value.
        relativeOrientation = OrientationLiveData(requireContext(), cameraCharacteristics()).apply {
            observe(viewLifecycleOwner) { }
        }
        // The camera starts once the viewfinder's surface exists (again after each return).
        binding.fragmentCamera2ImageCaptureViewfinder.holder.addCallback(PreviewSurfaceCallback(this))
    }

    /**
     * Opens the camera and shows its preview in the viewfinder; without the camera permission it
     * shows the button that asks for it.
     */
    fun startCamera() {
        // Checked on every start, because the permission can be revoked between visits.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        binding.fragmentCamera2ImageCapturePermissionButton.visibility = if (granted) View.GONE else View.VISIBLE
        // Disabled before the camera opens, so no tap can reach takePhoto while session or
        // imageReader is still missing or stale.
        binding.fragmentCamera2ImageCaptureButton.isEnabled = false
        if (!granted) return
        // Runs in the view's lifecycle scope, so destroying the view cancels the open and setup
        // steps.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val device = openCamera()
            camera = device
            // Picks the largest JPEG size by pixel count: 4000×3000 (12,000,000) beats 1920×1080
            // (2,073,600). The !! throws if the map is missing or lists no JPEG sizes.
            val size = cameraCharacteristics()
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                .getOutputSizes(ImageFormat.JPEG)
                .maxByOrNull { it.height * it.width }!!
            // The reader can hold at most IMAGE_BUFFER_SIZE (3) images at once; more can be
            // acquired only after earlier ones are closed.
            imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, IMAGE_BUFFER_SIZE)
            val viewfinderSurface = binding.fragmentCamera2ImageCaptureViewfinder.holder.surface
            // Both surfaces must be given when the session is created, because a request can
            // target only surfaces the session was configured with.
            session = createCaptureSession(device, listOf(viewfinderSurface, imageReader.surface))
            val preview = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                .apply { addTarget(viewfinderSurface) }
            // The repeating preview targets only the viewfinder, so the image reader gets frames
            // solely from takePhoto's still request.
            session.setRepeatingRequest(preview.build(), null, cameraHandler)
            binding.fragmentCamera2ImageCaptureButton.isEnabled = true
        }
    }

    /**
     * Suspends until the continuation handed to CameraDeviceStateCallback is resumed. Suppressing
     * MissingPermission relies on the check startCamera makes before calling it.
     */
    private suspend fun openCamera(): CameraDevice = suspendCancellableCoroutine { continuation ->
        @Suppress("MissingPermission")
        cameraManager.openCamera(cameraId, CameraDeviceStateCallback(continuation, cameraId), cameraHandler)
    }

    /**
     * Not cancellable: suspendCoroutine waits for SessionStateCallback even if the scope is
     * cancelled in the meantime.
     */
    @Suppress("DEPRECATION")
    private suspend fun createCaptureSession(device: CameraDevice, targets: List<android.view.Surface>): CameraCaptureSession =
        suspendCoroutine { continuation ->
            device.createCaptureSession(targets, SessionStateCallback(continuation, device), cameraHandler)
        }

    /**
     * Takes one still picture; the JPEG image comes from the image reader's queue once the capture
     * completes.
     */
    private suspend fun takePhoto(): CombinedCaptureResult = suspendCoroutine { continuation ->
        val imageQueue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
        // Each photo gets a fresh queue and a fresh listener, so images from an earlier capture
        // cannot be handed out here.
        imageReader.setOnImageAvailableListener(ImageQueueListener(imageQueue), imageReaderHandler)
        val request = session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            .apply { addTarget(imageReader.surface) }
        session.capture(request.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                // take() blocks cameraThread until the listener on imageReaderThread has put an
                // image in the queue. The listener runs on its own thread, so this wait does not
                // hold it up.
                val image = imageQueue.take()
                // The listener is removed right after the one image is taken, so no later frame
                // fills the queue between photos.
                imageReader.setOnImageAvailableListener(null, null)
                // Orientation falls back to 0 when the LiveData has no value yet, which saves the
                // file as ORIENTATION_NORMAL.
                continuation.resume(
                    CombinedCaptureResult(image, result, relativeOrientation.value ?: 0, imageReader.imageFormat)
                )
            }
        }, cameraHandler)
    }

    /**
     * Writes the JPEG to files/<file_sub_directory>/<file_name>, with its rotation in the EXIF
     * orientation.
     */
    private fun saveResult(result: CombinedCaptureResult): File {
        // Without a "file_sub_directory" argument the path is filesDir itself. mkdirs() returns
        // false when the directory already exists, and that result is ignored.
        val directory = File(requireContext().filesDir, requireArguments().getString("file_sub_directory").orEmpty())
        directory.mkdirs()
        val file = File(directory, requireArguments().getString("file_name").orEmpty())
        // A JPEG from ImageReader arrives as a single plane holding the whole compressed file, so
        // its bytes are written unchanged.
        val buffer = result.image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        file.writeBytes(bytes)
        // Only 90, 180 and 270 map to a rotation tag; 0 and any other value, 45 for example, give
        // ORIENTATION_NORMAL.
        val exifOrientation = when (result.orientation) {
            90 -> ExifInterface.ORIENTATION_ROTATE_90
            180 -> ExifInterface.ORIENTATION_ROTATE_180
            270 -> ExifInterface.ORIENTATION_ROTATE_270
            else -> ExifInterface.ORIENTATION_NORMAL
        }
        // The EXIF tag is added after the bytes are written, because ExifInterface edits an
        // existing file and saveAttributes() rewrites it in place.
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation.toString())
            saveAttributes()
        }
        return file
    }

    /**
     * Shows the saved photo with Cancel (delete it, back to the viewfinder) and Save (return its
     * path to the caller).
     */
    private fun showPhoto(file: File) {
        // The Compose view is shown over the viewfinder. Cancel enables the capture button again,
        // after the tap handler disabled it.
        val imageView = binding.fragmentCamera2ImageCaptureImageView
        imageView.visibility = View.VISIBLE
        imageView.setContent {
            SimpleImageViewer(
                location = file.absolutePath,
                onCancelButtonClicked = {
                    file.delete()
                    imageView.setContent(ComposableSingletons.emptyContent)
                    imageView.visibility = View.GONE
                    binding.fragmentCamera2ImageCaptureButton.isEnabled = true
                },
                onSaveButtonClicked = {
                    setFragmentResult(
                        "image_absolute_path_request_key",
                        bundleOf("image_file_path" to file.absolutePath)
                    )
                    findNavController().navigateUp()
                }
            )
        }
    }

    /**
     * The viewfinder's surface callback restarts the camera after a return; session and
     * imageReader are not cleared here but replaced by the next startCamera.
     */
    override fun onStop() {
        super.onStop()
        camera?.close()
        camera = null
    }

    /**
     * The threads belong to the fragment instance, not its view, so they end only here.
     * quitSafely() still runs the messages already due.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
    }

    companion object {
        /** Maximum number of images that will be held in the reader's buffer */
        private const val IMAGE_BUFFER_SIZE: Int = 3

        /**
         * Takes the photo off the main thread, saves it, then shows it for Save or Cancel.
         */
        fun onImageCaptureButtonClicked(fragment: ImageCaptureFragment, view: View) {
            // Disabled so a second tap cannot start another capture while one is still running.
            view.isEnabled = false
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // use() closes the CombinedCaptureResult once it is saved, giving the image back
                // to the reader, which holds only 3.
                val file = fragment.takePhoto().use { fragment.saveResult(it) }
                // UI changes have to run on Main, while capture and saving ran on the IO
                // dispatcher.
                withContext(Dispatchers.Main) { fragment.showPhoto(file) }
            }
        }
    }
}
