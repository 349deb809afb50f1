/*
 * Shrinks an image to fit within 1024 by 1024 pixels with its aspect ratio kept, turns it upright
 * by its EXIF orientation and writes it to reqPath. compressImage reads the bounds first, then
 * picks a target size and a power-of-two sample size. It decodes at that sample, scales the result
 * onto a canvas of the exact target size, rotates it and compresses it at quality 80. The two
 * Context extensions create uniquely named .jpg files in the app cache.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

fun compressImage(imageFile: File, compressFormat: Bitmap.CompressFormat, reqPath: String): File {
    // If reqPath has no parent directory, the function returns at once and nothing is written.
    val resultDir = File(reqPath).parentFile ?: return File(reqPath)
    if (!resultDir.exists()) resultDir.mkdirs()

    // The stream is opened before decoding, so reqPath is created or emptied even when a later
    // step throws.
    val fOut = FileOutputStream(reqPath)

    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    var bmp: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath, options)
    val actualHeight = options.outHeight
    val actualWidth = options.outWidth
    val maxHeight = 1024.0f
    val maxWidth = 1024.0f
    var imgRatio = actualWidth.toFloat() / actualHeight
    val maxRatio = maxWidth / maxHeight
    var outWidth = actualWidth
    var outHeight = actualHeight

    // Sizes fit a 1024 box with maxRatio 1: 4000x3000 (ratio 1.33) becomes 1024x768, 3000x4000
    // becomes 768x1024 and 2000x2000 becomes 1024x1024. Images already inside the box keep their
    // size.
    if (actualHeight > maxHeight || actualWidth > maxWidth) {
        when {
            imgRatio < maxRatio -> {
                imgRatio = maxHeight / actualHeight
                outWidth = (imgRatio * actualWidth).toInt()
                outHeight = maxHeight.toInt()
            }
            imgRatio > maxRatio -> {
                imgRatio = maxWidth / actualWidth
                outHeight = (imgRatio * actualHeight).toInt()
                outWidth = maxWidth.toInt()
            }
            else -> {
                outHeight = maxHeight.toInt()
                outWidth = maxWidth.toInt()
            }
        }
    }

    var inSampleSize = 1
    // Power-of-two sampling, starting at 1 and doubling while the next step still covers the
    // target: 8000x6000 to 1024x768 stops at 4, decoding 2000x1500.
    if (actualHeight > outHeight || actualWidth > outWidth) {
        val heightRatio = actualHeight / 2
        val widthRatio = actualWidth / 2
        inSampleSize = 1
        while (heightRatio / inSampleSize >= outHeight && widthRatio / inSampleSize >= outWidth) {
            inSampleSize *= 2
        }
    }

    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false


    options.inTempStorage = ByteArray(16 * 1024)

    // Reuse the bounds-decoded bitmap when it is large enough for the sampled image
    bmp?.let {
        val bytes: Int = options.outWidth / options.inSampleSize * (options.outHeight / options.inSampleSize) * (when (it.config) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 1
        })
        if (bytes <= it.allocationByteCount) {
            options.inMutable = true
            options.inBitmap = it
        }
    }

    bmp = BitmapFactory.decodeFile(imageFile.absolutePath, options)

    val scaledBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
    // After the sampled decode, options.outWidth holds the decoded width. So 8000x6000 sampled to
    // 2000x1500 gives deltaX = 1024/2000 = 0.512.
    val deltaX = outWidth.toFloat() / options.outWidth
    val deltaY = outHeight.toFloat() / options.outHeight
    val centerX = outWidth.toFloat() / 2
    val centerY = outHeight.toFloat() / 2

    val scaleMatrix = Matrix().apply {
        setScale(deltaX, deltaY, centerX, centerY)
    }

    Canvas(scaledBitmap).apply {
        setMatrix(scaleMatrix)
        // The bitmap is drawn centred and then scaled about the canvas centre, so its edges land
        // on the canvas edges: x = 512 - 1000 = -488 maps to 512 + (-488 - 512) × 0.512 = 0.
        drawBitmap(bmp!!, centerX - bmp.width / 2, centerY - bmp.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
    }

    // Recycle the original bitmap to free up memory
    bmp?.recycle()

    val exif: ExifInterface = ExifInterface(imageFile.absolutePath)
    // A missing tag reads as 0 and, like the flip values, leaves the matrix as identity. A 90 or
    // 270 turn swaps the sides, so 1024x768 is saved as 768x1024.
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val orientationMatrix = Matrix().apply {
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
        }
    }

    val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, orientationMatrix, true)

    rotatedBitmap?.compress(compressFormat, 80, fOut)

    // Write the final bitmap to the output stream
    fOut.flush()
    fOut.close()

    return File(reqPath)
}


/**
 * createTempFile adds a unique part after the IMG_<millis>_ prefix, so two calls in the same
 * millisecond still get different files.
 */
fun Context.createTempImageFile(): File {
    val storageDir = cacheDir
    val timeStamp = System.currentTimeMillis()
    val imageFileName = "IMG_${timeStamp}_"

    return File.createTempFile(
        imageFileName,
        ".jpg",
        storageDir
    )
}

/** The same new file in the cache, as the signup's capture handler names it. */
fun Context.createImageFile(): File = createTempImageFile()
