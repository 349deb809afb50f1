/*
 * Draws a line of text on a filled box with rounded corners, taking the corner radius and inner
 * padding from the shared spacing values.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.tech.bazaar.shipper.compose.getSpacing

@Composable
fun ComposeTextWithBackground(
    text: String,
    background: Color = Color(0xFF0055DD),
    textColor: Color = Color.White
) {
    // Modifier order matters: clipping first gives the background its rounded corners, and padding
    // after background puts the coloured margin around the text.
    Box(
        Modifier.clip(RoundedCornerShape(getSpacing().medium))
            .background(background)
            .padding(horizontal = getSpacing().medium, vertical = getSpacing().small)
    ) {
        Text(text = text, color = textColor)
    }
}
