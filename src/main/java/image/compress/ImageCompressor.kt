/*
 * Writes a downscaled, EXIF-rotated copy of an image file to a path and reports file sizes in
 * kilobytes. compressImage reads the bounds first, fits them inside 1024 by 1024 keeping the
 * aspect ratio, decodes with a power-of-two sample size, scales onto an exact-size canvas,
 * rotates, then compresses at quality 80 into the stream opened at the start.
 */
package image.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object ImageCompressor {
    @Throws(IOException::class)
    fun compressImage(file: File, compressFormat: Bitmap.CompressFormat, path: String): File {
        val dir = File(path).parentFile
        // With no parent directory in path, nothing is written and a File for path is returned.
        if (dir == null) return File(path)
        if (!dir.exists()) dir.mkdirs()

        val out = FileOutputStream(path)

        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        var scaledBitmap = BitmapFactory.decodeFile(file.absolutePath, options)

        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        val imgRatio = actualWidth / actualHeight.toFloat()
        val maxRatio = 1024f / 1024f  // maxWidth / maxHeight

        val maxHeight = 1024f
        val maxWidth = 1024f

        // Pairs are height to width. A 4000 wide, 3000 tall image has ratio 1.33, above 1, so
        // width becomes 1024 and height 1024 / 4000 * 3000 = 768; a 3000 by 4000 portrait gives
        // 768 by 1024.
        val (targetHeight, targetWidth) = when {
            actualHeight > maxHeight || actualWidth > maxWidth -> {
                when {
                    imgRatio < maxRatio -> maxHeight.toInt() to (maxHeight / actualHeight * actualWidth).toInt()
                    imgRatio > maxRatio -> (maxWidth / actualWidth * actualHeight).toInt() to maxWidth.toInt()
                    else -> maxHeight.toInt() to maxWidth.toInt()
                }
            }
            else -> actualHeight to actualWidth
        }

        // For 4000 by 3000 to 1024 by 768, halves 2000 and 1500 both reach the target, so the size
        // doubles to 2; then 750 < 768 stops the loop.
        var inSampleSize = 1
        if (actualHeight > targetHeight || actualWidth > targetWidth) {
            val halfHeight = actualHeight / 2
            val halfWidth = actualWidth / 2
            inSampleSize = 1
            while (halfHeight / inSampleSize >= targetHeight && halfWidth / inSampleSize >= targetWidth) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        if (scaledBitmap != null) {
            val reqWidth = options.outWidth / inSampleSize
            val reqHeight = options.outHeight / inSampleSize * reqWidth
            val bitmapSize = reqHeight * when (scaledBitmap.config) {
                Bitmap.Config.ARGB_8888 -> 4
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> 1
            }
            // Reuse the bounds-decoded bitmap's memory when it is large enough
            if (bitmapSize <= scaledBitmap.allocationByteCount) {
                options.inMutable = true
                options.inBitmap = scaledBitmap
            }
        }
        options.inTempStorage = ByteArray(16 * 1024)

        // Decodes at the sampled size, about 2000 by 1500 in the example, still larger than the
        // target.
        scaledBitmap = BitmapFactory.decodeFile(file.absolutePath, options)

        // The matrix pivots on the canvas centre and the source is drawn centred, so after scaling
        // it fills the exact target size.
        val scaledSrcBitmap =
            Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val scaleMatrix = Matrix()
        val ratioX = targetWidth.toFloat() / options.outWidth
        val ratioY = targetHeight.toFloat() / options.outHeight
        val middleX = targetWidth / 2f
        val middleY = targetHeight / 2f

        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

        Canvas(scaledSrcBitmap).apply {
            setMatrix(scaleMatrix)
            val source = scaledBitmap!!
            drawBitmap(
                source, middleX - source.width / 2,
                middleY - source.height / 2, Paint(Paint.FILTER_BITMAP_FLAG)
            )
            source.recycle()
        }

        val exif = ExifInterface(file.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        val matrix = Matrix()
        // EXIF orientation values 6, 3 and 8 rotate by 90, 180 and 270 degrees; any other value
        // leaves the matrix as identity.
        when (orientation) {
            6 -> {
                matrix.postRotate(90f)
            }
            3 -> {
                matrix.postRotate(180f)
            }
            8 -> {
                matrix.postRotate(270f)
            }
        }

        val bitmap = Bitmap.createBitmap(
            scaledSrcBitmap,
            0,
            0,
            scaledSrcBitmap.width,
            scaledSrcBitmap.height,
            matrix,
            true
        )

        bitmap?.compress(compressFormat, 80, out)
        out.flush()
        out.close()

        return File(path)
    }

    fun getFileSizeKb(file: File): Double {
        return if (file.exists()) {
            val length = file.length() / 1024.0
            val df = DecimalFormat(
                "0.0",
                DecimalFormatSymbols.getInstance(Locale.US)
            )
            val lengthInkb = df.format(length).toDouble()
            lengthInkb
        } else {
            0.0
        }
    }
}
