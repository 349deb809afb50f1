/*
 * Draws a black, rounded call-to-action button with an upper-case white label, and a preview that
 * shows it on a white screen. BottomButton puts a TextButton inside AnimatedVisibility, so
 * isVisible animates the button in and out, while enabled both blocks clicks and lowers the
 * opacity.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tech.bazaar.shipper.R

import java.util.Locale

@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    text: String,
    isVisible: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Disabled buttons stay visible but are drawn faded.
    val alpha = if (enabled) 1f else 0.2f
    // When isVisible becomes false the button animates out and leaves the layout, whereas enabled
    // = false keeps its space.
    AnimatedVisibility(
        visible = isVisible,
    ) {
        // The caller's modifier comes first in the chain, so any padding it carries sits outside
        // the faded black background; in the preview the 16 dp padding surrounds the black shape
        // rather than filling it.
        TextButton(
            onClick = { onClick() },
            modifier = modifier
                .alpha(alpha)
                .background(Color.Black, RoundedCornerShape(20)),
            enabled = enabled,
        ) {
            // Locale.ROOT makes upper-casing independent of the device locale, so "Continue"
            // always becomes "CONTINUE".
            Text(
                text = text.uppercase(Locale.ROOT),
                fontFamily = Font(R.font.intermedium).toFontFamily(),
                fontSize = 14.sp,
                color = Color.White,
                letterSpacing = 1.29.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@ComponentsPreview
@Composable
fun BottomButtonPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The click lambda is empty because the preview only shows layout.
        BottomButton(modifier = Modifier.fillMaxWidth().padding(16.dp), text = "Continue", isVisible = true, enabled = true) {
        }
    }
}
