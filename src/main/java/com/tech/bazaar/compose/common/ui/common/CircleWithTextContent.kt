/*
 * Shows short, bold, centred text on a filled circle: the Box paints a circular background and
 * CircleWithTextLayout sizes the Box to a square, so the shape comes out round rather than oval.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.AppTheme

@Composable
fun CircleWithText(
    text: String,
    color: Color,
    textColor: Color,
    fontFamily: FontFamily,
) {
    // The background comes before the layout in the chain, so it paints over the squared size; for
    // example, text measuring 20×16 px gives a 20×20 square with the text placed 2 px down.
    Box(
        modifier = Modifier
            .background(
                color,
                CircleShape
            )
            .layout(CircleWithTextLayout),

        contentAlignment = Alignment.Center) {

        Text(
            text = text,
            modifier = Modifier.widthIn(min = AppTheme.minWidth),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
        )

    }
}
