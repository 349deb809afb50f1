/*
 * Shows a captured photo for confirmation under a top bar, with a timestamp and Retry and OK
 * actions. When shouldCrop is set, the image behind uri is decoded and cut to a central horizontal
 * band. That band is both displayed and kept in remembered state. Pressing OK while not loading
 * writes the band back as JPEG to the uri's file path and then calls onConfirmed. Without
 * cropping, the uri itself is handed to the image loader.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.signup.verification.ui.screen.home.SignupVerificationTopBar
import typography.AppTypography
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The caller owns isLoading and the three callbacks; this composable only reports taps and never
 * changes isLoading itself.
 */
@Composable
fun ImagePreview(
    title: String,
    uri: Uri,
    isLoading: Boolean,
    shouldCrop: Boolean,
    onConfirmed: () -> Unit,
    onRetry: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Formatted during composition, so the shown time is the moment of the latest recomposition,
    // not of the capture.
    val sdf = SimpleDateFormat("hh:mm aa | dd MMM yyyy", Locale.getDefault())
    val currentDate = sdf.format(System.currentTimeMillis())
    // The OK click lambda reads this state, so it sees the current shouldCrop value rather than
    // the one captured when the lambda was created.
    val shouldCropState = rememberUpdatedState(shouldCrop)
    // Survives recompositions so the OK handler can read the last cropped bitmap; until a crop
    // runs it holds a 1x1 placeholder.
    val croppedImage = remember {
        mutableStateOf(
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        )
    }
    // The decode and crop run inside composition each time this branch is composed, and the result
    // is a Bitmap instead of a Uri.
    val imageSrc = if (shouldCropState.value) {
        val context = LocalContext.current
        // This 1x1 placeholder is kept if opening or decoding fails.
        var originalImage: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // decodeStream returns null for data it cannot decode, and the Elvis operator then
            // keeps the placeholder.
            originalImage = BitmapFactory.decodeStream(inputStream) ?: originalImage
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Keep the vertically centred 40% band of the image
        val croppedHeight = (originalImage.height * 0.4).toInt().coerceAtLeast(1)
        val cropped = Bitmap.createBitmap(
            originalImage, 0, (originalImage.height - croppedHeight) / 2,
            originalImage.width, croppedHeight
        )
        croppedImage.value = cropped
        cropped
    } else uri

    Column {
        SignupVerificationTopBar(title = title, isBackEnabled = true, onBackPressed = { onBackPressed() })
        // Coil accepts either the Bitmap or the Uri as model, and the 0.8 to 0.2 weights split the
        // height between photo and controls.
        Image(
            painter = rememberAsyncImagePainter(model = imageSrc),
            contentDescription = "null",
            modifier = Modifier
                .background(Color.Black, RectangleShape)
                .weight(0.8f)
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .weight(0.2f)
                .fillMaxWidth()
                .background(Color.Black)
        ) {
            if (isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .fillMaxWidth(),
                    color = Color(0xFF49B76F)
                )
            }
            Text(
                modifier = Modifier
                    .padding(AppTheme.spacing),
                text = currentDate,
                color = Color.White,
                style = AppTypography.caption
            )

            Row(
                modifier = Modifier
                    .padding(AppTheme.spacing)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    modifier = Modifier.clickable { onRetry() },
                    text = "Retry",
                    color = Color.White,
                    style = AppTypography.body2
                )
                // Taps on OK do nothing while isLoading is true, and the text turns light grey to
                // show this.
                Text(
                    modifier = Modifier.clickable {
                        if (!isLoading) {
                            if (shouldCropState.value) {
                                val bitmap = croppedImage.value
                                try {
                                    // Overwrites the file at uri.path with the cropped band at
                                    // JPEG quality 100, so afterwards the file holds only the
                                    // band.
                                    val file = File(uri.path ?: "")
                                    val fileOutputStream = FileOutputStream(file)
                                    bitmap.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100, fileOutputStream
                                    )
                                    fileOutputStream.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            // Runs even if the write above threw an IOException, since that
                            // exception is only printed.
                            onConfirmed()
                        }
                    },
                    text = "OK",
                    color = if (isLoading) Color.LightGray
                    else Color.White,
                    style = AppTypography.body2
                )
            }
        }
    }
}

@Preview
@Composable
private fun ImagePreviewSampleScreen() {
    // Uses Uri.EMPTY with cropping off, so no decoding takes place and the preview renders only
    // the layout.
    ImagePreview(
        title = "Dukaan ke tasveer",
        uri = Uri.EMPTY,
        isLoading = false,
        shouldCrop = false,
        onConfirmed = {},
        onRetry = {},
        onBackPressed = {}
    )
}
