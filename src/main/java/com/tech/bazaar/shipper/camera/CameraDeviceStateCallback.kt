/*
 * Bridges the callback-based camera open to a suspending caller through a cancellable
 * continuation. Opening resumes it with the device, an error resumes it with an exception carrying
 * a readable reason, and a disconnect is only logged.
 */
package com.tech.bazaar.shipper.camera

import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] once the camera device is opened, or with an exception on error.
 */
class CameraDeviceStateCallback(
    private val continuation: CancellableContinuation<CameraDevice>,
    private val cameraId: String
) : CameraDevice.StateCallback() {

    override fun onOpened(device: CameraDevice) = continuation.resume(device)

    override fun onDisconnected(device: CameraDevice) {
        Log.w("ImageCaptureFragment", "Camera $cameraId has been disconnected")
    }

    override fun onError(device: CameraDevice, error: Int) {
        // Maps the error code to a short label for the log and the exception message; unlisted
        // codes read Unknown.
        val msg = when (error) {
            CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
            CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
            CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
            CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
            CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
            else -> "Unknown"
        }
        val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
        Log.e("ImageCaptureFragment", exc.message, exc)
        // The isActive check skips the resume when the continuation has already completed, for
        // example after onOpened, or was cancelled, since resuming twice would throw.
        if (continuation.isActive) continuation.resumeWithException(exc)
    }
}
