/*
 * Bridges camera capture session setup to a suspending caller through a plain continuation. A
 * configured session resumes it with the session. A failed configuration logs and resumes it with
 * an exception naming the camera id, so the caller's await throws.
 */
package com.tech.bazaar.shipper.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the configured [CameraCaptureSession], or with an exception
 * if the session configuration fails.
 */
internal class SessionStateCallback(
    private val continuation: Continuation<CameraCaptureSession>,
    private val device: CameraDevice
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) =
        continuation.resume(session)

    override fun onConfigureFailed(session: CameraCaptureSession) {
        val exc = RuntimeException("Camera ${device.id} session configuration failed")
        Log.e("ImageCaptureFragment", exc.message, exc)
        continuation.resumeWithException(exc)
    }
}
