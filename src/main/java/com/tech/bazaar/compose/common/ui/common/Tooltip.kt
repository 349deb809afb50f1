/*
 * Shows a white tooltip holding text: a small triangular arrow sits above a rounded box, and the
 * whole tooltip fades in and out as visibility changes. The arrow uses TriangleShape, whose tip
 * points up. arrowAlignment positions both children within the column, so the default
 * Alignment.End pins the arrow toward the right-hand end of the box.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.tech.bazaar.compose.common.theme.Dimension
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.compose.common.theme.ThemeShapes

@Composable
fun Tooltip(
    text: String,
    visibility: Boolean = false,
    arrowAlignment: Alignment.Horizontal = Alignment.End,
) {
    // The fade-in starts from 40% opacity with the default duration, and the fade-out runs for 250
    // ms. Once visibility is false and the exit animation ends, the content leaves the
    // composition.
    AnimatedVisibility(
        visible = visibility,
        enter = fadeIn(initialAlpha = 0.4f),
        exit = fadeOut(animationSpec = tween(durationMillis = 250)),
    ) {
        // The column takes the width of its widest child, normally the text box, so
        // horizontalAlignment slides the narrower arrow along the box's top edge. The arrow's end
        // padding comes before its background, so the gap stays transparent and moves the arrow in
        // from the edge.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = arrowAlignment) {
            // Arrow pointing up at the anchor
            Box(
                modifier = Modifier
                    .padding(PaddingValues(end = Dimension.tooltipArrowPadding))
                    .background(
                        color = Color(ThemeColors.white.toULong()),
                        shape = TriangleShape()
                    )
                    .width(Dimension.iconTooltipArrowSize)
                    .height(Dimension.iconTooltipArrowSize)
            )
            // Here padding comes after background, so the space falls inside the white area around
            // the text. Theme colours are Long values, turned into packed Color bits with toULong.
            Box(
                modifier = Modifier
                    .background(
                        color = Color(ThemeColors.white.toULong()),
                        shape = ThemeShapes.shapes.small,
                    )
                    .padding(Dimension.spaceDefaultMedium)
            ) {
                Text(
                    text = text,
                    color = Color(ThemeColors.black.toULong()),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.h6,
                )
            }
        }
    }
}
