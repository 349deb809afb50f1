/*
 * Draws text inside a box whose clip and border share one rounded radius, with a fill behind the
 * text. Padding sits around the text, so the box takes the size of the text plus padding unless
 * the caller's modifier fixes its size.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.compose.common.theme.getSpacing

/**
 * Text centered in a rounded box with a border and a background.
 */
@Composable
fun ComposeBorderText(
    modifier: Modifier = Modifier,
    text: String = "",
    radius: Dp = getSpacing().textSpacing,
    textStyle: TextStyle,
    borderColor: Color = Color(ThemeColors.border.toULong()),
    backgroundColor: Color = Color(ThemeColors.background.toULong()),
    strokeWidth: Dp = 1.dp,
    horizontalPadding: Dp = getSpacing().textSpacing,
    verticalPadding: Dp = getSpacing().textSpacing
) {
    // The modifier order matters here. Clip comes first, so the background after it is cut to the
    // rounded corners. Border wraps background, so the stroke is drawn over the fill rather than
    // hidden by it. Clip and border use the same radius so their curves match.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .border(BorderStroke(strokeWidth, borderColor), RoundedCornerShape(radius))
            .background(backgroundColor)
    ) {
        // Padding is set on the Text, not the Box, so it adds to the box's wrapped size.
        // Alignment.Center only moves the text when the caller's modifier makes the box larger
        // than the padded text.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            style = textStyle
        )
    }
}
