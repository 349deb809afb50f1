/*
 * Bundles a captured Image with its capture metadata, orientation and format, and closing the
 * bundle closes the Image. Equality and hashing combine the same four values in the same order.
 */
package com.tech.bazaar.shipper.camera.common

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import java.io.Closeable

/** A wrapper for an [Image] and its associated [CaptureResult] */
class CombinedCaptureResult(
    val image: Image,
    metadata: TotalCaptureResult,
    val orientation: Int,
    val format: Int
) : Closeable {

    /**
     * Releases the Image's buffers, so the image must not be read after close.
     */
    override fun close() = image.close()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedCaptureResult) return false

        if (image != other.image) return false
        if (metadata != other.metadata) return false
        if (orientation != other.orientation) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + orientation
        result = 31 * result + format
        return result
    }

    override fun toString(): String =
        "CombinedCaptureResult(image=$image, metadata=$metadata, orientation=$orientation, format=$format)"

    /**
     * This is still a constructor-initialised property even though it is declared last; it exposes
     * the TotalCaptureResult as a CaptureResult.
     */
    val metadata: CaptureResult = metadata
}
