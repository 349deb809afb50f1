/*
 * Wraps optional content in a Material Card. The caller's modifier, the background color and the
 * padding are applied outside the card's own rounded, elevated surface. Radius, padding and
 * elevation all default to spacing.boxSpacing.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.tech.bazaar.compose.common.theme.spacing

/**
 * Rounded card with a background and padding; shows [child] when it is set.
 */
@Composable
fun ComposeBox(
    modifier: Modifier = Modifier,
    radius: Dp = spacing.boxSpacing,
    padding: Dp = spacing.boxSpacing,
    backgroundColor: Color = Color.Red,
    shadowElevation: Dp = spacing.boxSpacing,
    child: (@Composable () -> Unit)? = null
) {
    // The background comes before padding in the chain. The color therefore fills the whole
    // rectangular bounds, including the padded margin, and the card's rounded surface is drawn on
    // top of it, inset by the padding.
    Card(
        modifier = modifier
            .background(backgroundColor)
            .padding(padding),
        shape = RoundedCornerShape(radius),
        elevation = shadowElevation
    ) {
        // When child is null, the card still keeps its padding, shape and shadow but shows nothing
        // inside.
        child?.invoke()
    }
}
