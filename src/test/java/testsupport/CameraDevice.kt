/*
 * Stands in for the phone's camera where Robolectric's (4.18.1, native graphics) lacks what a CameraX still
 * capture needs: a SurfaceView whose holder gives the preview a Surface and tells its callbacks (Robolectric's
 * holder gives none), a capture session that answers the preview's repeating request (its first frame) and
 * captureBurstRequests and Camera2's capture as the camera does (started, a JPEG frame into each target ImageReader,
 * completed with the request and its SENSOR_TIMESTAMP), and a JPEG ImageReader that hands that frame out (Robolectric's native
 * readers carry RGBA_8888 buffers only). Registered for every test in robolectric.properties.
 */
package testsupport

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.ShadowNativeSurface
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** A SurfaceView whose holder, once shown or sized, has a Surface (an ImageReader's) and says so to its callbacks. */
@Implements(SurfaceView::class, isInAndroidSdk = false)
class CameraSurfaceView : ShadowSurfaceView() {
    private val holder = Holder()

    @RealObject
    private lateinit var view: SurfaceView

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    /** In a window, the view gets a surface of its own size, as a phone's does, unless a size was fixed first. */
    @Implementation
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        view.post { holder.shown(view.width, view.height) }
    }

    /** Off the window, the view's surface is destroyed. */
    @Implementation
    protected fun onDetachedFromWindow() {
        holder.destroy()
        reflector(Real::class.java, view).onDetachedFromWindow()
    }

    @ForType(SurfaceView::class)
    private interface Real {
        @Direct fun onDetachedFromWindow()
    }

    class Holder : FakeSurfaceHolder() {
        private var reader: ImageReader? = null

        override fun getSurface(): Surface? = reader?.surface

        override fun setFixedSize(width: Int, height: Int) {
            val created = reader == null
            if (reader?.width != width || reader?.height != height) {
                reader?.close()
                reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
            }
            if (created) callbacks.toList().forEach { it.surfaceCreated(this) }
            callbacks.toList().forEach { it.surfaceChanged(this, PixelFormat.RGBA_8888, width, height) }
        }

        fun shown(width: Int, height: Int) {
            if (reader == null) setFixedSize(maxOf(width, 1), maxOf(height, 1))
        }

        fun destroy() {
            if (reader != null) callbacks.toList().forEach { it.surfaceDestroyed(this) }
            reader?.close()
            reader = null
        }
    }
}

/** A capture session that takes each burst's pictures: started, a frame into each JPEG target, completed. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class CameraSession : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSessionImpl

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CaptureCallback): Int {
        val sequence = ++sequences
        requests.forEach { take(it, sequence, executor, callback) }
        executor.execute { callback.onCaptureSequenceCompleted(session, sequence, frames) }
        return sequence
    }

    /** A Camera2 still capture takes its picture as a burst's does, its callbacks on the caller's handler. */
    @Implementation
    override fun capture(request: CaptureRequest, callback: CaptureCallback?, handler: Handler?): Int =
        (++sequences).also { take(request, it, { task -> (handler ?: Handler(Looper.getMainLooper())).post(task) }, callback) }

    /** The preview streams: its first frame is reported (what a preview's stream state waits for). */
    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CaptureCallback): Int =
        (++sequences).also { take(request, it, executor, callback) }

    private fun take(request: CaptureRequest, sequence: Int, executor: Executor, callback: CaptureCallback?) {
        val frame = ++frames
        val timestamp = SystemClock.elapsedRealtimeNanos() + frame
        executor.execute { callback?.onCaptureStarted(session, request, timestamp, frame) }
        request.targets.forEach { target ->
            val reader = ReflectionHelpers.callInstanceMethod<ImageReader?>(Shadow.extract<ShadowNativeSurface>(target), "getContainerImageReader")
            if (reader?.imageFormat == ImageFormat.JPEG) Shadow.extract<CameraImageReader>(reader).receive(timestamp)
        }
        val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, timestamp).setSequenceId(sequence).build()
        ReflectionHelpers.setField(result, "mRequest", request)
        ReflectionHelpers.setField(result, "mFrameNumber", frame)
        executor.execute { callback?.onCaptureCompleted(session, request, result) }
    }

    private companion object {
        var sequences = 0
        var frames = 0L
    }
}

/** A JPEG ImageReader hands out the frames the camera put into it; other formats read as Robolectric's do. */
@Implements(ImageReader::class, minSdk = 28, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class CameraImageReader : ShadowNativeImageReader() {
    @RealObject
    private lateinit var reader: ImageReader
    private val taken = ArrayDeque<Image>()

    fun receive(timestamp: Long) {
        taken.add(Jpeg(reader.width, reader.height, timestamp))
        ReflectionHelpers.callStaticMethod<Unit>(ShadowNativeImageReader::class.java, "triggerOnImageAvailableCallbacks", ClassParameter.from(ImageReader::class.java, reader))
    }

    @Implementation
    protected fun acquireNextImage(): Image? =
        if (reader.imageFormat == ImageFormat.JPEG) taken.removeFirstOrNull() else reflector(Real::class.java, reader).acquireNextImage()

    @Implementation
    protected fun acquireLatestImage(): Image? =
        if (reader.imageFormat == ImageFormat.JPEG) taken.removeLastOrNull().also { taken.clear() } else reflector(Real::class.java, reader).acquireLatestImage()

    @ForType(ImageReader::class)
    private interface Real {
        @Direct fun acquireNextImage(): Image?
        @Direct fun acquireLatestImage(): Image?
    }

    /** A still photo as the camera's JPEG stream gives it: the compressed bytes in one plane. */
    private class Jpeg(private val width: Int, private val height: Int, private val timestamp: Long) : Image() {
        private val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it)
        }.toByteArray()

        init { mIsImageValid = true }

        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        })
        override fun close() { mIsImageValid = false }
    }
}
