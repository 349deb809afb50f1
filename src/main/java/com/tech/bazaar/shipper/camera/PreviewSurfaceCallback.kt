package com.tech.bazaar.shipper.camera

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import com.tech.bazaar.shipper.camera.common.CameraSizes
import com.tech.bazaar.shipper.camera.common.SizeAreaComparator
import com.tech.bazaar.shipper.camera.common.SmartSize

/**
 * This a callback object we use to detect when the view finder is ready for use.
 */
class PreviewSurfaceCallback(private val fragment: ImageCaptureFragment) : SurfaceHolder.Callback {

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) = Unit

    override fun surfaceCreated(holder: SurfaceHolder) {
        val binding = fragment.binding
        val display = binding.fragmentCamera2ImageCaptureViewfinder.display
        // Characteristics of the selected camera
        val characteristics = fragment.cameraCharacteristics()
        // Selects appropriate preview size and configures view finder:
        // the screen size, capped at the maximum preview size
        val point = Point()
        display.getRealSize(point)
        val screenSize = SmartSize(point.x, point.y)
        // If either side of the screen reaches the cap, the whole cap replaces the screen size.
        // For example, a 2400x1080 screen against a 1920x1080 cap gives 1920x1080.
        val maxSize =
            if (screenSize.maxSide >= CameraSizes.maxPreviewSize.maxSide ||
                screenSize.minSide >= CameraSizes.maxPreviewSize.minSide
            ) CameraSizes.maxPreviewSize else screenSize
        val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        StreamConfigurationMap.isOutputSupportedFor(SurfaceHolder::class.java)
        // output sizes from largest to smallest area
        val allSizes = config?.getOutputSizes(SurfaceHolder::class.java)
            ?.sortedWith(SizeAreaComparator<Size>())
            ?.map { SmartSize(it.width, it.height) }
            ?.reversed()
        // the largest size that fits within the capped screen size
        val previewSize = allSizes
            ?.first { it.maxSide <= maxSize.maxSide && it.minSide <= maxSize.minSide }
            ?.size
        Log.d(
            "ImageCaptureFragment",
            "Preview size: ${binding.fragmentCamera2ImageCaptureViewfinder.width} x ${binding.fragmentCamera2ImageCaptureViewfinder.height}"
        )
        Log.d("ImageCaptureFragment", "Selected Preview Size: $previewSize")
        val width = previewSize?.width ?: CameraSizes.hd.size.width
        val height = previewSize?.height ?: CameraSizes.hd.size.height
        val viewfinder = binding.fragmentCamera2ImageCaptureViewfinder
        // Guards the division and setFixedSize below against a zero or negative size.
        require(width > 0 && height > 0) { "Size cannot be negative" }
        // The ratio is width over height, e.g. 1920x1080 gives about 1.78.
        viewfinder.aspectRatio = width.toFloat() / height
        // Fixes the surface buffer at this size, independent of the view's laid-out size.
        viewfinder.holder.setFixedSize(width, height)
        viewfinder.requestLayout()
        // The camera opens after the new size is laid out.
        viewfinder.post { fragment.startCamera() }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) = Unit

}
